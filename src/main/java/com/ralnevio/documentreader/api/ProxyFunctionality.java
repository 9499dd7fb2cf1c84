package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.os.Build;

import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.BLEWrapper;
import com.ralnevio.documentreader.api.ble.DeviceConstants;
import com.ralnevio.documentreader.api.internal.ledlights.CITCommonUtils;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

/*
 * Proxy methods for internal use only
 */
class ProxyFunctionality {

    /**
     * Process-wide override. When non-null it wins over the functionality setting. Setting null
     * restores the fallback.
     */
    private static OnlineProcessingConfig onlineProcessingConfig;

    /**
     * Get checking frame type
     *
     * @param scenario current scenario
     * @param forceNoFrame true to always return "none" for a named scenario
     * @param webCamId id of web camera
     * @return frame type
     */
    static String getCameraFrame(DocumentReaderScenario scenario, boolean forceNoFrame, int webCamId) {
        // With infraredCamId -1, isInfraredCamera is true only when webCamId is also -1.
        return getCameraFrame(scenario, forceNoFrame, webCamId, -1);
    }

    static float getZoomFactor(int webCamId) {
        // 1.3 applies only on isChameleonDevice() in "FullAuth" with camera 0; otherwise the
        // configured factor is used.
        if (CameraUtil.isChameleonDevice() && DocumentReader.Instance().processParams().getScenario().equals("FullAuth") &&
                webCamId == 0) return 1.3f;
        return getZoomFactor();
    }

    static String getCameraFrame(DocumentReaderScenario scenario, boolean forceNoFrame, int webCamId, int infraredCamId) {
        // With a null scenario or name, forceNoFrame is ignored and "none" is never returned here.
        if (scenario != null && scenario.name != null && ((forceNoFrame ||
                ((scenario.name.equals("Capture") || scenario.name.equals("FullAuth")) &&
                        isInfraredCamera(webCamId, infraredCamId) && (CameraUtil.isWP7Device() || CameraUtil.isChameleonDevice()))))) {
            return "none";
        }
        String cameraFrame = DocumentReader.Instance().functionality().getCameraFrame() != null
                ? DocumentReader.Instance().functionality().getCameraFrame()
                : "id1";

        // Only "id1", explicit or defaulted, is promoted. This checks
        // functionality().isUseAuthenticator() directly, without the isChameleonDevice() case of
        // isUseAuthenticator().
        if ("id1".equals(cameraFrame) && scenario != null) {
            if (scenario.uvTorch && DocumentReader.Instance().functionality().isUseAuthenticator()) {
                cameraFrame = "document";
            } else if (scenario.frameKWHLandscape == 0 && scenario.frameKWHPortrait == 0) {
                cameraFrame = "max";
            }
        }

        // Unknown strings collapse to "id1", so callers see only max, none, document or id1.
        switch (cameraFrame) {
            case "max":
            case "none":
            case "document":
                return cameraFrame;
            case "id1":
            default:
                return "id1";
        }
    }

    /**
     * Camera zoom factor
     *
     * @return value zoom factor
     */
    static float getZoomFactor() {
        return DocumentReader.Instance().functionality().getZoomFactor();
    }

    /**
     * Indicate to write the video of the document composition and processing.
     * @return doRecordProcessingVideo
     *
     */
    static boolean doRecordProcessingVideo() {
        return DocumentReader.Instance().functionality().doRecordProcessingVideo();
    }

    static String getBtDeviceName() {
        String str = DocumentReader.Instance().functionality().getBtDeviceName();
        // Null or empty falls back to a fixed default name.
        return str == null || str.isEmpty() ? "Regula 0000" : str;
    }

    /**
     * Get current camera mode.
     * Returns 2 only where Camera2 is supported (or on WP7 devices for authenticator scenarios), otherwise 1.
     */
    static int getCameraMode() {
        // In these authenticator scenarios Camera2 support is not consulted: isWP7Device() alone
        // gives 2.
        if (DocumentReader.Instance().processParams().getScenario().equals("FullAuth") ||
                (DocumentReader.Instance().processParams().getScenario().equals("Capture") && isUseAuthenticator())) {
            return CameraUtil.isWP7Device() ? 2 : 1;
        } else {
            // Configured mode 0 or 2 gives 2 only if isSupportCamera2(). Any other configured
            // value gives 1.
            return DocumentReader.Instance().functionality().getCameraMode() == 0 || DocumentReader.Instance().functionality().getCameraMode() == 2
                    ? (isSupportCamera2() ? 2 : 1)
                    : 1;
        }
    }

