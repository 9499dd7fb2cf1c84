/*
 * Wraps a native document-recognition engine in one shared instance. Initialization sends a
 * license and settings to NativeWrapper. Later calls send image bytes, camera frames or an NFC
 * IsoDep tag to the engine and turn the JSON it returns into DocumentReaderResults.
 * Initialization, image recognition and chip reading each run on their own static AsyncTask, and
 * results, progress and most errors reach the caller through a DocumentReaderCompletion that the
 * background paths post to the main looper. The scanner and chip-reader activities report back by
 * broadcast: a Receiver registered here forwards each broadcast to the stored completion and
 * clears the showing and reading flags. An initializer must run before any processing, because
 * nativeWrapper, the readiness flag, the scenario lists, the capabilities and the default
 * ProcessParam are all filled in there.
 */
package com.ralnevio.documentreader.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.ralnevio.core.ImageResult;
import com.ralnevio.core.NativeWrapper;
import com.ralnevio.documentreader.api.enums.DocReaderAction;
import com.ralnevio.documentreader.api.params.Customization;
import com.ralnevio.documentreader.api.params.ImageInputParam;
import com.ralnevio.documentreader.api.params.InitParam;
import com.ralnevio.documentreader.api.params.InputParams;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.RfidScenario;
import com.ralnevio.documentreader.api.results.BarcodeData;
import com.ralnevio.documentreader.api.results.Coordinate;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderCapabilities;
import com.ralnevio.documentreader.api.results.DocumentReaderDocumentType;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicField;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicResult;
import com.ralnevio.documentreader.api.results.DocumentReaderJsonResult;
import com.ralnevio.documentreader.api.results.DocumentReaderJsonResultGroup;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderScenarioFull;
import com.ralnevio.documentreader.api.results.DocumentReaderTextResult;
import com.ralnevio.documentreader.api.results.FaceData;
import com.ralnevio.documentreader.api.results.InitResult;
import com.ralnevio.documentreader.api.results.LicenseResult;
import com.ralnevio.documentreader.api.results.ResultsJsonParser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Document Reader Class
 * <p>
 * Allow to work with the engine
 * </p>
 */
public final class DocumentReader {

    /**
     * Intent action that registerCompletion's filter matches; Receiver reads the action code from
     * the DOC_READER_ACTION extra and the message from the DOC_READER_ERROR_MSG extra.
     */
    public final static String DOCUMENT_READER_CALLBACK = "documentReaderCallback";
    public final static String DOC_READER_ACTION = "docReaderAction";
    public final static String DOC_READER_ERROR_MSG = "docReaderErrorMsg";
    /**
     * Error text passed to the completion when showScanner is called while isShowing is still set.
     */
    public final static String IS_SHOWING_ALREADY = "Is showing already";
    /**
     * Extra key under which both showScanner variants pass the camera id to the launched activity;
     * the one-argument variants pass -1.
     */
    static final String CAMERA_ID = "cameraId";

    /**
     * Keys read by parseResults: the container list object, the array inside it, and the integer
     * that decides between COMPLETE and PROCESS.
     */
    private static final String JSON_CONTAINER_LIST = "ContainerList";
    private static final String JSON_CONTAINER_LIST_LIST = "List";
    private static final String JSON_PROCESSING_FINISHED = "ProcessingFinished";
    private static final String NOT_INITIALIZED = "Not initialized";
    private static final String NO_RESULT = "No result";
    private static final String DEBUG = "DocumentReader_API";
    private static final String FRAME_PASSED_IS_NULL = "Frame passed in is null";
    private static final String IMAGE_INPUT_PARAMS_ARE_NULL = "ImageInputParams are null";
    private static final String IMAGE_INPUT_PARAMS_ARE_WRONG = "ImageInputParams are wrong";
    private static final String WRONG_SCENARIO = "This scenario is not supported";
    private static final String IMAGE_TOO_BIG = "Image too big, causing OutOfMemory error";
    /**
     * Guards the replacement of documentReaderResults in parseResults and its clearing in
     * startNewSession.
     */
    private static final Object mutex = new Object();
    /**
     * One static task slot per kind of background work. A new request is dropped while its slot
     * holds an unfinished task, except recognizeImage with a bitmap, which cancels the running
     * recognition first.
     */
    private static AsyncTask<Void, Object, Void> initializationTask;
    /**
     * Main-looper handler through which background results and notifications are delivered;
     * assigned by the constructor.
     */
    private static Handler mainHandler;
    private static AsyncTask<Void, Object, Void> recognitionTask;
    private static AsyncTask<Void, Object, Void> rfidReadingTask;
    /**
     * Set from the license status by either initializeReader and cleared by deinitializeReader.
     * process reports ERROR without it, and the async initializeReader returns early when it is
     * already true.
     */
    private boolean documentReaderIsReady;
    private String documentReaderStatus;
    private Receiver receiver;
    private Context context;
    /**
     * isShowing and isReading are set after launching the scanner or chip-reader activity. They
     * are cleared only in unregisterReceiver, so they block a second launch until a terminal
     * broadcast or a stop call arrives.
     */
    private boolean isShowing;
    private boolean isReading;
    private boolean isReceiverRegistered;
    /**
     * Set while process works on a frame and cleared on each of its exits, in parseResults'
     * empty-answer path and in startNewSession.
     */
    private boolean isBusy;
    /**
     * Copied into every InputParams by prepareInputParams, together with serviceURL.
     */
    public boolean isOnlineMode;
    /**
     * Legacy callback set only by the deprecated showScanner. While it is non-null, Receiver uses
     * it instead of documentReaderCompletion.
     */
    private DocumentReaderCallback documentReaderCallback;
    private DocumentReaderCompletion documentReaderCompletion;
    private BarcodeDetector barcodeDetector;
    private FaceDetector faceDetector;
    private NativeWrapper nativeWrapper;
    /**
     * Holds the caller's scenario while showScanner substitutes "Locate" because
     * pictureOnBoundsReady is set. The next recognizeImage call with a bitmap restores it once and
     * then clears this field.
     */
    private String savedScenario;
    public DocReaderVersion version;
    InitResult initResult;
    public Customization customization;
    public ProcessParam processParams;
    public String serviceURL;
    public LicenseResult licenseResult;
    public List<DocumentReaderScenario> availableScenarios;

    /**
     * Full scenario descriptions from the engine, null until async initialization parses a
     * scenario array. availableScenarios holds name, caption and description copies of the same
     * entries, in the same order.
     */
    List<DocumentReaderScenarioFull> availableScenariosFull;
    public DocumentReaderCapabilities documentReaderCapabilities;
    /**
     * Latest parsed results. Each successful parseResults replaces it whole and startNewSession
     * sets it to null, so the getters can return null between sessions.
     */
    private DocumentReaderResults documentReaderResults;
    private static DocumentReader mInstance;

    /**
     * Linear search by exact, case-sensitive name. Returns null when the list was never loaded or
     * no entry matches; recognizeImage and recognizeVideoFrame treat that as an unsupported
     * scenario.
     */
    DocumentReaderScenarioFull getScenario(String name) {
        if (availableScenariosFull != null) {
            for (DocumentReaderScenarioFull scenario : availableScenariosFull) {
                if (scenario.name.equals(name))
                    return scenario;
            }
        }
        return null;
    }

    public boolean getDocumentReaderIsReady() {
        return documentReaderIsReady;
    }

    public String getDocumentReaderStatus() {
        return documentReaderStatus;
    }

