/*
 * Runs the document reader's recognition, RFID reading, manual crop, logging and initialization on
 * top of a local core executor or an online service. Each recognition entry point validates its
 * input and checks that no job is running, which also starts a new session. It then sends the
 * request either to NetworkService, when online processing is configured, or to coreExecutor.
 * Initialization does file preparation on a background thread, then native wrapper setup and
 * InitService, with results written onto DocumentReader.Instance(). The completion callback, the
 * latest results, the RFID callbacks on universalDataTransceiver and the log FileHandler are
 * shared state, and unregisterReceiver resets all but the results.
 */
package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.ralnevio.common.BaseRegulaSDK;
import com.ralnevio.common.utils.FileUtil;
import com.ralnevio.common.utils.LogFormatter;
import com.ralnevio.common.utils.RegExceptionHandler;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.completions.ICheckDatabaseUpdate;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.config.RecognizeConfig;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.internal.init.InitCompletion;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.ICoreParam;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.params.ScannerParams;
import com.ralnevio.documentreader.api.internal.service.NetworkService;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.params.ImageInputData;
import com.ralnevio.documentreader.api.params.RegDeviceConfig;
import com.ralnevio.documentreader.api.results.DocReaderDocumentsDatabase;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

abstract class BaseDocumentReader extends BaseRegulaSDK implements IDocumentReader {

    /**
     * Callback used by checkNativeWrapper; a failure passes false with an exception, and the ready
     * paths pass true with a null exception.
     */
    protected interface NativeWrapperCompletion {
        void onInitCompleted(boolean success, @Nullable DocumentReaderException e);
    }

    /**
     * Routes download-service messages to whichever callbacks its constructor received; a callback
     * left null makes its events be ignored silently.
     */
    protected static class DbMessageHandler extends Handler {

        protected DbMessageHandler(@NonNull IDocumentReaderPrepareCompletion dbCompletion) {
            this.dbCompletion = dbCompletion;
        }

        protected DbMessageHandler(@NonNull ICheckDatabaseUpdate checkDatabaseUpdate) {
            this.dbCheckCompletion = checkDatabaseUpdate;
        }

        protected DbMessageHandler(@NonNull IDocumentReaderPrepareCompletion dbCompletion,
                                   @NonNull ICheckDatabaseUpdate checkDatabaseUpdate) {
            this.dbCompletion = dbCompletion;
            this.dbCheckCompletion = checkDatabaseUpdate;
        }

        /**
         * @param msg A {@link Message Message} object
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The event code travels in arg1; codes not listed here fall through and are dropped.
            switch (msg.arg1) {
                // arg2 holds the progress value, which is forwarded unchanged.
                case DbDownloadService.DB_DOWNLOAD_EVENT_PROGRESS: // preparation progress
                    if (dbCompletion != null)
                        dbCompletion.onPrepareProgressChanged(msg.arg2);
                    break;
                case DbDownloadService.DB_DOWNLOAD_EVENT_COMPLETE: // preparation finished
                    if (dbCompletion != null) {
                        // obj must be a Bundle with "status", "message" and "exception_message";
                        // the message is read into the response but only status and exception
                        // reach the callback.
                        Bundle data = (Bundle) msg.obj;
                        DbDownloadService.DbDownloadResponse serviceResponse = new DbDownloadService.DbDownloadResponse(data.getBoolean("status"),
                                data.getString("message"),
                                (DocumentReaderException) data.getSerializable("exception_message")
                        );
                        dbCompletion.onPrepareCompleted(serviceResponse.status, serviceResponse.exception);
                    }
                    break;
                // A missing Bundle is tolerated here: the JSON becomes null and is still handed to
                // fromJson.
                case DbDownloadService.DB_DOWNLOAD_CHECK_EVENT: // database info
                    if (dbCheckCompletion != null) {
                        Bundle bundle = (Bundle) msg.obj;
                        String dbInfoJson = bundle != null ? bundle.getString("message") : null;
                        DocReaderDocumentsDatabase results = DocReaderDocumentsDatabase.fromJson(dbInfoJson);
                        dbCheckCompletion.onCompleted(results);
                    }
                    break;
            }
        }

        IDocumentReaderPrepareCompletion dbCompletion;
        ICheckDatabaseUpdate dbCheckCompletion;
    }

    /**
     * One executor serves all local recognition and RFID reads, and its isInProcess flag is the
     * only guard against starting a second job.
     */
    protected final CoreExecutor coreExecutor = new CoreExecutor();