    /**
     * Type of the capturing.
     *
     * If seriesProcessMode in {@link DocumentReaderScenario} is false, 2 is returned.
     *
     * @param scenario current scenario
     * @return type of auto-capturing scanning
     */
    static int getCaptureMode(DocumentReaderScenario scenario) {
        return  scenario.seriesProcessMode
                ? DocumentReader.Instance().functionality().getCaptureMode()
                : 2;
    }

    /**
     * Default camera id to starting with
     * @param activity activity whose intent holds the camera id
     * @param selectedScenario current selected scenario
     * @return camera id from the intent (-1 if absent), or 0 for authenticator scenarios or missing input
     */
    static int getDefaultCamId (Activity activity, DocumentReaderScenario selectedScenario) {
        // Null activity or scenario gives 0. Otherwise the "cameraID" extra is used, defaulting to
        // -1, unless the authenticator conditions force 0.
        return activity != null && selectedScenario != null
                && !selectedScenario.name.equals("FullAuth")
                && (!DocumentReader.Instance().processParams().getScenario().equals("Capture") || !isUseAuthenticator() || !CameraUtil.isWP7Device())
                ? activity.getIntent().getIntExtra("cameraID", -1)
                : 0;
    }

    /**
     * This method is used to determine the default frame to iterate from. max is excluded
     * @param scenario current scenario
     * @param forceNoFrame true to always return "none" for a named scenario
     * @return type of frame that will be used in camera validation
     */
    static String getDefaultCameraFrame(DocumentReaderScenario scenario, boolean forceNoFrame) {
        // Passing -1 makes both camera ids -1, so the infrared test passes. On WP7 or chameleon
        // devices a "Capture" or "FullAuth" scenario yields "none".
        String cameraFrame = getCameraFrame(scenario, forceNoFrame, -1);

        return "max".equals(cameraFrame) ? "id1" : cameraFrame;
    }

    /**
     * Camera's exposure compensation
     * @param divideBy divisor for the configured exposure
     * @return value for exposure
     */
    static int getExposure(float divideBy) {
        // Truncates toward zero: exposure 5 with divideBy 2 gives 2. A divisor of 0 does not
        // throw; the float result is clamped by the int cast.
        return (int) (DocumentReader.Instance().functionality().getExposure() / divideBy);
    }

    /**
     * Number of pages to be scanned until "Finish scanning" option appears on the screen.
     * @return if not set: 1 for online processing mode 0, otherwise 0
     */
    static int getForcePagesCount() {
        Integer forcePagesCount = DocumentReader.Instance().functionality().getForcePagesCount();
        // An explicit value wins, including 0. Only null falls back: 1 when mode is 0, otherwise
        // 0, which includes no config (-1).
        return forcePagesCount == null ? (getOnlineProcessingMode() == 0 ? 1 : 0) : forcePagesCount;
    }

    /**
     * Id of infrared camera
     * @return return id or -1
     */
    static int getInfraredCameraId() {
        // isChameleonDevice() looks up the id, isWP7Device() uses 2, and other devices get -1.
        return CameraUtil.isChameleonDevice() ? CITCommonUtils.getCameraId("infrared")
                : CameraUtil.isWP7Device() ? 2
                : -1;
    }

    /**
     * Data for configuration online processing
     * @return online processing config
     */
    static OnlineProcessingConfig getOnlineProcessingConfiguration() {
        if (onlineProcessingConfig != null) {
            return onlineProcessingConfig;
        }

        return DocumentReader.Instance().functionality().getOnlineProcessingConfiguration();
    }

    /**
     * {@link OnlineProcessingConfig}
     * Get type of online processing
     *
     * @return mode of the online processing config, or -1 if there is none
     */
    static int getOnlineProcessingMode() {
        return getOnlineProcessingConfiguration() != null
                ? getOnlineProcessingConfiguration().getMode()
                : -1;
    }

    /**
     * Required document image orientation. Values outside 0..4 fall back to 0.
     */
    static int getOrientation() {
        int orientation = DocumentReader.Instance().functionality().getOrientation();
        // Example: 7 or -1 becomes 0, and 3 is kept.
        return (orientation < 0 || orientation > 4) ? 0 : orientation;
    }

