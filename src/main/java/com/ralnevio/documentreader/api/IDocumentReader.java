package com.ralnevio.documentreader.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.nfc.tech.IsoDep;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.completions.ICheckDatabaseUpdate;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.completions.rfid.ITccParamsCompletion;
import com.ralnevio.documentreader.api.config.RecognizeConfig;
import com.ralnevio.documentreader.api.config.ScannerConfig;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ImageInputData;
import com.ralnevio.documentreader.api.params.ParamsCustomization;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.RfidScenario;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;
import com.ralnevio.documentreader.api.params.rfid.TccParams;

import java.util.List;

/**
 * Entry points of the document reader engine: initialization, database management, recognition,
 * the scanner UI and RFID reading. The type is package-private. The clearPKDCertificates contract
 * noted below means it goes before addPKDCertificates; calling them the other way round discards
 * the certificates just added. Overloads that take a RecognizeConfig or ScannerConfig are the
 * non-deprecated forms that the deprecated image and scanner variants point to.
 */
interface IDocumentReader {

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Certificates are used for passive authentication.
     * This function is used only during the API initialization. Content of certificates and
     * keys processes.
     */
    void addPKDCertificates(@NonNull List<PKDCertificate> certificates);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * To stop the DB download.
     */
    boolean cancelDBUpdate(@NonNull Context context);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Creates and starts on the other thread a background operation to check if there is updated
     * version of database.
     */
    void checkDatabaseUpdate(@NonNull Context context, @NonNull String authorizationToken, @NonNull ICheckDatabaseUpdate completion);

    /**
     * Method description:
     *
     * To disable all the PKD certificates that were used earlier.
     * Must be called before calling AddPKDCertificate.
     */
    void clearPKDCertificates();

    /**
     * Method description:
     *
     * Returns and sets parameters of the SDK appearance and visual notifications.
     */
    @NonNull
    ParamsCustomization customization();

    /**
     * Deinitialize the SDK and free the resources allocated.
     */
    void deinitializeReader();

    /**
     * Method description:
     *
     * Returns and sets parameters of the SDK functionality and visual notifications.
     */
    @NonNull
    Functionality functionality();

    /**
     * Method description:
     *
     * To get current status in string representation.
     */
    @NonNull
    String getStatus();

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * To get session ID parameter.
     */
    String getVideoCaptureSessionId();

    /**
     * Initialize the SDK.
     * Initialize {@link UniversalDataTransceiver} to perform Transceive operations.
     *
     * @param context      context for initialization
     * @param bleConfig    configuration for BLE device initialization
     * @param readerInitCompletion reference to callback with engine initialization result.
     */
    void initializeReader(@NonNull Context context, @NonNull BleDeviceConfig bleConfig, @NonNull IDocumentReaderInitCompletion readerInitCompletion);

    /**
     * Initialize the SDK.
     * Initialize {@link UniversalDataTransceiver} to perform Transceive operations.
     *
     * @param context      context for initialization
     * @param config       configuration for initialization
     * @param readerPrepareCompletion reference to callback with engine initialization result.
     */
    void initializeReader(@NonNull Context context, @NonNull DocReaderConfig config, @NonNull IDocumentReaderInitCompletion readerPrepareCompletion);

    /**
     * Get status if Authenticator can use for current scenario.
     */
    boolean isAuthenticatorAvailableForUse();

    /**
     * Method description:
     *
     * Get status if RFID can use for current scenario.
     */
    boolean isRFIDAvailableForUse();

    /**
     * Get engine initialization status.
     */
    boolean isReady();

    /**
     * @return an object with information about the license validity.
     */
    @NonNull
    License license();

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Creates and starts on the other thread a background operation to download to the database,
     * corresponding to the specified scenario.
     */
    void prepareDatabase(@NonNull Context context, @NonNull String odmCode, @NonNull IDocumentReaderPrepareCompletion readerPrepareCompletion);

    /**
     * Method description:
     *
     * Returns and sets parameters of the current process.
     */
    @NonNull
    ProcessParam processParams();

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Start reading of an ePassport or ICAO Tag by external API.
     */
    void readRFID(@NonNull IsoDep iso, @NonNull IRfidReaderCompletion rfidCompletion);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Start reading of an ePassport or ICAO Tag by external API.
     */
    void readRFID(@NonNull IsoDep iso, @NonNull IRfidReaderCompletion rfidCompletion, @Nullable IRfidReaderRequest request);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Start reading of an ePassport or ICAO Tag by external API.
     */
    void readRFID(@NonNull IUniversalNfcTag nfcTag, @NonNull IRfidCompletion callback, @Nullable IRfidReaderRequest request);