    /**
     * Default target of the notifyClient overloads that take no explicit completion;
     * unregisterReceiver clears it.
     */
    IDocumentReaderCompletion documentReaderCompletion;
    /**
     * Non-null while an initialization is in flight, so it doubles as the guard against a second
     * concurrent init.
     */
    IDocumentReaderInitCompletion documentReaderInitCompletion;
    /**
     * Default results for the notifyClient overloads that take no results argument.
     */
    DocumentReaderResults documentReaderResults;

    /**
     * Filled from InitService callbacks, which write to DocumentReader.Instance() rather than to
     * this reference.
     */
    License license;
    InitializationResponse initializationResponse;
    UniversalDataTransceiver universalDataTransceiver;

    RegDeviceConfig currentDeviceConfig;

    protected boolean isShowing;
    protected boolean isReading;
    /**
     * The three paths are set only while null, so the context passed on the first
     * initApplicationPath call fixes them.
     */
    String storagePath;
    String applicationPath;
    String processingVideoPath;

    UUID videoCaptureSessionGuid;
    WeakReference<IVideoEncoderCompletion> videoEncoderCompletion;

    View.OnClickListener onClickListener;

    /**
     * File handler attached to the root java.util.logging logger by setLogHandler; closeLogHandler
     * does nothing while it is null.
     */
    private FileHandler handler;
    private File logsFile;

    /**
     * Order matters: input validation, then the busy check, which also starts a new session, then
     * the online-or-local choice. The locally built params are not used on the online branch,
     * which builds its own from the online configuration's process param. A null config yields
     * null data, and the validator decides whether to stop.
     */
    protected void internalRecognizeData(@NonNull RecognizeConfig config, @NonNull final IDocumentReaderCompletion completion) {
        byte[] rawImage = config != null ? config.getData() : null;

        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion,
                ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage, config)) {
            return;
        }

        if (!performRecognizeImageInputCheck(completion)) {
            return;
        }

        RecognizeParams params = new RecognizeParams(DocumentReader.Instance().processParams(),
                config.getOneShotIdentification());

        if (ProxyFunctionality.isOnlineProcessing()) {
            RecognizeParams recognizeParams = new RecognizeParams(ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam(),
                    config.getOneShotIdentification());
            sendRecognizeRequestToService(rawImage, recognizeParams, completion);
            return;
        }