    /**
     * Required camera preview height
     */
    static int getPreviewHeight() {
        return DocumentReader.Instance().functionality().getCameraHeight();
    }

    /**
     * Required camera preview width
     */
    static int getPreviewWidth() {
        return DocumentReader.Instance().functionality().getCameraWidth();
    }

    /**
     * Delay (in seconds) after document is detected to show 'Capture' button.
     * Applies only when capture mode is neither 1 nor 2.
     *
     * @param configShowCaptureButton current config parameters
     * @return 0 if not applicable, 5 for values outside 0..29
     */
    static long getShowCaptureButtonDelayFromDetect(boolean configShowCaptureButton) {
        long seconds = 0;
        // Applies only when capture mode is neither 1 nor 2 and the flag is set.
        if (DocumentReader.Instance().functionality().getCaptureMode() != 2 &&
                DocumentReader.Instance().functionality().getCaptureMode() != 1 && configShowCaptureButton) {
            seconds = DocumentReader.Instance().functionality().getShowCaptureButtonDelayFromDetect();
            // 30 or -1 becomes 5, and 29 is kept.
            if (seconds < 0 || seconds >=30) seconds = 5;
        }

        return seconds;
    }

    /**
     * Delay (in seconds) after scanning had started to show 'Capture' button.
     * Applies only when capture mode is neither 1 nor 2.
     *
     * @param configShowCaptureButton current config parameters
     * @return 0 if not applicable, 10 for values outside 0..59
     */
    static long getShowCaptureButtonDelayFromStart(boolean configShowCaptureButton) {
        long seconds = 0;
        if (DocumentReader.Instance().functionality().getCaptureMode() != 2 &&
                DocumentReader.Instance().functionality().getCaptureMode() != 1 && configShowCaptureButton) {
            seconds = DocumentReader.Instance().functionality().getShowCaptureButtonDelayFromStart();
            // 60 or -1 becomes 10, and 59 is kept.
            if (seconds < 0 || seconds >= 60) seconds = 10;
        }

        return seconds;
    }

    /**
     * Whether the scanner is started for result.
     */
    static boolean getStartDocReaderForResult() {
        return DocumentReader.Instance().functionality().getStartDocReaderForResult();
    }

    /**
     * Add a field for Bluetooth devices (DocumentReaderActivity).
     */
    static boolean isBTDeviceApiPresent() {
        return  DocumentReader.Instance().functionality().isBTDeviceApiPresent();
    }

    static boolean isBleDeviceWithBattery(BLEWrapper bleDevice) {
        if (bleDevice == null || !bleDevice.isConnected())
            return false;

        String modelNumber = bleDevice.getModelNumber();
        if (modelNumber == null)
            return false;

        // Battery is reported only for a connected device whose model contains DEVICE_1120.
        return modelNumber.contains(DeviceConstants.DEVICE_1120);
    }

    static boolean isBleDeviceWithRfid(BLEWrapper bleDevice) {
        if (bleDevice == null || !bleDevice.isConnected())
            return false;

        String modelNumber = bleDevice.getModelNumber();
        // An unknown model is assumed to have RFID.
        if (modelNumber == null)
            return true;

        if (!modelNumber.contains(DeviceConstants.DEVICE_1110))
            return true;

        try {
            // parseInt throws NumberFormatException for null or non-numeric text, which falls
            // through to true. Revision 9 gives false and 10 gives true.
            int revision = Integer.parseInt(bleDevice.getHardwareRevision());

            return revision >= 10;   /// device_name contains 1110 and hw_revision >= 10
        } catch (NumberFormatException ex) {
            RegulaLog.e("Cannot parse hardware revision: " + ex.getMessage());
        }

        return true;
    }

    /**
     * Access to check if torch check is disabled
     */
    static boolean isCameraTorchCheckDisabled() {
        return DocumentReader.Instance().functionality().isCameraTorchCheckDisabled();
    }

    /**
     * Automatic database updates.
     */
    static boolean isDatabaseAutoupdate() {
        return DocumentReader.Instance().functionality().isDatabaseAutoupdate();
    }

