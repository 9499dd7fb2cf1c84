package com.ralnevio.documentreader.api.params;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains screen options configuration
 */
public class Functionality {
    private boolean mShowCloseButton, mShowSkipNextPageButton, mShowChangeFrameButton, mShowCaptureButton, mShowTorchButton, mShowCameraSwitchButton;
    private int orientation, captureMode, forcePagesCount;
    private String mCameraFrame;
    private String mBtDeviceName;
    private boolean mPictureOnBoundsReady;
    private boolean mDatabaseAutoupdate;
    private boolean mSkipFocusingFrames;
    private boolean mStartDocReaderForResult;
    private boolean mVideoCaptureMotionControl;
    private boolean mUseAuthenticator;
    private boolean mIsCameraTorchCheckDisabled;
    private boolean mDoRecordProcessingVideo;
    private OnlineProcessingConfig onlineProcessingConfiguration;
    private boolean mDisplayMetaData;
    private long mShowCaptureButtonDelayFromDetect, mShowCaptureButtonDelayFromStart;
    private int previewWidth;
    private int previewHeight;
    private float mZoomFactor;
    private boolean mIsZoomEnabled;

    @Nullable //can be null, if you don't want to set value
    private Integer mRfidTimeout;

    private float exposure;
    private int mCameraMode;
    private List<String> excludedCamera2Models;

    private boolean isManualMultipageMode;

    /**
     * These defaults apply to every new instance, including an editor's working copy before copy()
     * overwrites it. The preview starts at 1920x1080 and zoom at 1.0, the lower bound of
     * setZoomFactor's range. The RFID timeout stays null until it is set.
     */
    public Functionality() {
        mBtDeviceName = "Regula 0000";
        mShowTorchButton = true;
        mShowCloseButton = true;
        mShowSkipNextPageButton = true;
        mSkipFocusingFrames = true;
        mDisplayMetaData = false;
        mShowCaptureButtonDelayFromDetect = 5;
        mShowCaptureButtonDelayFromStart = 10;
        captureMode = 0;
        mZoomFactor = 1.f;
        mCameraMode = 1;
        excludedCamera2Models = new ArrayList<>();
        previewWidth = 1920;
        previewHeight = 1080;
        exposure = 0.f;
    }

    public boolean doRecordProcessingVideo() {
        return mDoRecordProcessingVideo;
    }

    /**
     * Edit current functionality
     *
     * @return a temp object for editing
     */
    public FunctionalityEditor edit() {
        // Returns an editor over a detached copy. Nothing on this object changes until apply() is
        // called on that editor.
        return new FunctionalityEditor(this);
    }

    public String getBtDeviceName() {
        return mBtDeviceName;
    }

    public String getCameraFrame() {
        return mCameraFrame;
    }

    public int getCameraHeight() {
        return previewHeight;
    }

    public int getCameraMode() {
        return mCameraMode;
    }