        coreExecutor.recognizeBinaryData(rawImage, params, completion);
    }

    /**
     * The bitmap's size feeds the ImageInputParam; for a 1920x1080 bitmap the call is
     * ImageInputParam(1920, 1080, 254). The busy check and online routing happen inside
     * recognizeImage, which repeats the validation.
     */
    protected void internalRecognizeImage(@NonNull RecognizeConfig config, @NonNull final IDocumentReaderCompletion completion) {

        Bitmap rawImage = config != null ? config.getBitmap() : null;

        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion,
                ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage, config)) {
            return;
        }

        ImageInputParam imageInputParam = new ImageInputParam(rawImage.getWidth(), rawImage.getHeight(),
                254);

        recognizeImage(rawImage,
                new RecognizeParams(imageInputParam, DocumentReader.Instance().processParams(),
                        config.getOneShotIdentification()), completion);
    }

    /**
     * Unlike the byte-array and ImageInputData paths, the online branch here sends params built
     * from the local processParams, not from the online configuration's process param.
     */
    protected void internalRecognizeBitmaps(@NonNull RecognizeConfig config, @NonNull final IDocumentReaderCompletion completion) {
        Bitmap[] rawImage = config != null ? config.getBitmaps() : null;
        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(
                completion, ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage)) {
            return;
        }

        if (!performRecognizeImageInputCheck(completion)) {
            return;
        }

        RecognizeParams params = new RecognizeParams(DocumentReader.Instance().processParams(),
                config.getOneShotIdentification());

        if (ProxyFunctionality.isOnlineProcessing()) {
            sendRecognizeRequestToService(rawImage, params, completion);
            return;
        }

        coreExecutor.recognizeImages(rawImage, params, completion);
    }

    /**
     * Local RecognizeParams are built only after the online branch has been ruled out; the online
     * branch uses the online configuration's process param.
     */
    protected void internalRecognizeImageInputData(@NonNull RecognizeConfig config, @NonNull final IDocumentReaderCompletion completion) {
        ImageInputData[] rawImage = config != null ? config.getImageInputData() : null;

        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion,
                ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage)) {
            return;
        }

        if (!performRecognizeImageInputCheck(completion)) {
            return;
        }

        if (ProxyFunctionality.isOnlineProcessing()) {
            RecognizeParams recognizeParams = new RecognizeParams(ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam(),
                    config.getOneShotIdentification());
            sendRecognizeRequestToService(recognizeParams, rawImage, completion);
            return;
        }

        coreExecutor.recognizeImageInputData(rawImage,
                new RecognizeParams(DocumentReader.Instance().processParams(), config.getOneShotIdentification()),
                completion);
    }

    /**
     * Frame recognition skips the busy check, the session start and online routing, and passes the
     * bytes straight to the executor after validation.
     */
    public void recognizeVideoFrame(@NonNull byte[] rawImage, @NonNull ImageInputParam imageInputParam,
                                    @NonNull final IDocumentReaderCompletion completion) {
        if (!DocumentReaderValidator.performProcessingInputCheck(completion, rawImage, imageInputParam)) {
            return;
        }

        coreExecutor.recognizeFrame(rawImage, imageInputParam, completion);
    }

    /**
     * Uses ScannerParams and passes 12101, the same value as recognizeImageFrame(Bitmap);
     * recognizeImageFrame(CoreImageData[]) and recognizeImage pass 12104.
     */
    protected void recognizeVideoFrame(@NonNull CoreImageData[] rawImage, @NonNull ImageInputParam imageInputParam,
                                       @NonNull final IDocumentReaderCompletion completion) {
        if (!DocumentReaderValidator.performProcessingInputCheck(completion, rawImage, imageInputParam)) {
            return;
        }

        ScannerParams params = new ScannerParams(imageInputParam, DocumentReader.Instance().processParams());
        coreExecutor.recognizeCoreImageData(12101, rawImage, params, completion);
    }

    /**
     * The callbacks and tag are stored on the transceiver before the busy check, so a call made
     * while a job runs still replaces them and then returns without starting a read.
     * universalDataTransceiver must already have been set by initialization, since it is
     * dereferenced without a null check.
     */
    protected void startRfidReading(@NonNull final IUniversalNfcTag nfcTag,
                                    @NonNull final IRfidCompletion rfidCompletion,
                                    @Nullable IRfidReaderRequest rfidReaderRequestCompletion) {
        universalDataTransceiver.rfidCompletion = rfidCompletion;
        universalDataTransceiver.rfidRequestCompletion = rfidReaderRequestCompletion;
        universalDataTransceiver.nfcTag = nfcTag;
        if (coreExecutor.isInProcess()) {
            return;
        }
        // The invalidation flag is reset before each new read so that a previous session's state
        // does not carry over.
        SharedObject.rfidSessionWasInvalidated = false;
        coreExecutor.readRfid(nfcTag, (action, results, error) -> {
            if (rfidCompletion != null) {
                rfidCompletion.onCompleted(action, results, error);
            }
            // The stored callbacks are cleared only after the caller's callback has run, so that
            // callback still sees them in place.
            universalDataTransceiver.nfcTag = null;
            universalDataTransceiver.rfidRequestCompletion = null;
            universalDataTransceiver.rfidCompletion = null;
        });
    }

    /**
     * Clears static state that outlives a session: both portrait slots and the online processing
     * configuration.
     */
    protected void clearTempData() {
        CoreProcessParamsUtil.livePortrait = null;
        CoreProcessParamsUtil.extPortrait = null;
        ProxyFunctionality.setOnlineProcessingConfiguration(null);
    }

    /**
     * storagePath is on the external app files directory, and the other two paths are on internal
     * storage. If getExternalFilesDir returns null, java.io.File treats the null parent as absent
     * and storagePath becomes the relative "ReaderData".
     */
    protected void initApplicationPath(Context context) {
        RegulaLog.d("initApplicationPath");

        if (storagePath == null)
            storagePath = new File(context.getExternalFilesDir(null), "ReaderData").getPath();
        if (applicationPath == null)
            applicationPath = new File(context.getFilesDir(), "ReaderData").getPath();
        if (processingVideoPath == null)
            processingVideoPath = new File(context.getFilesDir(), "ProcessingVideo").getPath();
    }

    /**
     * Init core data
     *
     * @param completion callback that receives the initialization result
     */
    protected void initializeDocumentReader(@NonNull Context context, @NonNull BaseDocReaderConfig config,
                                            @NonNull IDocumentReaderInitCompletion completion) {

        // With no callback there is no one to report to, so the call ends after logging.
        if (completion == null) {
            RegulaLog.d("===IDocumentReaderInitCompletion is null===");
            return;
        }

        // Reports isReady(), which is true here, together with error 500, so callers can tell a
        // repeat call from a failure.
        if (isReady()) {
            RegulaLog.d("===Document Reader initialized already===");
            completion.onInitCompleted(isReady(), new DocumentReaderException(500, "Document Reader initialized already"));
            return;
        }

        RegulaLog.d("===Document Reader init started===");

        if (context == null) {
            RegulaLog.d("Context passed is null, exiting");
            completion.onInitCompleted(isReady(), new DocumentReaderException(400, "Context passed is null"));
            return;
        }

        if (config == null) {
            RegulaLog.d("Config passed is null, exiting");
            completion.onInitCompleted(isReady(), new DocumentReaderException(400, "Config passed is null"));
            return;
        }

        // A second call while one is in flight replaces the stored callback and returns.
        // InitService's onComplete reads the field, not the captured parameter, so the final
        // result reaches the latest caller.
        boolean isInitializing = documentReaderInitCompletion != null;
        documentReaderInitCompletion = completion;

        if (isInitializing)
            return; // Do not allow to double init

        // prepareInitialization runs its file work off the main thread and posts back to the main
        // executor, so checkNativeWrapper starts on the main thread.
        prepareInitialization(context, () ->
                checkNativeWrapper(context, config, (success, e) -> {
                    RegulaLog.d("completed prepareInitialization");

                // The wrapper's own exception is replaced by a generic code-0 error here.
                if (e != null) {
                    completion.onInitCompleted(false, new DocumentReaderException(0, "Cannot create native wrapper"));
                    return;
                }

                if (!success) {
                    completion.onInitCompleted(false, new DocumentReaderException(500, "Native wrapper is not ready"));
                    return;
                }

                // A license is required only for DocReaderConfig; BleDeviceConfig instead requires
                // a BLE wrapper.
                if ((config instanceof DocReaderConfig) && ((DocReaderConfig) config).getLicense() == null) {
                    RegulaLog.d("Result_License passed is null, exiting");
                    completion.onInitCompleted(isReady(), new DocumentReaderException(400, "License passed is null"));
                    return;
                }

                if ((config instanceof BleDeviceConfig) &&
                        ((BleDeviceConfig) config).getBleWrapper() == null) {
                    RegulaLog.d("Failure to get hardwareID from bluetooth device");
                    completion.onInitCompleted(isReady(), new DocumentReaderException(400, "Failure to get hardwareID from bluetooth device"));
                    return;
                }

                // A fresh single-thread executor runs InitService, so the heavy init does not
                // block the main thread.
                Executors.newSingleThreadExecutor().execute(new InitService(context, config, new InitService.InitRunnableCallback() {
                    @Override
                    public void onInitUniversalDataTransceiver(UniversalDataTransceiver transceiver) {
                        DocumentReader.Instance().universalDataTransceiver = transceiver;
                    }

                    @Override
                    public void onComplete(License lic, InitializationResponse resp, DocReaderVersion coreVersion) {
                        if (lic != null) {
                            DocumentReader.Instance().license = lic;
                        }

                        if (resp != null) {
                            DocumentReader.Instance().initializationResponse = resp;
                        }

                        if (coreVersion != null) {
                            DocumentReader.Instance().version = coreVersion;
                        }

                        // Without a response, the completion receives code -1 and the message
                        // "unknown".
                        InitCompletion.initCompletion(
                                resp != null ? resp.getResponseCode() : -1,
                                resp != null ? resp.getMessage() : "unknown",
                                documentReaderInitCompletion);

                        // Clearing the field lets a later initializeDocumentReader call proceed.
                        documentReaderInitCompletion = null;
                    }

                    @Override
                    public void onGetAvailableScenarios(List<DocumentReaderScenario> availableScenarios) {
                        // Scenarios are appended without clearing, so the list grows with each
                        // init that reaches this callback.
                        DocumentReader.Instance().availableScenarios.addAll(availableScenarios);
                    }
                }));
            }));
    }

    /**
     * Returns false and reports action 4 when a job is running. Otherwise it starts a new session
     * as a side effect, so call it only right before dispatching work.
     */
    protected boolean performRecognizeImageInputCheck(IDocumentReaderCompletion completion) {
        if (coreExecutor.isInProcess()) {
            completion.onCompleted(4, null,
                    new DocumentReaderException("Recognition already in process"));
            return false;
        }

        startNewSession();

        return true;
    }

    /**
     * Returns the executor's own acceptance result, or false when validation fails; there is no
     * busy check here.
     */
    protected boolean recognizeImageFrame(@NonNull Bitmap rawImage, @NonNull ImageInputParam imageInputParam,
                                          @NonNull final IDocumentReaderCompletion completion) {
        if (!DocumentReaderValidator.performProcessingInputCheck(completion, rawImage, imageInputParam)) {
            return false;
        }
        RecognizeParams params = new RecognizeParams(imageInputParam, DocumentReader.Instance().processParams());
        return coreExecutor.recognizeBitmap(12101, rawImage, params, completion);
    }

    protected void recognizeImageFrame(@NonNull CoreImageData[] rawImage, @NonNull ImageInputParam imageInputParam,
                                       @NonNull final IDocumentReaderCompletion completion) {
        if (!DocumentReaderValidator.performProcessingInputCheck(completion, rawImage, imageInputParam)) {
            return;
        }

        RecognizeParams params = new RecognizeParams(imageInputParam, DocumentReader.Instance().processParams());
        coreExecutor.recognizeCoreImageData(12104, rawImage, params, completion);
    }

    /**
     * The online branch keeps the caller's image input param and one-shot flag but swaps in the
     * online configuration's process param.
     */
    protected void recognizeImage(@NonNull Bitmap rawImage, @NonNull RecognizeParams recognizeParams,
                                  @NonNull final IDocumentReaderCompletion completion) {

        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion,
                ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage, recognizeParams)) {
            return;
        }

        if (!performRecognizeImageInputCheck(completion)) {
            return;
        }

        if (ProxyFunctionality.isOnlineProcessing()) {
            RecognizeParams recognizeParamsNew = new RecognizeParams(recognizeParams.getImageInputParam(),
                    ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam(),
                    recognizeParams.getOneShotIdentification());
            sendRecognizeRequestToService(new Bitmap[]{rawImage}, recognizeParamsNew, completion);
            return;
        }

        coreExecutor.recognizeBitmap(12104,
                rawImage, recognizeParams, completion);
    }

    /**
     * The stored callback becomes the default target of notifyClient.
     */
    protected void registerCompletion(final IDocumentReaderCompletion _completion) {
        documentReaderCompletion = _completion;
    }

    /**
     * Needs storagePath and applicationPath set first, which prepareInitialization does. db.dat
     * moves from external to internal storage only when no internal copy exists, so an existing
     * internal database is never overwritten. resource.dat and the db directory are then removed.
     */
    protected void performMigration(Context context) {
        RegulaLog.d("performMigration");
        File oldDbFile = new File(storagePath + "/db.dat");
        File newDbFile = new File(applicationPath + "/db.dat");

        if (oldDbFile.exists() && !newDbFile.exists()) {
            Common.moveFile(storagePath, "db.dat", applicationPath);
        }

        Common.deleteFile(applicationPath + "/resource.dat");

        String path = applicationPath + "/db";
        File directory = new File(path);
        if (directory.isDirectory() && directory.exists()) {
            Common.deleteDirectory(path);
        }
    }

    /**
     * Paths, migration and cleanup run on a background thread, and completion is posted to the
     * context's main executor once they finish.
     */
    protected void prepareInitialization(Context context, Runnable completion) {
        RegulaLog.d("prepareInitialization");
        Executors.newSingleThreadExecutor().execute(() -> {
            initApplicationPath(context);
            performMigration(context);

            // remove leftover processing video files
            FileUtil.deleteDirectory(processingVideoPath);

            ContextCompat.getMainExecutor(context).execute(completion);
        });
    }

    /**
     * Detaches RegulaLog's logger before closing the file. It nulls logsFile so the next
     * setLogHandler picks a fresh file name.
     */
    protected void closeLogHandler() {
        if (handler == null)
            return;

        RegulaLog.setLogger(null);
        handler.close();
        logsFile = null;
    }

    /**
     * Any open handler is closed first. File logging is enabled only when debugSaveLogs is Boolean
     * true, and null counts as off. With useTempFolder the file is
     * storagePath/tmp/android_log_<yyyy-MM-dd_HH-mm-ss>.txt; otherwise it is
     * sessionLogFolder/android_log.txt.
     */
    protected void setLogHandler(boolean useTempFolder) {
        closeLogHandler();

        if (processParams().debugSaveLogs != null && processParams().debugSaveLogs) {
            if (logsFile == null) {
                if (useTempFolder) {
                    File tmpFolder = new File(storagePath + "/tmp");
                    if (!tmpFolder.exists()) {
                        tmpFolder.mkdirs();
                    }
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
                    logsFile = new File(tmpFolder,
                            "android_log_" + dateFormat.format(new Date(System.currentTimeMillis())) + ".txt");
                } else {
                    logsFile = new File(processParams().sessionLogFolder, "android_log.txt");
                }
            }

            try {
                // Installs RegExceptionHandler as the default handler; unregisterExceptionHandler
                // later puts back the handler it wraps.
                Thread.setDefaultUncaughtExceptionHandler(new RegExceptionHandler());
                Logger logger = LogManager.getLogManager().getLogger("");
                // 15 MB limit, single file, append mode
                handler = new FileHandler(logsFile.getAbsolutePath(), 15 * 1024 * 1024, 1, true);
                handler.setFormatter(new LogFormatter());
                logger.addHandler(handler);
                RegulaLog.setLogger(logger);
                RegulaLog.isEnableLog = false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The broadcast is limited to this app's package through setPackage, and session state is then
     * reset.
     */
    protected void finishActivity(@NonNull Context context) {
        Intent intent = new Intent("finishActivity");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        unregisterReceiver();
    }

    /**
     * Resets per-session state: callback, click listener, RFID callbacks, flags, log file and
     * exception handler. documentReaderResults is kept.
     */
    void unregisterReceiver() {
        documentReaderCompletion = null;
        onClickListener = null;
        unregisterRfidReceivers();
        isShowing = false;
        isReading = false;
        closeLogHandler();
        unregisterExceptionHandler();
    }

    protected void unregisterRfidReceivers() {
        if (universalDataTransceiver == null) {
            return;
        }

        universalDataTransceiver.rfidRequestCompletion = null;
        universalDataTransceiver.nfcTag = null;
        universalDataTransceiver.rfidCompletion = null;
    }

    /**
     * The && chain short-circuits: after the first delete that returns false, the remaining files
     * are not attempted, and the result is true only if all four succeed.
     */
    boolean removeExternalResources(String storagePath) {
        String tempData = storagePath + "/temp/db.dat";
        String updateData = storagePath + "/update/db.dat";
        String deprecatedData = storagePath + "/db.dat";
        String deprecatedResources = storagePath + "/resource.dat";
        return Common.deleteFile(tempData) && Common.deleteFile(updateData) &&
                Common.deleteFile(deprecatedData) && Common.deleteFile(deprecatedResources);
    }

    /**
     * The overloads fill missing arguments from the fields and all end in the four-argument
     * notifyClient.
     */
    protected void notifyClient(int action, DocumentReaderException error) {
        notifyClient(action, documentReaderResults, error);
    }

    protected void notifyClient(int action, DocumentReaderResults results, DocumentReaderException error) {
        notifyClient(documentReaderCompletion, action, results, error);
    }

    protected void notifyClient(IDocumentReaderCompletion completion, int action, DocumentReaderException error) {
        notifyClient(completion, action, documentReaderResults, error);
    }

    protected void notifyClientAndFinishActivity(Activity activity, int action, DocumentReaderException error) {
        notifyClientAndFinishActivity(activity, action, documentReaderResults, error);
    }

    /**
     * The completion is captured before unregisterReceiver nulls the field. The caller is then
     * notified, and only after that is the activity finished.
     */
    protected void notifyClientAndFinishActivity(Activity activity, int action, DocumentReaderResults results, DocumentReaderException error) {
        IDocumentReaderCompletion prevCompletion = documentReaderCompletion;
        unregisterReceiver();
        notifyClient(prevCompletion, action, results, error);
        activity.finish();
    }

    /**
     * For actions 3 and 6, state is reset before the callback runs, so documentReaderCompletion is
     * already null inside it.
     */
    protected void notifyClient(IDocumentReaderCompletion completion, int action, DocumentReaderResults results, DocumentReaderException error) {
        if (action == 3 || action == 6)
            unregisterReceiver();
        if (completion != null)
            completion.onCompleted(action, results, error);
    }

    /**
     * Starts manual cropping of the document image after recognition has completed.
     */
    void startManualCrop(@NonNull final Context context, @NonNull final IDocumentReaderCompletion completion, int action, @Nullable DocumentReaderResults results, @Nullable DocumentReaderException error) {
        // Below Android 12, a context that is not resumed gets error 700 along with the original
        // action and results instead of launching the crop screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !isAppForeground(context)) {
            completion.onCompleted(action, results, new DocumentReaderException(700, "Processing error when app is in background"));
        } else {
            startManualCrop(context, completion);
        }
    }

    /**
     * Starts manual cropping of the document image after recognition has completed.
     */
    void startManualCrop(@NonNull final Context context, @NonNull final IDocumentReaderCompletion completion) {
        // The validator receives isShowing, so it can refuse to open a second screen.
        if (!DocumentReaderValidator.performActivityStartInputCheck(context, completion, isShowing))
            return;

        if (!DocumentReader.Instance().processParams().isManualCropAvailable()) {
            completion.onCompleted(4, null, new DocumentReaderException(500, "ManualCrop setting is not turn on in the processParams"));
            return;
        }

        // Crop works on the latest stored results, so a recognition must have produced them first.
        if (documentReaderResults == null) {
            completion.onCompleted(4, null, new DocumentReaderException(500, "Latest document reader results are empty"));
            return;
        }

        // Registering the callback lets later notifyClient calls without an explicit completion
        // reach this caller. The session log goes to sessionLogFolder.
        try {
            registerCompletion(completion);
            setLogHandler(false);
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            RegulaLog.d(e);
            completion.onCompleted(4, null, new DocumentReaderException(e));
            unregisterReceiver();
        }
    }

    /**
     * Validates, then delegates to the context-free variant. When the result is action 0 and
     * manual crop is enabled, the result goes to startManualCrop instead of straight to the
     * caller.
     */
    protected void internalRecognizeData(@NonNull final Context context, @NonNull RecognizeConfig config, @NonNull final IDocumentReaderCompletion completion) {

        byte[] rawImage = config != null ? config.getData() : null;

        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion,
                config, ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage)) {
            return;
        }

        internalRecognizeData(config, (action, results, error) -> {
            if (action == 0 &&
                    DocumentReader.Instance().processParams().isManualCropAvailable()) {
                startManualCrop(context, completion, action, results, error);
            } else {
                completion.onCompleted(action, results, error);
            }
        });
    }

    /**
     * Same wrapping as the byte-array variant; on action 0 with manual crop enabled, the crop
     * screen receives the results instead of the caller.
     */
    protected void internalRecognizeImage(@NonNull final Context context, @NonNull RecognizeConfig config, @NonNull final IDocumentReaderCompletion completion) {
        Bitmap rawImage = config != null ? config.getBitmap() : null;
        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion,
                ProxyFunctionality.getOnlineProcessingConfiguration(), rawImage, config)) {
            return;
        }

        internalRecognizeImage(config, (action, results, error) -> {
            if (action == 0 &&
                    DocumentReader.Instance().processParams().isManualCropAvailable()) {
                startManualCrop(context, completion, action, results, error);
            } else {
                completion.onCompleted(action, results, error);
            }
        });
    }

    /**
     * All three service overloads build the service on the calling thread, serialize on a
     * background thread, and report action 7 with null results right away. Called on the main
     * thread, that action-7 notice comes before the final result, which is posted to the main
     * looper.
     */
    protected void sendRecognizeRequestToService(ICoreParam recognizeParams, ImageInputData[] data, @NonNull final IDocumentReaderCompletion completion) {
        NetworkService service = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();
        Executors.newSingleThreadExecutor().execute(() -> {
            String params = CoreProcessParamsUtil.getCoreProcessParams(
                    recognizeParams,
                    DocumentReader.Instance().functionality(),
                    ProxyFunctionality.getOnlineProcessingConfiguration(),
                    data);

            performRecognizeRequest(params, completion, service);
        });
        completion.onCompleted(7, null, null);
    }

    protected void sendRecognizeRequestToService(Bitmap[] rawImages, ICoreParam recognizeParams, @NonNull final IDocumentReaderCompletion completion) {
        NetworkService service = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();
        Executors.newSingleThreadExecutor().execute(() -> {
            // Each bitmap is encoded with the online configuration's settings, one string per
            // input, in order.
            String[] base64images = new String[rawImages.length];
            for (int i = 0; i < rawImages.length; i++) {
                base64images[i] = Common.toBase64(rawImages[i], ProxyFunctionality.getOnlineProcessingConfiguration());
            }
            String params = CoreProcessParamsUtil.getCoreProcessParams(
                    recognizeParams,
                    DocumentReader.Instance().functionality(),
                    ProxyFunctionality.getOnlineProcessingConfiguration(),
                    base64images);

            performRecognizeRequest(params, completion, service);
        });
        completion.onCompleted(7, null, null);
    }

    protected void sendRecognizeRequestToService(byte[] rawImage, ICoreParam recognizeParams, @NonNull final IDocumentReaderCompletion completion) {
        NetworkService service = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();
        Executors.newSingleThreadExecutor().execute(() -> {
            String[] base64images = new String[1];
            // Raw bytes are Base64-encoded with NO_WRAP so that no line breaks end up in the
            // request.
            base64images[0] = Base64.encodeToString(rawImage, Base64.NO_WRAP);

            String params = CoreProcessParamsUtil.getCoreProcessParams(
                    recognizeParams,
                    DocumentReader.Instance().functionality(),
                    ProxyFunctionality.getOnlineProcessingConfiguration(),
                    base64images);

            performRecognizeRequest(params, completion, service);
        });
        completion.onCompleted(7, null, null);
    }

    /**
     * The service callback is moved onto the main looper, so completions run on the main thread
     * whatever thread the network code uses.
     */
    private void performRecognizeRequest(String params, @NonNull final IDocumentReaderCompletion completion,
                                         NetworkService service) {
        service.performRequest(params, (action, results, error) -> new Handler(Looper.getMainLooper()).post(() ->
                completion.onCompleted(action, results, error)));
    }

    /**
     * Only a ComponentActivity in the RESUMED state counts as foreground; a STARTED activity
     * counts as background. Any other context fails the cast and ends up in the catch.
     */
    private boolean isAppForeground(Context context) {
        try {
            ComponentActivity activity = (ComponentActivity) context;
            return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        } catch (Exception e) {
            // contexts without a lifecycle are treated as being in the foreground
            return true;
        }
    }

    /**
     * Restores the user's handler only when the current default is a RegExceptionHandler holding a
     * non-null user handler; otherwise the default is left unchanged.
     */
    private void unregisterExceptionHandler() {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (uncaughtExceptionHandler instanceof RegExceptionHandler) {
            Thread.UncaughtExceptionHandler userHandler = ((RegExceptionHandler) uncaughtExceptionHandler).getUserUncaughtExceptionHandler();
            if (userHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(userHandler);
            }
        }
    }

    /**
     * Method for motivate create Core wrapper.
     *
     * @param context    Activity, Context, etc.
     * @param config     DocReaderConfig
     * @param completion NativeWrapperCompletion with receive status callback.
     */
    protected void checkNativeWrapper(Context context, BaseDocReaderConfig config, NativeWrapperCompletion completion) {
        // With a CoreWrapper already present, success is reported synchronously on the calling
        // thread. Otherwise the paths are set and the wrapper is created synchronously, resources
        // load on a background thread, and the result is posted to the main executor.
        if (context == null) {
            completion.onInitCompleted(false, new DocumentReaderException("Context cannot be null"));
            return;
        }

        context.getApplicationContext();
        if (CoreWrapper.getInstance() != null) {
            completion.onInitCompleted(true, null);
            return;
        }

        try {
            DocumentReader.Instance().initApplicationPath(context);
            CoreWrapper.initializeCoreWrapper();
            // The core's logging follows the isLogEnable setting of the current processParams.
            DocumentReader.Instance().setEnableCoreLogs(DocumentReader.Instance().processParams().isLogEnable());
        } catch (Exception e) {
            RegulaLog.d(e);
            completion.onInitCompleted(false, new DocumentReaderException(e));
            return;
        }

        Executors.newSingleThreadExecutor().execute(() -> {
            DocumentReaderResources.initResources(context, applicationPath, config);

            // Success is judged by whether an instance exists after resource loading.
            boolean wrapperInitialized = CoreWrapper.getInstance() != null;
            ContextCompat.getMainExecutor(context).execute(() -> completion.onInitCompleted(wrapperInitialized,
                    wrapperInitialized ? null : new DocumentReaderException(0, "Cannot create native wrapper")
            ));
        });
    }
}