    /**
     * Display custom field (meta data from client application).
     */
    static boolean isDisplayMetaData() {
        return  DocumentReader.Instance().functionality().isDisplayMetaData();
    }

    /**
     * Check if the document fits into the camera frame.
     */
    static boolean isFitDocumentIntoFrame(int cameraFrame) {
        // Only frame codes 1 and 2 count as fitting.
        return cameraFrame == 1 || cameraFrame == 2;
    }

    static boolean isInfraredCamera(int webCamId, int infraredCamId) {
        return webCamId == infraredCamId;
    }

    /**
     * Indicate to work with online processing
     * @return true if an online processing config is set
     */
    static boolean isOnlineProcessing() {
        // Same condition as getOnlineProcessingConfiguration() != null.
        return onlineProcessingConfig != null || DocumentReader.Instance().functionality().getOnlineProcessingConfiguration() != null;
    }

    static boolean isPictureOnBoundsReady() {
        // False in the "Capture" scenario or when capture mode is 2, whatever the flag.
        return DocumentReader.Instance().functionality().isPictureOnBoundsReady() &&
                !DocumentReader.Instance().processParams().getScenario().equals("Capture")
                && DocumentReader.Instance().functionality().getCaptureMode() != 2;
    }

    static boolean isShowCameraSwitchButton() {
        return DocumentReader.Instance().functionality().isShowCameraSwitchButton();
    }

    /**
     * Display 'Capture' button on the camera activity screen.
     *
     * @param isIRScreenTypeCamera to check infrared camera
     * @param isVideoCapture current configuration
     * @return if 'Capture' button will be displayed
     */
    static boolean isShowCaptureButton(boolean isIRScreenTypeCamera, boolean isVideoCapture) {
        if (!isVideoCapture) return true;

        if (isIRScreenTypeCamera && isUseAuthenticator()) {
            // hidden for infrared cameras when the authenticator is used
            return false;
        }

        // Only capture mode 0 consults the flag. Every other mode shows the button.
        return DocumentReader.Instance().functionality().getCaptureMode() == 0
                ? DocumentReader.Instance().functionality().isShowCaptureButton()
                : true;
    }

    static boolean isShowChangeFrameButton() {
        return DocumentReader.Instance().functionality().isShowChangeFrameButton();
    }

    static boolean isShowCloseButton() {
        return DocumentReader.Instance().functionality().isShowCloseButton();
    }

    static boolean isShowSkipNextPageButton() {
        return DocumentReader.Instance().functionality().isShowSkipNextPageButton();
    }

    static boolean isShowTorchButton() {
        return DocumentReader.Instance().functionality().isShowTorchButton()
                && (DocumentReader.Instance().processParams().checkHologram == null || !DocumentReader.Instance().processParams().checkHologram);
    }

    /**
     * Skip white frames when recording video.
     */
    static boolean isSkipFocusingFrames() {
        return  DocumentReader.Instance().functionality().isSkipFocusingFrames();
    }

    private static boolean isSupportCamera2() {
        // An exact Build.MODEL match in the exclusion list returns false without querying the
        // device.
        return DocumentReader.Instance().functionality().getExcludedCamera2Models() != null &&
                DocumentReader.Instance().functionality().getExcludedCamera2Models().contains(Build.MODEL)
                ? false
                : CameraUtil.isDeviceSupportCamera2();
    }

    /**
     * Add a field for applying UV scenarios with photo from Authenticator.
     */
    static boolean isUseAuthenticator() {
        // isChameleonDevice() always counts as using the authenticator, whatever the setting.
        return DocumentReader.Instance().functionality().isUseAuthenticator() || CameraUtil.isChameleonDevice();
    }

    static boolean isUseAuthenticatorForReadRfid() {
        // Excludes isChameleonDevice() even though isUseAuthenticator() is true there.
        return isBTDeviceApiPresent() && isUseAuthenticator() && !CameraUtil.isChameleonDevice();
    }

    static boolean isVideoCaptureMotionControl() {
        return DocumentReader.Instance().functionality().isVideoCaptureMotionControl();
    }

    static boolean isZoomEnabled(boolean deviceCompatibleZoom) {
        return deviceCompatibleZoom && DocumentReader.Instance().functionality().isZoomEnabled();
    }

    static void setOnlineProcessingConfiguration(OnlineProcessingConfig config) {
        onlineProcessingConfig = config;
    }

}