    /**
     * Overload of the IUniversalNfcTag form that takes IRfidReaderCompletion and no request. The
     * three-argument IUniversalNfcTag form takes an IRfidCompletion callback instead, so the two
     * are not interchangeable at the callback type.
     */
    void readRFID(@NonNull IUniversalNfcTag nfcTag, @NonNull IRfidReaderCompletion rfidCompletion);

    /**
     * Launch document detection, image processing, data recognition and RFID reading from the live camera stream.
     *
     * @param context context of the {@link android.app.Activity Activity}.
     * @param recognizeConfig recognition configuration
     * @param docReaderCompletion document detection, image processing, data recognition result callback
     */
    void recognize(@NonNull Context context, @NonNull RecognizeConfig recognizeConfig, @NonNull IDocumentReaderCompletion docReaderCompletion);

    /**
     * Process document using images in {@link RecognizeConfig}.
     *
     * @param recognizeConfig recognition configuration
     * @param docReaderCompletion document detection, image processing, data recognition result callback
     */
    void recognize(@NonNull RecognizeConfig recognizeConfig, @NonNull IDocumentReaderCompletion docReaderCompletion);

    /**
     * Process document image to detect, rectify, and perform full - page recognition.
     * May also return images of document cropped and rectified from the original image.
     *
     * @param context context of the {@link android.app.Activity Activity}.
     * @param image        input image data
     * @param completion   callback containing results and status image
     * @deprecated
     * Please use {@link DocumentReader#recognize(Context, RecognizeConfig, IDocumentReaderCompletion)}
     * to perform all setup in initialization {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder RecognizeConfig.Builder}.
     * Please use {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder#setImageInputData(ImageInputData) setImageInputData()}
     * for load image.
     *
     */
    @Deprecated
    void recognizeImage(@NonNull Context context, @NonNull final Bitmap image, @NonNull IDocumentReaderCompletion completion);

    /**
     * Process document image to detect, rectify, and perform full - page recognition.
     * May also return images of document cropped and rectified from the original image.
     *
     * @param context context of the {@link android.app.Activity Activity}.
     * @param image        input image data
     * @param completion   callback containing results and status image
     * @deprecated
     * Please use {@link DocumentReader#recognize(Context, RecognizeConfig, IDocumentReaderCompletion)}
     * to perform all setup in initialization {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder RecognizeConfig.Builder}.
     * Please use {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder#setImageInputData(ImageInputData) setImageInputData()}
     * for load image.
     *
     */
    @Deprecated
    void recognizeImage(@NonNull Context context, @NonNull final byte[] image, @NonNull IDocumentReaderCompletion completion);

    /**
     * Process document image to detect, rectify, and perform full - page recognition.
     * May also return images of document cropped and rectified from the original image.
     * Using this method is not recommended.
     *
     * @param image        input image data
     * @param completion   callback containing results and status image
     * @deprecated
     * Please use {@link DocumentReader#recognize(Context, RecognizeConfig, IDocumentReaderCompletion)}
     * to perform all setup in initialization {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder RecognizeConfig.Builder}.
     * Please use {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder#setImageInputData(ImageInputData) setImageInputData()}
     * for load image.
     */
    @Deprecated
    void recognizeImage(@NonNull final Bitmap image, @NonNull IDocumentReaderCompletion completion);

    /**
     * Process document image to detect, rectify, and perform full - page recognition.
     * May also return images of document cropped and rectified from the original image.
     *
     * @param image        input image data
     * @param completion   callback containing results and status image
     */
    void recognizeImage(@NonNull final Image image, @NonNull IDocumentReaderCompletion completion);

    /**
     * Process document image to detect, rectify, and perform full - page recognition.
     * May also return images of document cropped and rectified from the original image.
     * Using this method is not recommended.
     *
     * @param image        input image data
     * @param completion   callback containing results and status image
     * @deprecated
     * Please use {@link DocumentReader#recognize(Context, RecognizeConfig, IDocumentReaderCompletion)}
     * to perform all setup in initialization {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder RecognizeConfig.Builder}.
     * Please use {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder#setImageInputData(ImageInputData) setImageInputData()}
     * for load image.
     *
     */
    @Deprecated
    void recognizeImage(@NonNull final byte[] image, @NonNull IDocumentReaderCompletion completion);

    /**
     * @deprecated
     * Please use {@link DocumentReader#recognize(Context, RecognizeConfig, IDocumentReaderCompletion)}
     * to perform all setup in initialization {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder RecognizeConfig.Builder}.
     * Please use {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder#setImageInputData(ImageInputData) setImageInputData()}
     * for load image.
     */
    @Deprecated
    void recognizeImages(@NonNull Bitmap[] arrayBitmaps, @NonNull IDocumentReaderCompletion completion);