    public int getCameraWidth() {
        return previewWidth;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    @NonNull
    public List<String> getExcludedCamera2Models() {
        // The list itself is returned, and copy() passes the same reference on. Changes made to it
        // therefore reach this object and any editor copy without apply().
        return excludedCamera2Models;
    }

    public float getExposure() {
        return exposure;
    }

    /**
     * @return the forced pages number.
     */
    @Nullable
    public Integer getForcePagesCount() {
        // Boxed from a primitive field, so the value is never null. An unset count reads as 0,
        // which copy() skips.
        return forcePagesCount;
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    @Deprecated
    public OnlineProcessingConfig getOnlineProcessingConfiguration() {
        return onlineProcessingConfiguration;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Get the RFID time out.
     * @return
     */
    @Nullable
    public Integer getRfidTimeout() {
        return mRfidTimeout;
    }

    public long getShowCaptureButtonDelayFromDetect() {
        return mShowCaptureButtonDelayFromDetect;
    }

    public long getShowCaptureButtonDelayFromStart() {
        return mShowCaptureButtonDelayFromStart;
    }

    public boolean getStartDocReaderForResult() {
        return mStartDocReaderForResult;
    }

    /**
     * @return the zoom factor.
     */
    public float getZoomFactor() {
        return mZoomFactor;
    }

    /**
     * Checks by reflection whether the optional BT device module is on the classpath, without
     * linking against it.
     */
    public boolean isBTDeviceApiPresent() {
        try {
            Class.forName("com.ralnevio.btdevice.RegulaBleManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public boolean isCameraTorchCheckDisabled() {
        return mIsCameraTorchCheckDisabled;
    }

    /**
     * @return whether autoupdate of the database is enabled
     */
    public boolean isDatabaseAutoupdate() {
        return mDatabaseAutoupdate;
    }

    public boolean isDisplayMetaData() {
        return mDisplayMetaData;
    }

    /**
     * @return the manual multipage mode.
     */
    public boolean isManualMultipageMode() {
        return isManualMultipageMode;
    }

    public boolean isPictureOnBoundsReady() {
        return mPictureOnBoundsReady;
    }

    public boolean isShowCameraSwitchButton() {
        return mShowCameraSwitchButton;
    }

    public boolean isShowCaptureButton() {
        return mShowCaptureButton;
    }

    public boolean isShowChangeFrameButton() {
        return mShowChangeFrameButton;
    }

    public boolean isShowCloseButton() {
        return mShowCloseButton;
    }

    public boolean isShowSkipNextPageButton() {
        return mShowSkipNextPageButton;
    }

    public boolean isShowTorchButton() {
        return mShowTorchButton;
    }

    public boolean isSkipFocusingFrames() {
        return mSkipFocusingFrames;
    }

    public boolean isUseAuthenticator() {
        return mUseAuthenticator;
    }

    public boolean isVideoCaptureMotionControl() {
        return mVideoCaptureMotionControl;
    }

    /**
     * @return whether zoom is enabled.
     */
    public boolean isZoomEnabled() {
        return mIsZoomEnabled;
    }

    void setBtDeviceName(String btDeviceName) {
        mBtDeviceName = btDeviceName;
    }

    void setCameraFrame(String frame) {
        mCameraFrame = frame;
    }

    void setCameraMode(int mode) {
        mCameraMode = mode;
    }

    /**
     * Set camera preview resolution.
     *
     * @param width  target width
     * @param height target height
     */
    void setCameraSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    void setCaptureMode(int mode) {
        captureMode = mode;
    }

    void setDatabaseAutoupdate(boolean databaseAutoupdate) {
        mDatabaseAutoupdate = databaseAutoupdate;
    }

    void setDisplayMetaData(boolean displayMetaData) {
        mDisplayMetaData = displayMetaData;
    }

    void setDoRecordProcessingVideo(boolean doRecordProcessingVideo) {
        mDoRecordProcessingVideo = doRecordProcessingVideo;
    }

    /**
     * @param models Camera2 API excluded camera models
     */
    void setExcludedCamera2Models(@NonNull List<String> models) {
        excludedCamera2Models = models;
    }

    void setExposure(float exposure) {
        this.exposure = exposure;
    }

    /**
     * @param pages the result number of pages.
     */
    void setForcePagesCount(@IntRange(from = 1) Integer pages) {forcePagesCount = pages;
    }

    void setIsCameraTorchCheckDisabled(boolean isCameraTorchCheckDisabled) {
        mIsCameraTorchCheckDisabled = isCameraTorchCheckDisabled;
    }

    void setManualMultipageMode(boolean isManualMultipage) {
        isManualMultipageMode = isManualMultipage;
    }

    void setOnlineProcessing(OnlineProcessingConfig onlineProcessingConfiguration) {
        this.onlineProcessingConfiguration = onlineProcessingConfiguration;
    }

    void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    void setPictureOnBoundsReady(boolean pictureOnBoundsReady) {
        mPictureOnBoundsReady = pictureOnBoundsReady;
    }

    /**
     * Set the RFID time out.
     * @param timeout
     */
    void setRfidTimeout(@IntRange(from = 1) int timeout) {
        // Once set, the timeout never returns to null through this class, because copy() skips a
        // null value.
        mRfidTimeout = timeout;
    }

    void setShowCameraSwitchButton(boolean showCameraSwitchButton) {
        mShowCameraSwitchButton = showCameraSwitchButton;
    }

    void setShowCaptureButton(boolean showCaptureButton) {
        mShowCaptureButton = showCaptureButton;
    }

    void setShowCaptureButtonDelayFromDetect(long showCaptureButtonDelayInMillis) {
        mShowCaptureButtonDelayFromDetect = showCaptureButtonDelayInMillis;
    }

    void setShowCaptureButtonDelayFromStart(long showCaptureButtonDelayInMillis) {
        mShowCaptureButtonDelayFromStart = showCaptureButtonDelayInMillis;
    }

    void setShowChangeFrameButton(boolean showChangeFrameButton) {
        mShowChangeFrameButton = showChangeFrameButton;
    }

    void setShowCloseButton(boolean showCloseButton) {
        mShowCloseButton = showCloseButton;
    }

    void setShowSkipNextPageButton(boolean showSkipNextPageButton) {
        mShowSkipNextPageButton = showSkipNextPageButton;
    }

    void setShowTorchButton(boolean showTorchButton) {
        mShowTorchButton = showTorchButton;
    }

    void setSkipFocusingFrames(boolean skipFocusingFrames) {
        mSkipFocusingFrames = skipFocusingFrames;
    }

    void setStartDocReaderForResult(boolean startDocReaderForResult) {
        mStartDocReaderForResult = startDocReaderForResult;
    }

    /**
     * Without the BT device module even false is rejected. The lookup runs first, and on failure a
     * NullPointerException is thrown and the current flag is left unchanged.
     */
    void setUseAuthenticator(boolean useAuthenticator) {
        try {
            Class.forName("com.ralnevio.btdevice.RegulaBleManager");
            mUseAuthenticator = useAuthenticator;
        } catch (ClassNotFoundException e) {
            throw new NullPointerException("BTDevice API is absent. You should include BTDevice API to your project for working with Mobile Authenticator functionality in your project.");
        }
    }

    void setVideoCaptureMotionControl(boolean videoCaptureMotionControl) {
        mVideoCaptureMotionControl = videoCaptureMotionControl;
    }

    /**
     * Set the zoom option.
     *
     * @param enable set enable or disable.
     */
    void setZoomEnabled(boolean enable) {
        mIsZoomEnabled = enable;
    }

    /**
     * Set the zoom factor.
     *
     * @param factor the factor value.
     */
    void setZoomFactor(@FloatRange(from = 1.0, to = 10.0) float factor) {
        mZoomFactor = factor;
    }

    /**
     * Temporary functionality object for editing. The main purpose is to provide
     * safe fluent API for changing the {@link Functionality}
     */
    public static class FunctionalityEditor {
        private final Functionality functionalityInstance;
        /**
         * Each editor holds one working copy made at creation. apply() may be called more than
         * once, and each call writes the whole copy back.
         */
        private final Functionality tempFunctionality;

        FunctionalityEditor(Functionality functionality) {
            functionalityInstance = functionality;
            // A fresh instance starts from the defaults, then copy() overwrites every field it
            // carries from the original.
            tempFunctionality = new Functionality();
            copy(tempFunctionality, functionalityInstance);
        }

        /**
         * Copies from two into one, so the destination comes first. Both the constructor and
         * apply() rely on this argument order.
         */
        private void copy(Functionality one, Functionality two) {
            one.setShowChangeFrameButton(two.isShowChangeFrameButton());
            one.setBtDeviceName(two.getBtDeviceName());
            one.setCameraFrame(two.getCameraFrame());
            one.setDatabaseAutoupdate(two.isDatabaseAutoupdate());
            one.setOrientation(two.getOrientation());
            one.setPictureOnBoundsReady(two.isPictureOnBoundsReady());
            one.setShowCameraSwitchButton(two.isShowCameraSwitchButton());
            one.setShowCaptureButton(two.isShowCaptureButton());
            one.setShowCaptureButtonDelayFromDetect(two.getShowCaptureButtonDelayFromDetect());
            one.setShowCaptureButtonDelayFromStart(two.getShowCaptureButtonDelayFromStart());
            one.setShowCloseButton(two.isShowCloseButton());
            one.setShowSkipNextPageButton(two.isShowSkipNextPageButton());
            one.setShowTorchButton(two.isShowTorchButton());
            one.setSkipFocusingFrames(two.isSkipFocusingFrames());
            one.setStartDocReaderForResult(two.getStartDocReaderForResult());
            // Caught so that a missing BT device module does not stop the remaining fields from
            // being copied. The destination then keeps its own flag, which is false on a fresh
            // instance.
            try {
                one.setUseAuthenticator(two.isUseAuthenticator());
            } catch (Exception e) {
                RegulaLog.e(e);
            }
            one.setVideoCaptureMotionControl(two.isVideoCaptureMotionControl());
            one.setCaptureMode(two.getCaptureMode());
            one.setDisplayMetaData(two.isDisplayMetaData());
            one.setCameraSize(two.getCameraWidth(), two.getCameraHeight());
            one.setZoomEnabled(two.isZoomEnabled());
            // No range check runs here, so a factor outside 1.0 to 10.0 is carried over as is.
            one.setZoomFactor(two.getZoomFactor());
            // Null means no timeout was set. Skipping it keeps the destination's value instead of
            // clearing it.
            if (two.getRfidTimeout() != null)
                one.setRfidTimeout(two.getRfidTimeout());
            one.setExposure(two.getExposure());
            one.setCameraMode(two.getCameraMode());
            // Shares the list instance rather than copying its elements.
            one.setExcludedCamera2Models(two.getExcludedCamera2Models());
            one.setIsCameraTorchCheckDisabled(two.isCameraTorchCheckDisabled());
            one.setDoRecordProcessingVideo(two.doRecordProcessingVideo());
            one.setManualMultipageMode(two.isManualMultipageMode());
            one.setOnlineProcessing(two.getOnlineProcessingConfiguration());
            // Only positive counts are copied, matching the setter's lower bound of 1. For
            // example, setForcePagesCount(0) on the editor stores 0 in the working copy, and
            // apply() then leaves the original's count unchanged.
            if (two.getForcePagesCount() != null && two.getForcePagesCount() > 0)
                one.setForcePagesCount(two.getForcePagesCount());
        }

        /**
         * Apply changes to the functionality
         */
        public void apply() {
            // Writes the working copy over the original. Edits made before this call are not
            // visible on the original, except through the shared camera model list.
            copy(functionalityInstance, tempFunctionality);
        }

        /**
         * Set a name {@link String} of a device of BT authenticator
         *
         * @param deviceName a {@link String} device name
         */
        public FunctionalityEditor setBtDeviceName(String deviceName) {
            tempFunctionality.setBtDeviceName(deviceName);
            return this;
        }

        /**
         * Set the camera frame
         */
        public FunctionalityEditor setCameraFrame(String frame) {
            tempFunctionality.setCameraFrame(frame);
            return this;
        }

        /**
         * Set the camera mode
         */
        public FunctionalityEditor setCameraMode(int mode) {
            tempFunctionality.setCameraMode(mode);
            return this;
        }

        /**
         * Set preferred width/height resolution for the camera
         */
        public FunctionalityEditor setCameraSize(int width, int height) {
            tempFunctionality.setCameraSize(width, height);
            return this;
        }

        /**
         * Set the type of capturing
         */
        public FunctionalityEditor setCaptureMode(int capture_mode) {
            tempFunctionality.setCaptureMode(capture_mode);
            return this;
        }

        /**
         * Set an autoupdate of the database
         *
         * @param enabled a {@link Boolean} flag
         */
        public FunctionalityEditor setDatabaseAutoupdate(boolean enabled) {
            tempFunctionality.setDatabaseAutoupdate(enabled);
            return this;
        }

        /**
         * Display meta data
         */
        public FunctionalityEditor setDisplayMetadata(boolean _displayMetaData) {
            tempFunctionality.setDisplayMetaData(_displayMetaData);
            return this;
        }

        /**
         * Set whether to record the processing video
         */
        public FunctionalityEditor setDoRecordProcessingVideo(boolean doRecordProcessingVideo) {
            tempFunctionality.setDoRecordProcessingVideo(doRecordProcessingVideo);
            return this;
        }

        /**
         * Set the list of the excluded camera models for Camera2 API.
         *
         * @param models {@link List<String>}
         */
        public FunctionalityEditor setExcludedCamera2Models(@NonNull List<String> models) {
            tempFunctionality.setExcludedCamera2Models(models);
            return this;
        }

        /**
         * @param exposure float value for camera exposure
         */
        public FunctionalityEditor setExposure(float exposure) {
            tempFunctionality.setExposure(exposure);
            return this;
        }

        /**
         * Force pages number.
         */
        public FunctionalityEditor setForcePagesCount(@IntRange(from = 1) int pages) {
            // Values below 1 are kept in the working copy but dropped by apply().
            tempFunctionality.setForcePagesCount(pages);
            return this;
        }

        /**
         * Disable a check of a torch availability on the device.
         */
        public FunctionalityEditor setIsCameraTorchCheckDisabled(boolean isCameraTorchCheckDisabled) {
            tempFunctionality.setIsCameraTorchCheckDisabled(isCameraTorchCheckDisabled);
            return this;
        }

        /**
         * Enable manual multipage mode.
         */
        public FunctionalityEditor setManualMultipageMode(boolean isManualMultipageMode) {
            tempFunctionality.setManualMultipageMode(isManualMultipageMode);
            return this;
        }

        /**
         * Set {@link OnlineProcessingConfig} for online processing
         *
         * @param config a {@link OnlineProcessingConfig}
         */
        @SuppressWarnings("WeakerAccess")
        @Deprecated
        public FunctionalityEditor setOnlineProcessingConfiguration(@Nullable OnlineProcessingConfig config) {
            tempFunctionality.setOnlineProcessing(config);
            return this;
        }

        /**
         * Set current orientation
         */
        public FunctionalityEditor setOrientation(int orientation) {
            tempFunctionality.setOrientation(orientation);
            return this;
        }

        /**
         *
         * Take a picture of a document immediately after the document border appear
         */
        public FunctionalityEditor setPictureOnBoundsReady(boolean pictureOnBoundsReady) {
            tempFunctionality.setPictureOnBoundsReady(pictureOnBoundsReady);
            return this;
        }

        /**
         * Set the RFID timeout.
         */
        public FunctionalityEditor setRfidTimeout(@IntRange(from = 1) int timeout) {
            // After apply(), the original holds this timeout, and no later editor can set it back
            // to null.
            tempFunctionality.setRfidTimeout(timeout);
            return this;
        }

        /**
         * Set show camera switch button flag
         *
         * @param showCameraSwitchButton a {@link Boolean} flag
         */
        public FunctionalityEditor setShowCameraSwitchButton(boolean showCameraSwitchButton) {
            tempFunctionality.setShowCameraSwitchButton(showCameraSwitchButton);
            return this;
        }

        /**
         * Set show capture button flag
         *
         * @param showCaptureButton a {@link Boolean} flag
         */
        public FunctionalityEditor setShowCaptureButton(boolean showCaptureButton) {
            tempFunctionality.setShowCaptureButton(showCaptureButton);
            return this;
        }

        /**
         * Set show capture button delay counted from document detection
         *
         * @param delay a {@link Long} value
         */
        public FunctionalityEditor setShowCaptureButtonDelayFromDetect(long delay) {
            tempFunctionality.setShowCaptureButtonDelayFromDetect(delay);
            return this;
        }

        /**
         * Set show capture button delay counted from start
         *
         * @param delay a {@link Long} value
         */
        public FunctionalityEditor setShowCaptureButtonDelayFromStart(long delay) {
            tempFunctionality.setShowCaptureButtonDelayFromStart(delay);
            return this;
        }

        /**
         * Set show change frame button flag
         *
         * @param showChangeFrameButton a {@link Boolean} flag
         */
        public FunctionalityEditor setShowChangeFrameButton(boolean showChangeFrameButton) {
            tempFunctionality.setShowChangeFrameButton(showChangeFrameButton);
            return this;
        }

        /**
         * Show the close button
         *
         * @param show a {@link Boolean} flag
         */
        public FunctionalityEditor setShowCloseButton(boolean show) {
            tempFunctionality.setShowCloseButton(show);
            return this;
        }

        /**
         * Set show skip next page button flag
         *
         * @param showSkipNextPageButton a {@link Boolean} flag
         */
        public FunctionalityEditor setShowSkipNextPageButton(boolean showSkipNextPageButton) {
            tempFunctionality.setShowSkipNextPageButton(showSkipNextPageButton);
            return this;
        }

        /**
         * Show the torch button
         *
         * @param enabled a {@link Boolean} flag
         */
        public FunctionalityEditor setShowTorchButton(boolean enabled) {
            tempFunctionality.setShowTorchButton(enabled);
            return this;
        }

        /**
         * Skip focusing frames flag
         *
         * @param skip a {@link Boolean} flag
         */
        public FunctionalityEditor setSkipFocusingFrames(boolean skip) {
            tempFunctionality.setSkipFocusingFrames(skip);
            return this;
        }

        /**
         * Set start DocReader for result flag
         *
         * @param startDocReaderForResult a {@link Boolean} flag
         */
        public FunctionalityEditor setStartDocReaderForResult(boolean startDocReaderForResult) {
            tempFunctionality.setStartDocReaderForResult(startDocReaderForResult);
            return this;
        }

        /**
         * Use the mobile authenticator with DocReader SDK. This property requires BTDevice API
         *
         * @param useAuthenticator a {@link Boolean} flag
         */
        public FunctionalityEditor setUseAuthenticator(boolean useAuthenticator) {
            // Throws NullPointerException at once when the BT device module is absent, unlike
            // copy(), which logs and continues.
            tempFunctionality.setUseAuthenticator(useAuthenticator);
            return this;
        }

        /**
         * Set capture video with motion control button flag
         *
         * @param videoCaptureMotionControl a {@link Boolean} flag
         */
        public FunctionalityEditor setVideoCaptureMotionControl(boolean videoCaptureMotionControl) {
            tempFunctionality.setVideoCaptureMotionControl(videoCaptureMotionControl);
            return this;
        }

        /**
         * Activate the zoom option.
         *
         * @param enable value to set zoom functional active.
         */
        public FunctionalityEditor setZoomEnabled(boolean enable) {
            tempFunctionality.setZoomEnabled(enable);
            return this;
        }

        /**
         * Set the zoom factor.
         *
         * @param factor the factor value.
         */
        public FunctionalityEditor setZoomFactor(@FloatRange(from = 1.0, to = 10.0) float factor) {
            tempFunctionality.setZoomFactor(factor);
            // The range is only annotated. Values outside it are stored unchanged.
            return this;
        }
    }
}