    /**
     * Creates the shared instance on the first call; the background tasks reach reader state only
     * through this accessor.
     */
    public static DocumentReader Instance() {
        if (mInstance == null)
            mInstance = new DocumentReader();
        return mInstance;
    }

    /**
     * Internal constructor
     */
    protected DocumentReader() {
        // Defaults before initialization: not ready, no status text, empty results, and
        // ProcessParam and Customization built with their plain constructors.
        documentReaderIsReady = false;
        documentReaderStatus = null;
        documentReaderResults = new DocumentReaderResults();
        // mainHandler is static and bound to the main looper, so any thread can post completion
        // calls through it.
        mainHandler = new Handler(Looper.getMainLooper());
        processParams = new ProcessParam();
        customization = new Customization();
        availableScenarios = new ArrayList<>();
        // Capabilities built without a context, license result or init result until an initializer
        // replaces them.
        documentReaderCapabilities = new DocumentReaderCapabilities(null, null, null);
    }

    /**
     * Converts the bitmap to four bytes per pixel and runs it synchronously with command 12104 and
     * an empty completion, so the caller sees only the returned status and getResults. Returns -1
     * before initialization and 0 for a null bitmap. Overwrites the image type inside inputParams
     * with 256.
     */
    @Deprecated
    public int process(Bitmap data, InputParams inputParams) {
        if (!documentReaderIsReady)
            return -1;
        startNewSession();
        if (data != null) {
            // Example: a 640x480 bitmap gives 307200 ARGB ints and a 1228800-byte buffer. The
            // buffer's default big-endian order stores each pixel as A, R, G, B bytes.
            int[] pixels = new int[data.getWidth() * data.getHeight()];
            data.getPixels(pixels, 0, data.getWidth(), 0, 0, data.getWidth(), data.getHeight());
            ByteBuffer byteBuffer = ByteBuffer.allocate(pixels.length * 4);
            IntBuffer intBuffer = byteBuffer.asIntBuffer();
            intBuffer.put(pixels);
            byte[] b = byteBuffer.array();
            inputParams.imageInputParam.type = 256;
            return process(b, inputParams.imageInputParam, 12104, new DocumentReaderCompletion() {
                @Override
                public void onCompleted(int action, DocumentReaderResults results, String error) {
                }
            });
        }
        return 0;
    }