    /**
     * @deprecated
     * Please use {@link DocumentReader#recognize(Context, RecognizeConfig, IDocumentReaderCompletion)}
     * to perform all setup in initialization {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder RecognizeConfig.Builder}.
     * Please use {@link com.ralnevio.documentreader.api.config.RecognizeConfig.Builder#setImageInputData(ImageInputData) setImageInputData()}
     * for load image.
     */
    @Deprecated
    void recognizeImages(@NonNull ImageInputData[] imageInputDatas, @NonNull IDocumentReaderCompletion completion);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * To clean the DB data.
     */
    boolean removeDatabase(@NonNull Context context);

    /**
     * Method description:
     *
     * To clean the all the previous settings of Functionality, ProcessParams and Customization data.
     */
    void resetConfiguration();

    /**
     * Method description:
     *
     * Returns and sets parameters of the SDK RFID scenario.
     */
    @NonNull
    RfidScenario rfidScenario();

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * If CheckDatabaseUpdate() revealed that there is a newer version of the database on the
     * server, RunAutoUpdate() launches its automatic download.
     * You can cancel the process of downloading to the database by using - the
     * DocumentReader.Instance().cancelDBUpdate() method.
     */
    void runAutoUpdate(@NonNull Context context, @NonNull String odmCode, @NonNull IDocumentReaderPrepareCompletion
            readerPrepareCompletion);

    /**
     * Method to enable or disable built-in logs
     *
     * @param enabled enabled param
     */
    void setEnableCoreLogs(Boolean enabled);

    /**
     * Method for set click listener on ScreenView
     * @param listener listener
     */
    void setOnClickListener(@Nullable View.OnClickListener listener);

    /**
     * Sets parameters required for RFID tunneling
     * @param params {@link TccParams} object
     * @param completion methods calls on completed initialization
     */
    void setTccParams(@NonNull TccParams params, @NonNull ITccParamsCompletion completion);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Sets the completion for video encoding.
     */
    void setVideoEncoderCompletion(@Nullable IVideoEncoderCompletion videoEncoderCompletion);

    /**
     * @deprecated
     * Please use {@link DocumentReader#showScanner(Context, ScannerConfig, IDocumentReaderCompletion)}
     * to perform startActivityForResult using method {@link com.ralnevio.documentreader.api.config.ScannerConfig.Builder#setStartForResultCode(Integer) setStartForResultCode()}
     * in initialization {@link com.ralnevio.documentreader.api.config.ScannerConfig.Builder ScannerConfig.Builder}.
     */
    @Deprecated
    void showScanner(@NonNull final Context ctx, final int startActivityForResultCode, @NonNull IDocumentReaderCompletion completion);

    /**
     * Method description:
     * Starts the scanner.
     * The completion {@link IDocumentReaderCompletion} will return
     * result of the document recognition process or an error.
     *
     * @param context activity context to start the scanner from
     * @param completion completion {@link IDocumentReaderCompletion} object
     */
    @Deprecated
    void showScanner(@NonNull Context context, @NonNull IDocumentReaderCompletion completion);

    /**
     * Method description:
     * Starts the scanner.
     * The completion {@link IDocumentReaderCompletion} will return
     * result of the document recognition process or an error.
     *
     * @param context activity context to start the scanner from
     * @param scannerConfig configure for scanning
     * @param completion completion {@link IDocumentReaderCompletion} object
     */
    void showScanner(@NonNull Context context, @NonNull ScannerConfig scannerConfig, @NonNull IDocumentReaderCompletion completion);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * Use this method for paginal capturing of the document photos.
     */
    void startNewPage();

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * To start new session for video capture parameter.
     */
    void startNewSession();

    /**
     * Takes a Context rather than a tag object, unlike readRFID. The request may be null, matching
     * the nullable request of the readRFID overloads.
     */
    void startRFIDReader(@NonNull Context ctx, @NonNull IRfidReaderCompletion rfidCompletion, @Nullable IRfidReaderRequest request);

    /**
     * Same as the three-argument startRFIDReader without an IRfidReaderRequest.
     */
    void startRFIDReader(@NonNull Context ctx, @NonNull IRfidReaderCompletion rfidCompletion);

    /**
     * Takes a Context, like startRFIDReader and stopScanner.
     */
    void stopRFIDReader(@NonNull Context context);

    /**
     * Method description:
     *
     * Method executes in parallel with the main activity.
     * This method notifies the SDK that scanner was stopped by user,
     * and passes request to normally release all the resources.
     * @param context current context
     */
    void stopScanner(@NonNull Context context);
}
