/*
 * Runs document recognition, RFID reading, session and database commands against the native core
 * through CoreWrapper, naming each call by a numeric command. Entry points turn their inputs into
 * JSON parameters or byte arrays, then either call the core synchronously on the calling thread or
 * hand a ProcessCallback to execute. execute runs that callback on the background executor, parses
 * the JSON reply, stores the results on the DocumentReader singleton and posts the completion to
 * the main thread. The inherited isInProcess flag is raised around each core call, and several
 * entry points return early while it is set, refusing a new request while one is running.
 */
package com.ralnevio.documentreader.api;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.ITccParamsCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.CoreReprocParams;
import com.ralnevio.documentreader.api.internal.params.CoreRfidParams;
import com.ralnevio.documentreader.api.internal.params.ICoreParam;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.InitParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.params.ScannerParams;
import com.ralnevio.documentreader.api.internal.parser.DocReaderResultsJsonParser;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ImageInputData;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.rfid.ReprocParams;
import com.ralnevio.documentreader.api.params.rfid.TccParams;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class CoreExecutor extends ApplicationExecutors {

    /**
     * Builds the core parameter JSON from params, the current functionality and no binary payload,
     * then delegates to the byte-array overload; the time logged here includes building the
     * parameters, unlike the inner timing.
     */
    private String process(byte[] imgBytes, @NonNull ICoreParam params, int processFlag) {
        RegulaLog.d("Process frame: Passing to CORE, command: " + processFlag);

        long startTime = System.currentTimeMillis();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(params, DocumentReader.Instance().functionality(), null);
        RegulaLog.d("Frame | InputParams: " + inputParams);

        String result = process(processFlag, imgBytes, inputParams);

        long elapsedTime = System.currentTimeMillis() - startTime;
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", elapsedTime));
        return result;
    }

    /**
     * Shorthand for commands that carry only JSON input and no image bytes, such as the reprocess
     * setup.
     */
    private String process(int processFlag, @Nullable String inputParam) {
        return process(processFlag, null, inputParam);
    }

    /**
     * Every core call with byte or JSON input goes through here; an Exception from the core is
     * logged and swallowed, so the caller receives null, which execute then passes on to the JSON
     * parser.
     */
    private String process(int processFlag, byte[] imgBytes, @Nullable String inputParam) {
        RegulaLog.d("Process data: Passing to CORE, command: " + processFlag);

        // Raised before the call and lowered after it even when the core throws an Exception,
        // because the catch block falls through to the reset.
        isInProcess = true;
        long startTime = System.currentTimeMillis();
        RegulaLog.d("Process data | InputParams: " + inputParam);
        String result = null;
        try {
            result = CoreWrapper.getInstance().Process(processFlag, imgBytes, inputParam);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        RegulaLog.d(String.format("Process data: Received from CORE in %1$d ms", elapsedTime));
        isInProcess = false;
        return result;
    }

    /**
     * Same flow as the byte overload but for several images in one call; each image's byte array
     * is zero-padded in place to a multiple of 4 before the core sees it.
     */
    private String process(CoreImageData[] coreImageData, @NonNull ICoreParam params, int processFlag) {
        RegulaLog.d("Process core image data: Passing to CORE, command: " + params);

        isInProcess = true;

        long startTime = System.currentTimeMillis();
        Functionality functionality = DocumentReader.Instance().functionality();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(params, functionality, null);
        RegulaLog.d("Core image data | InputParams: " + inputParams);
        int requiredAlignment = 4;
        // Example: a 10-byte array gives 10 % 4 = 2, so newSize = 10 + (4 - 2) = 12 and two zero
        // bytes follow the original data. Null or already aligned arrays are left alone, and the
        // padded array replaces the field on the caller's object.
        for(CoreImageData coreImage : coreImageData){
            if (coreImage.imgBytes != null && (coreImage.imgBytes.length % requiredAlignment != 0)){
                RegulaLog.d("ImageData length is not a multiple of 4");
                int newSize = coreImage.imgBytes.length + (requiredAlignment - coreImage.imgBytes.length % requiredAlignment);
                ByteBuffer buffer = ByteBuffer.wrap(new byte[newSize]);
                buffer.put(coreImage.imgBytes);
                coreImage.imgBytes = buffer.array();
            }
        }

        String result = null;
        try {
            result = CoreWrapper.getInstance().Process(processFlag, coreImageData, inputParams);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", elapsedTime));
        isInProcess = false;
        return result;
    }

    /**
     * Drops the static live and external portrait values so a later request does not send them
     * again; called after each parsed result and whenever a bitmap conversion fails.
     */
    private void clearTempData() {
        // clean up portrait temp data
        CoreProcessParamsUtil.livePortrait = null;
        CoreProcessParamsUtil.extPortrait = null;
    }

    /**
     * Runs processCallback on the background executor, parses its JSON with parseCoreResults and
     * publishes the results on the DocumentReader singleton before posting completion to the main
     * thread, so the callback already sees the new documentReaderResults.
     */
    private void execute(@NonNull IDocumentReaderCompletion completion, @NonNull ProcessCallback processCallback) {
        RegulaLog.d("Processing started");
        getBackground().execute(() -> {
            // process data and get json results
            long processingStartTime = System.currentTimeMillis();
            String json = processCallback.executeCoreProcess();
            RegulaLog.d("Processing finished in: " + (System.currentTimeMillis() - processingStartTime) + " ms");

            // parse json results
            RegulaLog.d("Start parsing results started");
            long parseStartTime = System.currentTimeMillis();
            Map<String, Object> parsedResults = DocReaderResultsJsonParser.parseCoreResults(json);
            RegulaLog.d("Finish parsing results in: " + (System.currentTimeMillis() - parseStartTime) + " ms");

            // get result action and set document reader results
            int action = (int) parsedResults.get("action");
            DocumentReaderException error = parsedResults.containsKey("error") ? (DocumentReaderException) parsedResults.get("error") : null;
            DocumentReaderResults results = parsedResults.containsKey("docReaderResults") ? (DocumentReaderResults) parsedResults.get("docReaderResults") : null;
            // Assigned even when results is null, so a failed run also replaces the previous
            // results.
            DocumentReader.Instance().documentReaderResults = results;
            clearTempData();

            // notify completion
            getMainThread().execute(() -> {
                RegulaLog.d("Notify document reader completion with action: " + action);
                completion.onCompleted(action, results, error);
            });


            RegulaLog.d("Processing completed");
        });
    }

    /**
     * Like execute but parses with parseTccParamsResults and stores nothing; the callback reports
     * success only when the action is 0.
     */
    private void executeTccParams(@NonNull ITccParamsCompletion completion, @NonNull ProcessCallback processCallback) {
        RegulaLog.d("Processing TCC params started");
        getBackground().execute(() -> {
            // process data and get json results
            long processingStartTime = System.currentTimeMillis();
            String json = processCallback.executeCoreProcess();
            RegulaLog.d("TCC Result: " + json);
            RegulaLog.d("TCC Processing finished in: " + (System.currentTimeMillis() - processingStartTime) + " ms");

            Map<String, Object> parsedResults = DocReaderResultsJsonParser.parseTccParamsResults(json);
            // get result action
            int action = (int) parsedResults.get("action");
            // get error, if any
            DocumentReaderException error = parsedResults.containsKey("error") ? (DocumentReaderException) parsedResults.get("error") : null;

            // notify completion
            getMainThread().execute(() -> {
                RegulaLog.d("Notify document reader completion with action: " + action);
                completion.onSetTccParamsCompleted(action == 0, error);
            });


            RegulaLog.d("TCC Processing completed");
        });
    }

    /**
     * Receives whether the core gave a non-empty reply to the database preparation command and
     * whether that reply asked for the prebuilt database.
     */
    interface PrepareDbCallback {
        void prepareDb(boolean prepareDatabaseCache, boolean usePrebuildDatabase);
    }

    /**
     * Sends command 12107 with no image and no parameters, synchronously on the calling thread.
     */
    void deinit() {
        process(12107, null, null);
    }

    /**
     * Runs synchronously with the init parameters under "initParam"; a null or empty reply leaves
     * both callback flags false. A non-empty reply always sets prepareDatabaseCache and reads
     * downloadDbJson, which defaults to false, while a reply that is not valid JSON throws
     * JSONException before the callback runs.
     */
    void prepareDatabase(InitParam initParam, CoreExecutor.PrepareDbCallback callback) throws JSONException {
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "initParam", initParam.toJson());

        String result = process(12109, null,
                inputParams.toString());
        boolean prepareDatabaseCache = false;
        boolean usePrebuildDatabase = false;
        if (result != null && !result.isEmpty()) {
            prepareDatabaseCache = true;
            JSONObject resultJson = new JSONObject(result);
            usePrebuildDatabase = resultJson.optBoolean("downloadDbJson");
        }
        callback.prepareDb(prepareDatabaseCache, usePrebuildDatabase);
    }

    /**
     * Connects the tag and raises its transceive timeout to at least 15000 on the background
     * executor, then queues processReadRfid through execute.
     */
    void readRfid(@NonNull IUniversalNfcTag chip, @NonNull IDocumentReaderCompletion completion) {
        RegulaLog.d("Processing read rfid started");
        getBackground().execute(() -> {
            chip.connect();
            if (chip.getTransceiveTimeout() < 15000) {
                chip.setTransceiveTimeout(15000);
            }
            // This wrapping completion runs on the main thread; if SharedObject recorded a
            // cancellation, its code replaces rfidResult and the marker is cleared so it affects
            // only this session.
            execute((action, results, error) -> {
                if (SharedObject.rfidSessionCancelled != null) {
                    int resultCode = SharedObject.rfidSessionCancelled.code;
                    if (results != null) {
                        RegulaLog.d("Replaced rfidResult code from " + results.rfidResult + " to " + resultCode);
                        results.rfidResult = resultCode;
                    }
                    SharedObject.rfidSessionCancelled = null;
                }
                completion.onCompleted(action, results, error);
            }, this::processReadRfid);
        });
    }

    /**
     * The bytes are Base64-encoded without line breaks and carried inside the parameter JSON, not
     * as image bytes; while busy it returns without calling completion.
     */
    void recognizeBinaryData(@NonNull byte[] binaryData, @NonNull ICoreParam inputParam,
                             @NonNull IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        RegulaLog.d("Recognize binary data");

        execute(completion, () -> processBinary(Base64.encodeToString(binaryData, Base64.NO_WRAP), inputParam));
    }

    /**
     * Returns false without calling completion when busy and true once conversion is queued, so
     * true does not mean recognition succeeded.
     */
    boolean recognizeBitmap(int processFlag, @NonNull Bitmap bitmap,
                            @NonNull RecognizeParams recognizeParams,
                            @NonNull IDocumentReaderCompletion completion) {
        RegulaLog.d("recognizeBitmap | Called recognize bitmap method");

        if (isInProcess()) {
            RegulaLog.d("recognizeBitmap | Already in process");
            return false;
        }
        RegulaLog.d("recognizeBitmap | Recognize bitmap: command=" + processFlag);

        getBackground().execute(() -> {
            byte[] bytes;
            try {
                bytes = Common.convertBitmapToByteBuffer(bitmap);
            } catch (OutOfMemoryError outOfMemoryError) {
                RegulaLog.d(outOfMemoryError.getMessage());
                DocumentReaderException documentReaderException = new DocumentReaderException(1000);
                documentReaderException.initCause(outOfMemoryError);
                bytes = null;
                clearTempData();
                getMainThread().execute(() -> {
                    completion.onCompleted(4, null, documentReaderException);
                });
                return;
            } catch (Exception e) {
                RegulaLog.d(e);
                bytes = null;
                clearTempData();
                getMainThread().execute(() -> {
                    DocumentReaderException documentReaderException = new DocumentReaderException(e);
                    completion.onCompleted(4, null, documentReaderException);
                });
                return;
            }
            // A separate variable is needed because bytes is assigned in several branches and so
            // cannot be captured by the lambda.
            byte[] imgBytes = bytes;
            execute(completion, () -> process(imgBytes, recognizeParams, processFlag));
        });
        return true;
    }

    /**
     * Sends the prepared images as they are apart from alignment padding; returns silently when
     * busy.
     */
    void recognizeCoreImageData(int processFlag, @NonNull CoreImageData[] coreImageData,
                                @NonNull ICoreParam recognizeParams,
                                @NonNull IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        RegulaLog.d("Recognize core image data: command" + processFlag + " core image size:" + coreImageData.length);

        execute(completion, () -> process(coreImageData, recognizeParams, processFlag));
    }

    void recognizeFrame(@NonNull byte[] imgBytes, @NonNull ImageInputParam inputParam,
                @NonNull IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        // Combines the frame's input parameters with the current process params before sending
        // command 12101.
        ScannerParams scannerParams = new ScannerParams(inputParam, DocumentReader.Instance().processParams());
        RegulaLog.d("Recognize frame");

        execute(completion, () -> process(imgBytes, scannerParams, 12101));
    }

    /**
     * Converts each non-null entry off the main thread; a bitmap takes priority over raw bytes and
     * supplies its own width and height. Entries without bytes or with a non-positive width or
     * height are dropped, so an empty array can still be sent with command 12104.
     */
    void recognizeImageInputData(@NonNull ImageInputData[] imageInputData,
                                 @NonNull RecognizeParams recognizeParams,
                                 @NonNull IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        RegulaLog.d("Recognize ImageInputData: " + imageInputData.length);

        getBackground().execute(() -> {
            List<CoreImageData> listData = new ArrayList<>();
            for (ImageInputData inputData : imageInputData) {
                if (inputData != null) {
                    CoreImageData coreImageData = new CoreImageData();

                    if (inputData.getBitmap() != null) {
                        try {
                            coreImageData.imgBytes = Common.convertBitmapToByteBuffer(inputData.getBitmap());
                        } catch (OutOfMemoryError outOfMemoryError) {
                            RegulaLog.d(outOfMemoryError.getMessage());
                            clearTempData();
                            getMainThread().execute(() -> {
                                DocumentReaderException documentReaderException =
                                        new DocumentReaderException(outOfMemoryError);
                                completion.onCompleted(4, null, documentReaderException);
                            });
                            return;
                        } catch (Exception e) {
                            RegulaLog.d(e);
                            clearTempData();
                            getMainThread().execute(() -> {
                                DocumentReaderException documentReaderException =
                                        new DocumentReaderException(e);
                                completion.onCompleted(4, null, documentReaderException);
                            });
                            return;
                        }

                        coreImageData.width = inputData.getBitmap().getWidth();
                        coreImageData.height = inputData.getBitmap().getHeight();
                    } else if (inputData.getImgBytes() != null) {
                        coreImageData.imgBytes = inputData.getImgBytes();
                        coreImageData.width = inputData.getWidth();
                        coreImageData.height = inputData.getHeight();
                    }
                    coreImageData.type = inputData.getType();
                    coreImageData.light = inputData.getLight();
                    coreImageData.pageIndex = inputData.getPageIndex();

                    if (coreImageData.imgBytes != null && coreImageData.width > 0 && coreImageData.height > 0) {
                        listData.add(coreImageData);
                    }
                }
            }

            // Runs through the core-image overload, which pads each surviving buffer before the
            // core call.
            execute(completion, () -> process(listData.toArray(
                    new CoreImageData[listData.size()]),
                    recognizeParams,
                    12104));
        });
    }

    /**
     * Each bitmap is wrapped with the constant 6 and its array index, then follows the same busy
     * check, filtering and command as recognizeImageInputData.
     */
    void recognizeImages(@NonNull Bitmap[] images, @NonNull RecognizeParams recognizeParams,
            @NonNull IDocumentReaderCompletion completion) {
        ImageInputData[] imageInputData = new ImageInputData[images.length];
        for (int i = 0; i < images.length; ++i) {
            imageInputData[i] = new ImageInputData(images[i], 6, i);
        }

        recognizeImageInputData(imageInputData, recognizeParams, completion);
    }

    /**
     * The TCC parameters go under "tccParams" and are sent as command 12522 on the background
     * executor, with no busy check.
     */
    public void setTccParams(@NonNull TccParams tccParams, @NonNull ITccParamsCompletion callback){

        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "tccParams", tccParams.toJson());

        executeTccParams(callback, () -> process(12522, null,
                inputParams.toString()));
    }

    /**
     * Runs synchronously without a busy check, and the core's reply is ignored.
     */
    void startNewPage(ProcessParam processParam) {
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "processParam", processParam.getCoreJson());
        process(12106, null, inputParams.toString());
    }

    /**
     * Synchronous; a non-empty JSON reply writes its sessionLogFolder back into processParam, as
     * an empty string when the key is missing. A reply that fails to parse is logged and leaves
     * processParam unchanged.
     */
    void startNewSession(ProcessParam processParam) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "processParam", processParam.getCoreJson());
        String resultString = process(12105, null,
                inputParams.toString());
        if (resultString != null && !resultString.isEmpty()) {
            try {
                JSONObject data = new JSONObject(resultString);
                String sessionLogFolder = data.optString("sessionLogFolder");
                processParam.sessionLogFolder = sessionLogFolder;
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
    }

    /**
     * Supplies the core call that execute runs on the background thread, returning the raw JSON
     * reply or null when the core call failed.
     */
    private interface ProcessCallback {
        String executeCoreProcess();
    }

    /**
     * Unlike image processing, the Base64 payload goes into getCoreProcessParams and the core
     * receives null image bytes under command 12104, the same command used for image input data.
     */
    private String processBinary(String binData, @NonNull ICoreParam params) {
        RegulaLog.d("Process binary: Passing to CORE");

        long startTime = System.currentTimeMillis();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(params, DocumentReader.Instance().functionality(), binData);
        RegulaLog.d("Binary | InputParams: " + inputParams);

        String result = process(12104, null, inputParams);

        long elapsedTime = System.currentTimeMillis() - startTime;
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", elapsedTime));
        return result;
    }

    /**
     * Sends the reprocess settings first, then builds the RFID request from the process params,
     * the RFID scenario and the results of the previous recognition, so reading depends on
     * documentReaderResults already being set.
     */
    private String processReadRfid() {
        // set up reprocess params
        setUpReprocessServiceURL();

        // Raised only after setUpReprocessServiceURL returns, since its own process call lowers
        // the flag on exit.
        isInProcess = true;
        String json = CoreRfidParams.toJson(DocumentReader.Instance().processParams(),
                DocumentReader.Instance().rfidScenario(), DocumentReader.Instance().documentReaderResults);
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            result = CoreWrapper.getInstance().ReadRFID(json);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        RegulaLog.d(String.format("Process core image data: Received from CORE in %1$d ms", elapsedTime));
        isInProcess = false;
        return result;
    }

    /**
     * Sends command 12523 on every call: with null input when the scenario has no reprocess
     * params, otherwise with their JSON; the reply is only logged.
     */
    private void setUpReprocessServiceURL() {
        ReprocParams reprocessParams = DocumentReader.Instance().rfidScenario().getReprocessParams();
        if (reprocessParams == null) {
            CoreExecutor.this.process(12523, null);
            return;
        }
        String json = CoreReprocParams.toJson(reprocessParams);
        RegulaLog.d("Reprocessing params: " + json);

        String result = CoreExecutor.this.process(12523, json);
        RegulaLog.d("Result of set up reprocessing params: " + result);
    }
}