    /**
     * Sends the bytes synchronously with command 12102. The completion does nothing, so only the
     * return value and getResults carry the outcome.
     */
    @Deprecated
    public int process(byte[] data, InputParams inputParams) {
        return process(data, inputParams.imageInputParam, 12102, new DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String error) {
            }
        });
    }

    @Deprecated
    /**
     * Returns TextResult which stores extracted data from documents
     */
    public synchronized DocumentReaderTextResult getDocumentReaderTextResult() {
        // Returns null when startNewSession cleared the results and nothing has been parsed since.
        return documentReaderResults != null ? documentReaderResults.textResult : null;
    }

    @Deprecated
    /**
     * Deprecated use {@link #startNewSession} instead. Must be called before checking next document
     */
    public void startNewDocument() {
        startNewSession();
    }

    @Deprecated
    /**
     * Deprecated use {@link #initializeReader(Context, byte[], DocumentReaderInitCompletion)} instead
     * Set License to Document Reader.
     *
     * @param context Application context ({@link Context})
     * @param license License key ({@code byte[]})
     * @return true if document reader is ready, otherwise false
     */
    public boolean setLicense(Context context, byte[] license) {
        // Delegates to the synchronous initializer; only its boolean result reaches the caller.
        return initializeReader(context, license, new StringBuilder());
    }


    @Deprecated
    /**
     * use {@link #recognizeImage(Bitmap, DocumentReaderCompletion)} instead
     *
     * @param bitmap Image for processing
     * @return Processing status
     */
    public int recognizeImage(Bitmap bitmap) {
        // Same byte conversion as the deprecated process(Bitmap, InputParams), but the image
        // parameters are built from the bitmap's own width and height.
        if (!documentReaderIsReady)
            return -1;
        startNewSession();
        if (bitmap == null) {
            Log.d(DEBUG, "Bitmap passed is null, exiting");
            return 0;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        ByteBuffer byteBuffer = ByteBuffer.allocate(pixels.length * 4);
        IntBuffer intBuffer = byteBuffer.asIntBuffer();
        intBuffer.put(pixels);
        byte[] b = byteBuffer.array();

        // Type 256 and command 12104 match the deprecated process(Bitmap, InputParams), so both
        // send the same byte layout.
        ImageInputParam ip = new ImageInputParam(bitmap.getWidth(), bitmap.getHeight(), 256);
        return process(b, ip, 12104, new DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String error) {
            }
        });
    }

    @Deprecated
    /**
     * use {@link #recognizeVideoFrame(byte[], ImageInputParam, DocumentReaderCompletion)} instead.
     *
     * @param encodedFrame      Frame data
     * @param imageInputParam   Helper class object for initialization a frame params
     * @return Processing status
     */
    public int recognizeVideoFrame(byte[] encodedFrame, ImageInputParam imageInputParam) {
        // Runs on the calling thread and blocks until the engine answers. Returns the
        // ProcessingFinished value, -1 before initialization, or 0 on a rejected input or failed
        // parse.
        return process(encodedFrame, imageInputParam, 12102, new DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String error) {
            }
        });
    }

    @Deprecated
    /**
     * @return DocumentReaderResults object containing the latest results
     */
    public synchronized DocumentReaderResults getResults() {
        return documentReaderResults;
    }

    @Deprecated
    /**
     * Deprecated use {@link #showScanner(DocumentReaderCompletion)} instead
     * @param receiver document reader callback
     * @return true if scanner is showing successfully
     */
    public boolean showScanner(DocumentReaderCallback receiver) {
        if (receiver == null) {
            Log.d(DEBUG, "Callback passes as null, exiting");
            return false;
        }
        // Passes -1 as the camera id, as the newer showScanner(DocumentReaderCompletion) does.
        return showScanner(-1, receiver);
    }

    @Deprecated
    /**
     * Deprecated use {@link #showScanner(int, DocumentReaderCompletion)} instead
     * @param cameraId camera id passed to the scanner
     * @param receiver document reader callback
     * @return true if scanner showing successfully
     */
    public boolean showScanner(int cameraId, DocumentReaderCallback receiver) {
        // Returns false without doing anything while a scanner is already showing.
        if (!isShowing) {
            if (receiver == null) {
                Log.d(DEBUG, "Callback passed is null, exiting");
                return false;
            }
            try {
                // Receiver checks documentReaderCallback before documentReaderCompletion, so the
                // legacy callback set on the next line takes precedence.
                registerCompletion(null);
                documentReaderCallback = receiver;
                startNewSession();
                // Unlike the newer showScanner, this starts CaptureActivity2 directly.
                Intent intent = new Intent(context, CaptureActivity2.class);
                intent.putExtra(CAMERA_ID, cameraId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                isShowing = true;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the receiver is removed, which also clears isShowing and isReading
                // when a receiver was registered.
                unregisterReceiver();
                return false;
            }
        }
        return false;
    }

    @Deprecated
    /**
     * Deprecated use {@link #initializeReader(Context, byte[], DocumentReaderInitCompletion)} instead
     * Synchronously initializes the reader.
     *
     * @param context Application context ({@link Context})
     * @param license License key ({@code byte[]})
     * @param errorMessage error message holder
     * @return true if document reader is ready, otherwise false
     */
    public boolean initializeReader(Context context, byte[] license, StringBuilder errorMessage) {
        new StringBuilder();
        // After a successful initialization, later calls return true at once without contacting
        // the engine.
        if (documentReaderIsReady) {
            Log.d(DEBUG, "===Document Reader initialized already===");
            return true;
        }
        Log.d(DEBUG, "===Document Reader init started===");
        // Each early exit leaves readiness as it was and sets the status to "Not initialized".
        if (context == null) {
            Log.d(DEBUG, "Context passed is null, exiting");
            documentReaderStatus = NOT_INITIALIZED;
            new StringBuilder(documentReaderStatus);
            return documentReaderIsReady;
        }
        if (license == null) {
            Log.d(DEBUG, "License passed is null, exiting");
            documentReaderStatus = NOT_INITIALIZED;
            new StringBuilder(documentReaderStatus);
            return documentReaderIsReady;
        }
        this.context = context;
        // The wrapper is obtained here and not in the constructor. startNewSession, process and
        // the other engine calls therefore depend on an initializer having run first.
        nativeWrapper = NativeWrapper.getNativeWrapper(context);
        if (nativeWrapper == null) {
            Log.d(DEBUG, "NativeWrapper was not created, exiting");
            documentReaderStatus = NOT_INITIALIZED;
            new StringBuilder(documentReaderStatus);
            return documentReaderIsReady;
        }
        InputParams params = new InputParams();
        params.initParam = new InitParam();
        params.initParam.applicationPath = nativeWrapper.rootFilePath;
        String json = params.toJson();
        // The license and init requests are sent back to back. The license answer is parsed as a
        // LicenseResult and the init answer as an InitResult, and both feed the capabilities even
        // when the license was rejected.
        String licenseJson = nativeWrapper.Process(context, 12100, license, json);
        String initJson = nativeWrapper.Process(context, 12103, null, null);
        licenseResult = LicenseResult.fromJson(licenseJson);
        if (licenseResult != null) {
            Log.d(DEBUG, "License set, result: " + licenseResult.license.status);
            // Readiness follows the license status alone. The license message becomes the status
            // text whether or not the license was accepted.
            documentReaderIsReady = licenseResult.license.status;
            documentReaderStatus = licenseResult.license.message;
            if (!documentReaderIsReady)
                new StringBuilder(documentReaderStatus);
        } else {
            documentReaderStatus = "License error";
            new StringBuilder(documentReaderStatus);
        }
        InitResult result = InitResult.fromJson(initJson);
        documentReaderCapabilities = new DocumentReaderCapabilities(context, licenseResult, result);
        // ProcessParam is rebuilt from the new capabilities, replacing any parameters the caller
        // set before initialization.
        processParams = new ProcessParam(documentReaderCapabilities);
        return documentReaderIsReady;
    }

    /**
     * Background half of the async initializeReader. It writes each outcome onto the shared
     * instance's fields, and onPostExecute reports them once to the completion. Unlike the
     * synchronous path, it sends the caller's current processParams with the license and reads the
     * license, init result, core version and scenarios from one JSON answer. The context is held
     * weakly, so a pending task does not keep it reachable.
     */
    private static class InitTask extends AsyncTask<Void, Object, Void> {
        WeakReference<Context> context;
        byte[] license;
        DocumentReaderInitCompletion completion;

        InitTask(Context context, byte[] license, DocumentReaderInitCompletion completion) {
            super();
            this.context = new WeakReference<>(context);
            this.license = license;
            this.completion = completion;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // If the wrapper cannot be created the reader is marked not ready, and onPostExecute
            // still reports that state to the completion.
            DocumentReader.Instance().nativeWrapper = NativeWrapper.getNativeWrapper(context.get());
            if (DocumentReader.Instance().nativeWrapper == null) {
                Log.d(DEBUG, "NativeWrapper was not created, exiting");
                DocumentReader.Instance().documentReaderStatus = NOT_INITIALIZED;
                DocumentReader.Instance().documentReaderIsReady = false;
                return null;
            }

            final InputParams params = new InputParams();
            params.initParam = new InitParam();
            params.initParam.applicationPath = DocumentReader.Instance().nativeWrapper.rootFilePath;
            // The caller's current processParams go to the engine with the license request, before
            // they are replaced from the capabilities further down.
            params.processParam = DocumentReader.Instance().processParams;
            String json = params.toJson();
            String rw = DocumentReader.Instance().nativeWrapper.Process(
                    context.get(),
                    12100,
                    license,
                    json);

                Log.d(DEBUG, "License result: " + rw);
                JSONObject rr = null;

                // An answer that is not valid JSON leaves rr null, which ends in status "Init
                // error" with readiness unchanged.
                try {
                    rr = new JSONObject(rw);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (rr != null) {
                    // A missing license object or license field sets the status to "License error"
                    // and leaves readiness as it was.
                    DocumentReader.Instance().licenseResult = LicenseResult.fromJson(rr.optJSONObject("license"));
                    if (DocumentReader.Instance().licenseResult != null && DocumentReader.Instance().licenseResult.license != null) {
                        DocumentReader.Instance().documentReaderIsReady = DocumentReader.Instance().licenseResult.license.status;
                        DocumentReader.Instance().documentReaderStatus = DocumentReader.Instance().licenseResult.license.message;
                    } else {
                        DocumentReader.Instance().documentReaderStatus = "License error";
                    }
                    DocumentReader.Instance().initResult = InitResult.fromJson(rr.optJSONObject("initialized"));
                    DocumentReader.Instance().version = DocReaderVersion.fromJson(rr.optJSONObject("coreInfo"));

                    // When the engine sends a scenario array, both lists are rebuilt from scratch.
                    // Entries that fail to parse are skipped in both, so the two lists stay
                    // index-aligned. Without an array, both lists keep whatever they held before.
                    JSONArray array = rr.optJSONArray("scenario");

                    if (array != null) {
                        DocumentReader.Instance().availableScenariosFull = new ArrayList<>();
                        DocumentReader.Instance().availableScenarios.clear();
                        for (int i = 0; i < array.length(); i++) {

                            String s1 = array.optString(i);
                            DocumentReaderScenarioFull scenario = DocumentReaderScenarioFull.fromJson(s1);
                            if (scenario != null) {
                                DocumentReader.Instance().availableScenariosFull.add(scenario);
                                DocumentReaderScenario docrScenario = new DocumentReaderScenario();
                                docrScenario.name = scenario.name;
                                docrScenario.caption = scenario.caption;
                                docrScenario.description = scenario.description;
                                DocumentReader.Instance().availableScenarios.add(docrScenario);
                            }
                        }
                    }

                    // Capabilities combine the parsed license and init results; readRFID and
                    // startRFIDReader later check their canRfid flag.
                    DocumentReader.Instance().documentReaderCapabilities = new DocumentReaderCapabilities(
                            context.get(), DocumentReader.Instance().licenseResult, DocumentReader.Instance().initResult);

                    // processParams is replaced from the capabilities after the request, so
                    // parameters set before initialization do not survive it.
                    DocumentReader.Instance().processParams = new ProcessParam(DocumentReader.Instance().documentReaderCapabilities);

                    Log.d(DEBUG, "API version: 3.4.83838");
                } else {
                    DocumentReader.Instance().documentReaderStatus = "Init error";
                }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute already runs on the main thread; the post only moves the callback to a
            // later turn of the looper.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    completion.onInitCompleted(DocumentReader.Instance().documentReaderIsReady, DocumentReader.Instance().documentReaderStatus);
                }
            });
        }
    }


    /**
     * Bundles the image parameters with the online flag, service URL and current processParams. A
     * null processParams is first replaced with defaults built from the capabilities, so the
     * shared field changes as a side effect.
     */
    @NonNull
    private InputParams prepareInputParams(ImageInputParam imageInputParam) {
        InputParams params = new InputParams();
        params.imageInputParam = imageInputParam;
        params.online = isOnlineMode;
        params.serviceURL = serviceURL;
        if (processParams == null) {
            Log.d(DEBUG, "Process: Processing parameters == null, setting to default");
            processParams = new ProcessParam(documentReaderCapabilities);
        }
        params.processParam = processParams;
        return params;
    }

    /**
     * Synchronous core of every image recognition path. It validates the input, optionally runs
     * on-device barcode detection, sends the bytes and JSON parameters to the engine under the
     * given command, and hands the answer to parseResults. Validation failures call the completion
     * directly on the calling thread and return -1 (not initialized) or 0. Otherwise the result is
     * the engine's ProcessingFinished value.
     */
    protected int process(byte[] data, ImageInputParam imageInputParam, int action, DocumentReaderCompletion completion) {

        if (!documentReaderIsReady && !isBusy) {
            Log.d(DEBUG, "Process: Started frame processing");
            isBusy = true;
            Log.d(DEBUG, NOT_INITIALIZED);
            completion.onCompleted(DocReaderAction.ERROR, null, NOT_INITIALIZED);
            isBusy = false;
            return -1;
        }
        // Input errors pass the current stored results along with the message, unlike the
        // not-initialized case above, which passes null.
        if (data == null) {
            Log.d(DEBUG, FRAME_PASSED_IS_NULL);
            completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, FRAME_PASSED_IS_NULL);
            isBusy = false;
            return 0;
        }
        if (imageInputParam == null) {
            Log.d(DEBUG, IMAGE_INPUT_PARAMS_ARE_NULL);
            completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, IMAGE_INPUT_PARAMS_ARE_NULL);
            isBusy = false;
            return 0;
        }

        // Example: width 640 with height 0 is rejected here, before the crop checks run.
        if (imageInputParam.width <= 0 || imageInputParam.height <= 0) {
            Log.d(DEBUG, "Image width or height is 0");
            completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, IMAGE_INPUT_PARAMS_ARE_WRONG);
            isBusy = false;
            return 0;
        }

        // The crop rectangle must be non-empty. cropLeft 100 with cropRight 100 is rejected;
        // cropLeft 0 with cropRight 640 passes.
        if (imageInputParam.cropLeft >= imageInputParam.cropRight
                || imageInputParam.cropTop >= imageInputParam.cropBottom) {
            Log.d(DEBUG, "Crop rect parameters are wrong");
            completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, IMAGE_INPUT_PARAMS_ARE_WRONG);
            isBusy = false;
            return 0;
        }

        // Each edge must lie within 0..width or 0..height inclusive. For a 640x480 frame,
        // cropRight 640 passes and cropRight 641 fails.
        if ((imageInputParam.cropLeft < 0 || imageInputParam.cropLeft > imageInputParam.width)
                || (imageInputParam.cropTop < 0 || imageInputParam.cropTop > imageInputParam.height)
                || (imageInputParam.cropBottom < 0 || imageInputParam.cropBottom > imageInputParam.height)
                || (imageInputParam.cropRight < 0 || imageInputParam.cropRight > imageInputParam.width)) {
            Log.d(DEBUG, "Crop rect outside frame");
            completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, IMAGE_INPUT_PARAMS_ARE_WRONG);
            isBusy = false;
            return 0;
        }

        Log.d(DEBUG, "Process: Input checks reg_done");
        InputParams params = prepareInputParams(imageInputParam);
        long t = 0;
        String rw;

        if (processParams == null)
           processParams = new ProcessParam();
        boolean demandQR = false;
        boolean demandImage = false;
        // With a scenario set, on-device barcode detection follows that scenario's externalBarcode
        // flag (1 means on), and an unknown scenario name turns it off. Without a scenario,
        // processParams.barcode decides. demandImage comes from externalFace or processParams.ocr
        // in the same way.
        if (!processParams.scenario.isEmpty()) {
            DocumentReaderScenarioFull scenario = getScenario(processParams.scenario);
            if (scenario != null) {
                demandQR = scenario.externalBarcode == 1;
                demandImage = scenario.externalFace == 1;
            }
        } else {
            demandQR = processParams.barcode;
            demandImage = processParams.ocr;
        }

        if (demandQR || demandImage) {

            // The Frame is built from the same bytes the engine receives. Barcodes found on the
            // device travel to the engine inside params as barcodeData.
            Frame imageFrame = generateFrameFromBytes(data, params.imageInputParam.width, params.imageInputParam.height, params.imageInputParam.type);

            if (imageFrame != null) {
                if (demandQR)
                    params.barcodeData = processNativeBarcodes(imageFrame);
            }
        }


        Log.d(DEBUG, "Process: Passing to CORE");
        t = System.currentTimeMillis();
        // Blocks until the engine answers. RecognitionTask calls process from its worker thread,
        // but the deprecated methods call it on the caller's thread.
        rw = nativeWrapper.Process(context, action, data, params.toJson());
        Log.d(DEBUG, String.format("Process: Received from CORE in %1$d ms, parsing", System.currentTimeMillis() - t));

        // parseResults posts the completion call for this answer and stores the parsed results as
        // the latest results.
        int ret = parseResults(rw, completion);
        Log.d(DEBUG, "Process: All reg_done, callback");
        isBusy = false;
        return ret;
    }


    /**
     * Turns the engine's JSON answer into a fresh DocumentReaderResults, stores it and posts one
     * completion call to the main looper. A null or empty answer gives COMPLETE with "No result",
     * and a parse failure gives ERROR with the exception message. Otherwise the call is COMPLETE
     * if ProcessingFinished equals PROCESSING_FINISHED (1), and PROCESS for any other value.
     * Returns that value, or 0 on the empty and error paths. Shared by image recognition and chip
     * reading.
     */
    private int parseResults(final String rw, final DocumentReaderCompletion completion) {
        // The value is held in a one-element array because it is assigned after declaration yet
        // read inside an anonymous Runnable, which may only capture effectively final locals.
        final int[] completed = {0};
        if (rw == null || rw.isEmpty()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    completion.onCompleted(DocReaderAction.COMPLETE, null, NO_RESULT);
                }
            });
            isBusy = false;
            return 0;
        }
        final DocumentReaderResults res = new DocumentReaderResults();
        try {
            JSONObject result = new JSONObject(rw);
            // getInt throws when the key is missing or not numeric, which sends the whole answer
            // down the ERROR path. Example: {"ProcessingFinished":0} with no container list stores
            // empty results, posts PROCESS and returns 0.
            completed[0] = result.getInt(JSON_PROCESSING_FINISHED);
            Log.d(DEBUG, "Process: Completed from JSON = " + completed[0]);
            if (result.has("ChipPage"))
                res.chipPage = result.getInt("ChipPage");
            if (result.has("morePagesAvailable"))
                res.morePagesAvailable = result.getInt("morePagesAvailable");
            if (result.has("resultRfid"))
                res.rfidResult = result.getInt("resultRfid");

            // Each group that ResultsJsonParser can parse is kept in jsonResult in array order.
            // The switch also fills typed fields for the result types it handles; other types
            // appear only in jsonResult.
            if (result.has(JSON_CONTAINER_LIST)) {
                res.jsonResult = new DocumentReaderJsonResult();
                JSONObject cl = result.getJSONObject(JSON_CONTAINER_LIST);
                JSONArray array = cl.getJSONArray(JSON_CONTAINER_LIST_LIST);
                int sz = array.length();
                Log.d(DEBUG, "Process: Iterating Container List");
                for (int i = 0; i < sz; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    if (obj != null) {
                        DocumentReaderJsonResultGroup group = ResultsJsonParser.parseJsonGroup(obj);
                        if (group != null) {
                            res.jsonResult.results.add(group);
                            switch (group.resultType) {
                                // Type 30 groups are parsed as image quality; a later one replaces
                                // an earlier one.
                                case 30: {
                                    res.imageQuality = ResultsJsonParser.parseImageQa(obj);
                                    break;
                                }
                                // Graphic groups of types 6, 19 and 103 are merged into one
                                // graphicResult, created on first use.
                                case 6:
                                case 19:
                                case 103: {
                                    List<DocumentReaderGraphicField> fields = ResultsJsonParser.parseGraphics(obj);
                                    if (fields != null) {
                                        if (res.graphicResult == null)
                                            res.graphicResult = new DocumentReaderGraphicResult();
                                        res.graphicResult.fields.addAll(fields);
                                    }
                                    break;
                                }
                                // Only the first type 9 group sets documentType; later ones are
                                // ignored.
                                case 9: {
                                    if (res.documentType == null)
                                        res.documentType = DocumentReaderDocumentType.fromJson(obj.toString());
                                    break;
                                }
                                // Type 15 sets textResult and copies its status into
                                // overallResult. A later type 15 group overwrites textResult, but
                                // if that parse returns null, the earlier overallResult stays.
                                case 15: {
                                    res.textResult = ResultsJsonParser.parseLex(obj);
                                    if (res.textResult != null)
                                        res.overallResult = res.textResult.status;
                                    break;
                                }
                                case 104: {
                                    res.rfidSessionData = ResultsJsonParser.parseRfidSessionData(obj);
                                    break;
                                }
                                // Types 85, 61 and 62 each set documentPosition from bounds parsed
                                // with that type, so the last such group wins.
                                case 85:
                                case 61:
                                case 62: {
                                    res.documentPosition = ResultsJsonParser.parseBounds(obj, group.resultType);
                                    break;
                                }
                            }
                        }
                    }
                }
                Log.d(DEBUG, "Process: Container List iteration finished");
            }
            Log.d(DEBUG, "Process: Getting cropped image");
            // Cropped page images are fetched from the engine after the JSON. They are appended as
            // graphic fields with source type 16, and field type 207 for page index 0 or 208 for
            // any other page.
            ImageResult[] imageResults = nativeWrapper.GetRichDocumentImages(context);
            if (imageResults != null) {
                Log.d(DEBUG, "Process: Cropped images got");
                if (imageResults.length > 0) {
                    if (res.graphicResult == null)
                        res.graphicResult = new DocumentReaderGraphicResult();
                    for (ImageResult img : imageResults) {
                        DocumentReaderGraphicField f = new DocumentReaderGraphicField();
                        f.fieldType = (img.pageIndex == 0) ? 207 : 208;
                        f.value = img.image;
                        f.sourceType = 16;
                        res.graphicResult.fields.add(f);
                    }
                }
            }

            // The new results replace the stored ones only after parsing succeeds, so a failed
            // answer keeps the previous results.
            synchronized (mutex) {
                documentReaderResults = res;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The Runnable can capture e because a catch parameter that is never reassigned is
            // effectively final.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    completion.onCompleted(DocReaderAction.ERROR, null, e.getMessage());
                }
            });
            return 0;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Example: ProcessingFinished 1 gives COMPLETE and 0 gives PROCESS, both with the
                // parsed results and a null error.
                completion.onCompleted((completed[0]) == PROCESSING_FINISHED ? DocReaderAction.COMPLETE : DocReaderAction.PROCESS, res, null);
            }
        });
        return completed[0];
    }

    /**
     * Runs the com.google.android.gms.vision BarcodeDetector over the frame, limited to QR and
     * Aztec and created once on first use. Returns null when the detector is not operational or
     * finds nothing. Otherwise returns one BarcodeData per barcode, with its raw value, four
     * corner points and a type string.
     */
    private BarcodeData[] processNativeBarcodes(Frame imageFrame) {
        Log.d(DEBUG, "Using Google API barcode reader QR/Aztec");
        if (barcodeDetector == null)
            barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.QR_CODE | Barcode.AZTEC).build();
        if (barcodeDetector.isOperational()) {
            long startMillis = System.currentTimeMillis();
            SparseArray<Barcode> barcodes = barcodeDetector.detect(imageFrame);
            long endMillis = System.currentTimeMillis();
            Log.d(DEBUG, String.format("Found %1$d barcodes in %2$d ms", barcodes.size(), endMillis - startMillis));
            if (barcodes.size() > 0) {
                BarcodeData[] bcds = new BarcodeData[barcodes.size()];
                for (int bcdi = 0; bcdi < barcodes.size(); ++bcdi) {
                    Barcode b = barcodes.valueAt(bcdi);
                    BarcodeData bcd = new BarcodeData();
                    bcd.data = b.rawValue;
                    // Copies the first four corner points reported by the detector into corners.
                    for (int ci = 0; ci < 4; ci++)
                        bcd.corners[ci] = new Coordinate(b.cornerPoints[ci].x, b.cornerPoints[ci].y);
                    // Only the two formats requested from the detector are mapped; for any other
                    // format, type keeps the value BarcodeData starts with.
                    switch (b.format) {
                        case Barcode.QR_CODE:
                            bcd.type = "qrcode";
                            break;
                        case Barcode.AZTEC:
                            bcd.type = "aztec";
                            break;
                    }
                    bcds[bcdi] = bcd;
                }

                return bcds;
            }
        }
        return null;
    }

    /**
     * Same pattern for faces, using a fast-mode FaceDetector built once. Each face found becomes a
     * FaceData whose bounds are the face position and size truncated to int, plus the detector's
     * face id. Returns null when the detector is not operational or finds no face.
     */
    private FaceData[] processNativeFace(Frame imageFrame) {
        Log.d(DEBUG, "Using Google API face detector");
        if (faceDetector == null)
            faceDetector = new FaceDetector
                    .Builder(context)
                    .setMode(FaceDetector.FAST_MODE)
                    .build();
        if (faceDetector.isOperational()) {
            long startMillis = System.currentTimeMillis();
            SparseArray<Face> faces = faceDetector.detect(imageFrame);
            long endMillis = System.currentTimeMillis();
            Log.d(DEBUG, String.format("Found %1$d faces in %2$d ms", faces.size(), endMillis - startMillis));
            if (faces.size() > 0) {
                FaceData[] fds = new FaceData[faces.size()];
                for (int fi = 0; fi < faces.size(); fi++) {
                    Face f = faces.valueAt(fi);
                    FaceData fd = new FaceData();
                    fd.bounds.height = (int) f.getHeight();
                    fd.bounds.width = (int) f.getWidth();
                    fd.bounds.x = (int) f.getPosition().x;
                    fd.bounds.y = (int) f.getPosition().y;
                    fd.id = f.getId();
                    fds[fi] = fd;
                }
                return fds;
            }
        }
        return null;
    }

    /**
     * Type 254 marks ARGB_8888 pixel bytes; they are copied into a new Bitmap and wrapped with
     * setBitmap. Any other type is passed to setImageData as the image format. For type 254, data
     * must hold at least width*height*4 bytes, since copyPixelsFromBuffer throws on a shorter
     * buffer.
     */
    private Frame generateFrameFromBytes(byte[] data, int width, int height, int imageType) {
        Frame frame = null;
        if (imageType == 254) {
            Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ByteBuffer buf = ByteBuffer.wrap(data);
            bm.copyPixelsFromBuffer(buf);
            frame = new Frame.Builder().setBitmap(bm).build();
        } else
            frame = new Frame.Builder().setImageData(ByteBuffer.wrap(data), width, height, imageType).build();
        return frame;
    }

    /**
     * <p>
     *     Use this method to start processing a new document.
     * </p>
     */
    public void startNewSession() {
        // Clears the stored results and the busy flag under the mutex, then sends command 12105
        // with the current processParams. Needs nativeWrapper, which only an initializer sets.
        synchronized (mutex) {
            documentReaderResults = null;
            isBusy = false;
        }
        InputParams params = new InputParams();
        params.processParam = processParams;
        nativeWrapper.Process(null, 12105, null, params.toJson());
    }

    /**
     * <p>
     *     Use this method to start processing a new page of a document.
     * </p>
     */
    public void startNewPage() {
        // Sends command 12106 with the current processParams without clearing the stored results,
        // so earlier results stay readable until the next parse replaces them.
        InputParams params = new InputParams();
        params.processParam = processParams;
        nativeWrapper.Process(null, 12106, null, params.toJson());
    }

    /**
     * <p>
     *     Detect Document on image.<br>
     *     Method writes extracted data on {@link DocumentReaderResults}.
     * </p>
     * @param bitmap            Image for processing.
     * @param completion        Holder of action and results.
     *
     */
    public void recognizeImage(Bitmap bitmap, DocumentReaderCompletion completion) {
        // A null completion is ignored silently; any other early error is reported synchronously
        // on the calling thread.
        if (completion == null) {
            Log.d(DEBUG, "Completion is null, ignore");
            return;
        }

        if (bitmap == null) {
            completion.onCompleted(DocReaderAction.ERROR, null, FRAME_PASSED_IS_NULL);
            return;
        }

        // Type 254 matches the ARGB_8888 bytes the three-argument overload produces, which
        // generateFrameFromBytes copies back into a Bitmap when barcode detection is wanted.
        recognizeImage(bitmap, new ImageInputParam(bitmap.getWidth(), bitmap.getHeight(), 254), completion);
    }

    /**
     * <p>
     * Detect Document on image.<br>
     * Method writes extracted data on {@link DocumentReaderResults}.
     * Use this method instead of {@link #recognizeImage(Bitmap, DocumentReaderCompletion)}
     * to specify image parameters manually.
     * </p>
     * @param bitmap            Image for processing.
     * @param imageInputParam   Helper class object for initialization a frame params.
     * @param completion        Holder of action and results.
     *
     */
    public void recognizeImage(final Bitmap bitmap, final ImageInputParam imageInputParam, final DocumentReaderCompletion completion) {
        if (completion == null) {
            Log.d(DEBUG, "Completion is null, ignore");
            return;
        }

        if (bitmap == null) {
            completion.onCompleted(DocReaderAction.ERROR, null, FRAME_PASSED_IS_NULL);
            return;
        }

        // Restores the scenario that showScanner swapped for "Locate", once; savedScenario is
        // cleared so later calls keep the caller's own scenario.
        if (savedScenario != null && !savedScenario.isEmpty()) {
            processParams.scenario = savedScenario;
            savedScenario = null;
        }

        // An unknown scenario name is rejected before any work is started, and the current stored
        // results are passed along with the error.
        if (!processParams.scenario.isEmpty()) {
            DocumentReaderScenarioFull scenario = getScenario(processParams.scenario);
            if (scenario == null) {
                Log.d(DEBUG, "Not supported scenario!");
                completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, WRONG_SCENARIO);
                return;
            }
        }

        try {
            // A still image takes priority: an unfinished recognition task, such as one started by
            // recognizeVideoFrame, is cancelled and forgotten before this bitmap is queued.
            if (recognitionTask != null && recognitionTask.getStatus() != AsyncTask.Status.FINISHED) {
                recognitionTask.cancel(true);
                recognitionTask = null;
                Log.d(DEBUG, "Recognition task cancelled to give priority for image processing");
            }
            if (recognitionTask == null || recognitionTask.getStatus() == AsyncTask.Status.FINISHED) {
                Bitmap argbBitmap = bitmap;
                // Bitmaps in another config are copied to ARGB_8888, so the buffer holds four
                // bytes per pixel. Example: a 100x50 ARGB_8888 bitmap yields 20000 bytes.
                if( bitmap.getConfig() != Bitmap.Config.ARGB_8888){
                    argbBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                }
                ByteBuffer byteBuffer = ByteBuffer.allocate(argbBitmap.getByteCount());
                argbBitmap.copyPixelsToBuffer(byteBuffer);
                // The engine receives width and height from imageInputParam, so they must describe
                // this bitmap. process rejects zero sizes and crops that fall outside them.
                Log.d(DEBUG, "Starting bitmap processing, bitmap size: " + imageInputParam.width + "*" +  imageInputParam.height);
                recognitionTask = new RecognitionTask(byteBuffer.array(), imageInputParam, 12104, completion).execute();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            completion.onCompleted(DocReaderAction.ERROR, null, IMAGE_TOO_BIG);
        }
    }

    /**
     * <p>
     *     Detect Document on image of the video frame.<br>
     *     Method writes extracted data on {@link DocumentReaderResults}.
     * </p>
     * @param encodedFrame      EncodedFrame to be processed
     * @param imageInputParam   Helper class object for initialization a frame params
     * @param completion        Holder of action and results. Invoked on main thread.
     *
     */
    public void recognizeVideoFrame(byte[] encodedFrame, ImageInputParam imageInputParam, DocumentReaderCompletion completion) {
        if (completion == null) {
            Log.d(DEBUG, "Completion is null, ignore");
            return;
        }
        // A scenario that failed to load or is unknown is reported as WRONG_SCENARIO before any
        // frame work is started.
        if (!processParams.scenario.isEmpty()) {
            DocumentReaderScenarioFull scenario = getScenario(processParams.scenario);
            if (scenario == null) {
                Log.d(DEBUG, "Not supported scenario!");
                completion.onCompleted(DocReaderAction.ERROR, documentReaderResults, WRONG_SCENARIO);
                return;
            }
        }
        // A frame that arrives while a recognition task is unfinished is dropped without a
        // completion call.
        if (recognitionTask == null || recognitionTask.getStatus() == AsyncTask.Status.FINISHED) {
            recognitionTask = new RecognitionTask(encodedFrame, imageInputParam, 12101, completion).execute();
        }
    }

    /**
     * Runs process on the AsyncTask worker and routes each completion call through
     * onProgressUpdate, which posts it to the main looper. That covers calls from early validation
     * on the worker and calls already posted by parseResults, so the caller's completion always
     * runs on the main thread.
     */
    private static class RecognitionTask extends AsyncTask<Void, Object, Void> {
        byte[] array;
        ImageInputParam inputParam;
        DocumentReaderCompletion completion;
        int command;

        RecognitionTask(byte[] array, ImageInputParam inputParam, int command, DocumentReaderCompletion completion) {
            super();
            this.array = array;
            this.inputParam = inputParam;
            this.completion = completion;
            this.command = command;
        }

        @Override
        protected Void doInBackground(Void... params) {
            DocumentReader.Instance().process(this.array, inputParam, command, new DocumentReaderCompletion() {
                @Override
                public void onCompleted(int action, DocumentReaderResults results, String error) {
                    // Calls onProgressUpdate directly instead of publishProgress; the switch to
                    // the main thread is done by the post inside it.
                    onProgressUpdate(action, results, error);
                }
            });
            return null;
        }

        @Override
        protected void onProgressUpdate(final Object... progress) {
            DocumentReader.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // progress holds the action, results and error in that order, as passed by the
                    // call in doInBackground.
                    RecognitionTask.this.completion.onCompleted((int) progress[0], (DocumentReaderResults) progress[1], (String) progress[2]);
                }
            });
        }
    }

    /**
     * Show Scanner. All results will be returned to {@code callback}
     * @param callback document reader callback
     */
    public void showScanner(DocumentReaderCompletion callback) {
        // Uses camera id -1, the same default as the deprecated callback variant.
        showScanner(-1, callback);
    }

    /**
     * Show Scanner. All results will be returned to {@code completion}
     * @param cameraId camera id passed to the scanner
     * @param completion document reader callback
     */
    public void showScanner(int cameraId, DocumentReaderCompletion completion) {
        Intent intent;
        if (completion == null)
        {
            Log.d(DEBUG, "Completion is null, ignore");
            return;
        }
        // A second showScanner call while one is up gets an ERROR instead of a new activity.
        if (isShowing) {
            Log.d(DEBUG, IS_SHOWING_ALREADY);
            completion.onCompleted(DocReaderAction.ERROR, null, IS_SHOWING_ALREADY);
            return;
        }
        // With pictureOnBoundsReady, the scanner session runs the "Locate" scenario, and the
        // caller's scenario is parked in savedScenario until the next bitmap recognition.
        if (processParams.pictureOnBoundsReady){
            savedScenario = processParams.scenario;
            processParams.scenario = "Locate";
        }

        try {
            // registerCompletion stores this completion only when no receiver is registered yet,
            // for example not while a chip reader is still running.
            registerCompletion(completion);
            startNewSession();
            // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-activity context such
            // as the application, which cannot start an activity without it.
            intent = new Intent(context, CameraPermissionsActivity.class);
            intent.putExtra(CAMERA_ID, cameraId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            isShowing = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            completion.onCompleted(DocReaderAction.ERROR, null, e.getMessage());
            // Removing the receiver on failure also clears isShowing, so showScanner can be tried
            // again.
            unregisterReceiver();
        }
    }

    /**
     * Stop the scanning session
     */
    public void stopScanner() {
        // Broadcasts the finish request and removes the receiver at once, so any result broadcast
        // after this no longer reaches the completion. Clears isShowing and isReading when a
        // receiver was registered.
        Intent intent = new Intent("finishCaptureActivity");
        context.sendBroadcast(intent);
        unregisterReceiver();
    }

    /**
     * Read RFID chip using {@link android.nfc.tech.IsoDep}.
     * Usually {@link android.nfc.tech.IsoDep}
     * can be parsed from {@link android.nfc.Tag} or {@link android.content.Intent#EXTRA_TAG}.
     * Method writes extracted data on {@link DocumentReaderResults}.
     *
     * @param tag           from {@link android.content.Intent#getParcelableExtra(String) getParcelableExtra} using
     *                          {@link android.content.Intent#EXTRA_TAG}.
     * @param completion    Holder of action and results. Invoked on main thread.
     */
    public void readRFID(IsoDep tag, DocumentReaderCompletion completion) {
        // Same as the three-argument form without a request hook, so chip requests pass through
        // unchanged.
        readRFID(tag, completion, null);
    }

    /**
     * Read RFID chip using {@link android.nfc.tech.IsoDep}.
     * Usually {@link android.nfc.tech.IsoDep}
     * can be parsed from {@link android.nfc.Tag} or {@link android.content.Intent#EXTRA_TAG}.
     * Method writes extracted data on {@link DocumentReaderResults}.
     *
     * @param tag           from {@link android.content.Intent#getParcelableExtra(String) getParcelableExtra} using
     *                          {@link android.content.Intent#EXTRA_TAG}.
     * @param completion    Holder of action and results. Invoked on main thread.
     * @param request       Holder of RFID reader request. Invoked on another thread.
     */
    public void readRFID(IsoDep tag, DocumentReaderCompletion completion, RfidReaderRequest request) {
        if (completion == null)
        {
            Log.d(DEBUG, "Completion is null, ignoring");
            return;
        }

        // Chip reading is refused unless the capabilities built at initialization report canRfid.
        if (!documentReaderCapabilities.canRfid) {
            Log.d(DEBUG, "RFID not init");
            completion.onCompleted(DocReaderAction.ERROR, null, "This RFID capability is false");
            return;
        }

        if (tag == null) {
            Log.d(DEBUG, "Tag passed is null");
            completion.onCompleted(DocReaderAction.ERROR, null, "Tag passed is null");
            return;
        }

        // Makes sure there is a chip scenario to serialize; RfidTask repeats these null checks on
        // the worker thread.
        if (processParams.rfidScenario == null)
            processParams.rfidScenario = new RfidScenario();

        // A call made while a chip read is unfinished is dropped without a completion call.
        if (rfidReadingTask == null || rfidReadingTask.getStatus() == AsyncTask.Status.FINISHED) {
            rfidReadingTask = new RfidTask(tag, completion, request).execute();
        }
    }

    /**
     * Connects the tag if needed and passes it, with the chip scenario JSON, to the native reader.
     * Each native notification reaches the main thread as a NOTIFICATION call carrying a results
     * object that holds only that notification. The final answer goes through the same
     * parseResults used for images. Any exception, including a failed connect, becomes one ERROR
     * call on the main thread.
     */
    private static class RfidTask extends AsyncTask<Void, Object, Void> {
        private IsoDep tag;
        private DocumentReaderCompletion completion;
        private RfidReaderRequest request;

        RfidTask(IsoDep tag, DocumentReaderCompletion completion, RfidReaderRequest request) {
            super();
            this.tag = tag;
            this.completion = completion;
            this.request = request;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (!tag.isConnected())
                    tag.connect();
                if (DocumentReader.Instance().processParams == null)
                    DocumentReader.Instance().processParams = new ProcessParam();
                if (DocumentReader.Instance().processParams.rfidScenario == null)
                    DocumentReader.Instance().processParams.rfidScenario = new RfidScenario();
                String result = DocumentReader.Instance().nativeWrapper.ReadRFID(
                        tag,
                        DocumentReader.Instance().processParams.rfidScenario.toJson(),
                        new NativeWrapper.RfidNotification() {
                            @Override
                            public void onRfidNotification(int notification, int value) {
                                DocumentReaderNotification docrNotification = new DocumentReaderNotification();
                                docrNotification.code = notification;
                                docrNotification.value = value;
                                // A fresh results object is made per notification, so the caller's
                                // stored results are not touched until parseResults runs.
                                final DocumentReaderResults res = new DocumentReaderResults();
                                res.documentReaderNotification = docrNotification;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        completion.onCompleted(DocReaderAction.NOTIFICATION, res, null);
                                    }
                                });
                            }
                                         }, new NativeWrapper.RfidRequest() {
                            @Override
                            public String onRfidRequest(String request) {
                                // Lets the caller rewrite each request sent to the chip; without a
                                // RfidReaderRequest, the request passes through unchanged.
                                return RfidTask.this.request != null ? RfidTask.this.request.onRfidReaderRequest(request) : request;
                            }
                        }
                );

                // parseResults posts the final COMPLETE, PROCESS or ERROR call and stores the chip
                // results as the latest results.
                DocumentReader.Instance().parseResults(result, completion);

            } catch (Exception e) {
                e.printStackTrace();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        completion.onCompleted(DocReaderAction.ERROR, null, e.getMessage());
                    }
                });
            }
            return null;
        }
    }

    public interface RfidReaderRequest {
        /**
         * Instance of this interface will be executed on another async task than main thread.
         * @param request   request from the SDK to the chip on the rfid document.
         * @return          request to pass to the chip.
         *                      If the same request is returned - no changes needed.
         */
        String onRfidReaderRequest(String request);
    }

    /**
     * Start RFID Reader view to read chip
     *
     * @param completion    Holder of action and results.
     */
    public void startRFIDReader(DocumentReaderCompletion completion) {
        if (completion == null)
        {
            Log.d(DEBUG, "Completion is null, ignore");
            return;
        }

        if (!documentReaderCapabilities.canRfid) {
            Log.d(DEBUG, "RFID not init");
            completion.onCompleted(DocReaderAction.ERROR, null, "This RFID capability is false");
            return;
        }
        // isReading stays set until a terminal broadcast or stopRFIDReader unregisters the
        // receiver.
        if (isReading) {
            Log.d(DEBUG, "Is reading chip already");
            completion.onCompleted(DocReaderAction.ERROR, null, "Is reading chip already");
            return;
        }

        try {
            // Results from RfidActivity reach this completion through the Receiver, unless a
            // receiver with an earlier completion is still registered.
            registerCompletion(completion);
            Intent intent = new Intent(context, RfidActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            isReading = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            completion.onCompleted(DocReaderAction.ERROR, null, e.getMessage());
            unregisterReceiver();
        }
    }

    /**
     * Stop RFID Reader
     */
    public void stopRFIDReader() {
        // Like stopScanner: broadcasts the finish request, then unregisters immediately, so later
        // result broadcasts are not delivered.
        Intent intent = new Intent("rfidActivityFinish");
        context.sendBroadcast(intent);
        unregisterReceiver();
    }

    /**
     * Deinitializes the reader initialized with
     * {@link DocumentReader#initializeReader(Context, byte[], DocumentReaderInitCompletion)}
     */
    public void deinitializeReader() {
        // Only the ready flag is reset; the wrapper, capabilities, scenarios and params remain. A
        // later initializeReader runs the full initialization again, because it checks only this
        // flag.
        nativeWrapper.Process(null, 12107, null, null);
        documentReaderIsReady = false;
    }

    /**
     * Initialize Reader with context of your application, License key byte array and DocumentReaderInitCompletion completion handler
     * @param context {@link Context} : Environment to use.
     * @param license byte[] byte array of license
     *
     */
    public void initializeReader(final Context context, byte[] license, DocumentReaderInitCompletion completion) {
        // When already ready, the completion is called synchronously with the stored status.
        if (documentReaderIsReady) {
            Log.d(DEBUG, "===Document Reader initialized already===");
            completion.onInitCompleted(documentReaderIsReady, documentReaderStatus);
            return;
        }
        Log.d(DEBUG, "===Document Reader init started===");
        // A null context or license reports the current readiness, normally false, with status
        // "Not initialized", without starting a task.
        if (context == null) {
            Log.d(DEBUG, "Context passed is null, exiting");
            documentReaderStatus = "Not initialized";
            completion.onInitCompleted(documentReaderIsReady, documentReaderStatus);
            return;
        }
        if (license == null)
        {
            Log.d(DEBUG, "License passed is null, exiting");
            documentReaderStatus = "Not initialized";
            completion.onInitCompleted(documentReaderIsReady, documentReaderStatus);
            return;
        }
        // The context is kept for launching activities, registering the receiver and sending
        // broadcasts later, before the task confirms anything.
        this.context = context;
        // A second call while initialization is still running is ignored, and its completion is
        // never called.
        if (initializationTask == null || initializationTask.getStatus() == AsyncTask.Status.FINISHED) {
            initializationTask = new InitTask(context, license, completion).execute();
        }
    }

    /**
     * <p>Unregister receiver.</p>
     */
    private void unregisterReceiver() {
        // Clears isShowing and isReading only when a receiver was registered. If unregistering
        // throws, the exception is logged and the flags are still cleared, but
        // isReceiverRegistered stays true.
        if (isReceiverRegistered) {
            try {
                context.unregisterReceiver(receiver);
                isReceiverRegistered = false;
                Log.d(DEBUG, "Receiver unregistered!");
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            isShowing = false;
            isReading = false;
        }
    }

    /**
     * <p>This method creates the broadcast receiver.</p>
     * @param completion Holder of action and results.
     */
    private void registerCompletion(DocumentReaderCompletion completion) {
        // Registers at most one Receiver at a time. The completion is stored only with a new
        // registration, so a call made while registered keeps the earlier completion. From API 33
        // the receiver is registered as not exported, so broadcasts from other apps do not reach
        // it.
        if (!isReceiverRegistered) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter(DOCUMENT_READER_CALLBACK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
            isReceiverRegistered = true;
            Log.d(DEBUG, "Receiver registered!");
            this.documentReaderCompletion = completion;
        }
    }

    /**
     * Legacy callback with no arguments. Receiver calls it only for COMPLETE and drops it after
     * the first broadcast of any action.
     */
    @Deprecated
    /**
     * Deprecated use {@link DocumentReaderCompletion} instead
     */
    public interface DocumentReaderCallback {
        void onCompleted();
    }

    /**
     * Interface for setting callback
     * <p>
     *     {@link DocumentReaderCompletion} callback will be called when the barcode has been found, OCR is done or RFID is done
     * </p>
     */
    public interface DocumentReaderCompletion {
        /**
         * action is a DocReaderAction code. In this class, results may be null on error paths and
         * error is null on the success and notification paths.
         */
        void onCompleted(int action, DocumentReaderResults results, String error);

    }

    /**
     * Called once for each initialization attempt that is not dropped, with the readiness flag and
     * the status text.
     */
    public interface DocumentReaderInitCompletion {
        void onInitCompleted(boolean success, String error);
    }

    @Deprecated
    /**
     * Deprecated
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProcessingResult {
    }
    /**
     * Return values of the deprecated synchronous methods. parseResults compares
     * ProcessingFinished with PROCESSING_FINISHED to choose COMPLETE over PROCESS.
     */
    @Deprecated
    public static final int PROCESSING_ENGINE_NOT_INITIALIZED = -1;
    @Deprecated
    public static final int PROCESSING_NOT_FINISHED = 0;
    @Deprecated
    public static final int PROCESSING_FINISHED = 1;

    /**
     * Handles broadcasts carrying the DOCUMENT_READER_CALLBACK action. ERROR, CANCEL and COMPLETE
     * end the session by unregistering, which lets showScanner and startRFIDReader launch again.
     * The legacy callback takes precedence and is cleared after any action. Otherwise the
     * completion receives the action, the latest stored results and the error extra, and it stays
     * stored for later actions of the same session.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the action extra reads as 0.
            int action = intent.getIntExtra(DOC_READER_ACTION, 0);
            if (action == DocReaderAction.ERROR
                    || action == DocReaderAction.CANCEL
                    || action == DocReaderAction.COMPLETE) {
                unregisterReceiver();
            }
            String errorMsg = intent.getStringExtra(DOC_READER_ERROR_MSG);
            if (documentReaderCallback != null) {
                if (action == DocReaderAction.COMPLETE) {
                    documentReaderCallback.onCompleted();
                }
                documentReaderCallback = null;
            }
            else if (documentReaderCompletion != null) {
                // The results passed are the ones last stored by parseResults, not data from the
                // intent; they are null if startNewSession cleared them and nothing was parsed
                // since.
                documentReaderCompletion.onCompleted(action, documentReaderResults, errorMsg);
            }

        }
    }

}
