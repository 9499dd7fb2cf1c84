/*
 * Runs the camera capture screen for document recognition. Camera frames arrive in onFrame, are
 * wrapped into ImageData with input parameters such as the frame rectangle, light type and face
 * rotation, and are passed to DocumentReader one at a time; onCompleted then reads the returned
 * action and picks the next step. A shared FrameProcessor holds the last received frame, the frame
 * being recognized, the UV, white and IR images and the skip and validation flags, and a static
 * mutex guards part of that state. When a torch device is used, status 102 collects UV and white
 * image pairs and status 103 collects left and right IR frames on the infrared camera before all
 * of them are recognized together. Orientation changes rebuild the overlay UI fragment, frames are
 * ignored until its onUiReady callback runs, and the screen closes through
 * notifyClientAndFinishActivity, which also restores any saved scenario.
 */
package com.ralnevio.documentreader.api;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ralnevio.common.Camera2Fragment;
import com.ralnevio.common.CameraCallbacks;
import com.ralnevio.common.CameraFragment;
import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.common.enums.LayoutOrientation;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.CameraZoomUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.common.video.VideoEncoder;
import com.ralnevio.documentreader.api.ble.BleWrapperCallback;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderHelper;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.internal.ledlights.LedUtil;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.FaceMetaData;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.service.NetworkService;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.ImageInputParamHelper;
import com.ralnevio.documentreader.api.internal.utils.RegFaceDetector;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderTextField;
import com.ralnevio.documentreader.api.results.DocumentReaderTextResult;
import com.ralnevio.documentreader.api.results.DocumentReaderValue;
import com.ralnevio.documentreader.api.results.ElementPosition;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Capture screen that receives camera, overlay UI, sensor and recognition-completion callbacks.
 * cameraFragment, HANDLER, bleManager, videoEncoder, localizationCallback and the video recording
 * fields are not declared here; they come from the BTDeviceActivity superclass chain. Most UI work
 * runs on HANDLER, while recognition and network requests run on executors created per call, so
 * state read in onFrame can change on another thread between checks.
 */
public class CaptureActivity3 extends BTDeviceActivity implements CameraCallbacks, RglFragmentUi.UICallbacks, SensorEventListener, IDocumentReaderCompletion {

    private static final String UI_FRAGMENT_TAG = "uiFragmentTag";
    private static final String FRAGMENT_TAG = "cameraFragmentTag";
    /**
     * Limit for the motion value computed in onSensorChanged as |(x+y+z) - (last_x+last_y+last_z)|
     * / elapsed ms * 10000. Example: a change of 0.5 over 40 ms gives 125, which is below 150 and
     * means still; a change of 0.7 over 40 ms gives 175, which marks the device as moving.
     */
    private static final int SHAKE_THRESHOLD = 150;
    /**
     * Number of frames dropped after each camera opening, because onCameraOpened resets
     * mSkippedFrames to 0. With a value of 3, the fourth frame is the first one that onFrame
     * stores.
     */
    private static final int SKIP_FRAMES_THRESHOLD = 3;
    /**
     * Smallest objArea of the document position that onCompleted accepts without the "document too
     * small" message. It is checked only when the tilt stays within OBJ_ANGLE_MAX.
     */
    private static final int OBJ_AREA_MIN = 50;
    /**
     * Largest objIntAngleDev accepted without the "hold document straight" message. For example,
     * an angle of 6 gives the tilt warning and then skips the area check.
     */
    private static final int OBJ_ANGLE_MAX = 5;
    /**
     * Delay in milliseconds used to hide the metadata text, to restore the default frame colour
     * after a detection and to clear the keep-still message.
     */
    private static final int SCREEN_CLEAR_DELAY = 1000;

    /**
     * Static lock, so it is shared by every instance of this activity. It guards the hand-off of
     * mLastReceivedFrame and recognitionTaskFinishedWithoutFrame between the camera thread, the
     * recognition completion and the UI, and it also guards the processing status, page index,
     * moving flag and animation flag.
     */
    private static final Object mutex = new Object();

    private View cameraPreviewHolder;

    private RelativeLayout mOverlayUIRoot;
    private RelativeLayout mCameraUi;
    private Sensor mRawAccelerometer;
    private Sensor mSensorAccelerometer;
    private Sensor mLightSensor;
    private SensorManager mSensorManager;
    private RglFragmentUi uiFragment;
    private NetworkService networkService;

    private boolean mIsCaptureBtnVisible;
    private boolean mIsCameraOpened;
    private boolean mIsDeviceMoving;
    /**
     * Current layout orientation: -1 before the first reading, then 0, 1 or 2 as chosen in
     * orientationChanged or forced in onResume. It feeds the UI fragment arguments, the
     * tap-to-focus mapping, the frame rectangle axes and the face rotation.
     */
    private int mCurrentOrientation = -1;
    /**
     * Last action reported by recognition, and the value onFrame branches on. It starts at 1 so
     * frames go to recognition straight away. At 102 onFrame gathers UV and white images, at 103
     * it gathers IR images, and at 0 it ignores frames.
     */
    private int mCurrentProcessingStatus = 1;
    /**
     * Degree of the last applied orientation change; -1 marks the first reading. A new layout is
     * applied only when the degree differs from this by more than 15.
     */
    private int mPrevRotationAngle = -1;
    private boolean mIsShowNextPageAnimation;
    /**
     * Page being scanned, counted from 0. showNextPageAnimation increments it, and onCompleted
     * uses it to index documentPosition and the quality result.
     */
    private int mCurrentDocPageIdx = 0;
    /**
     * View visibility constants that performCustomization sets for the main and the result status
     * text; setMessageText reapplies them on every call.
     */
    private int mMainTextStatusVisibility;
    private int mMessageTextStatusVisibility;
    private boolean mIsHelpAnimationShowed;
    /**
     * Previous linear-acceleration sample, compared with the next one in onSensorChanged to
     * estimate motion.
     */
    private float last_x, last_y, last_z;
    /**
     * Time of the last motion sample. Because it starts at 0, the first difference equals the full
     * clock value, so the first computed speed is close to zero and the device is not marked as
     * moving.
     */
    private long lastUpdate = 0;

    /**
     * Set in onResume for landscape-only configurations, so that the first orientationChanged call
     * rebuilds the UI even when the orientation value has not changed. It is cleared once used.
     */
    private boolean mForceUpdateWhenLandscape;

    /**
     * Final holder of the frame-pipeline state, shared by onFrame, onCompleted, the torch
     * callbacks and the picture-taking task, so the same instance is seen for the activity's whole
     * lifetime.
     */
    private final FrameProcessor frameProcessor = new FrameProcessor();

    /**
     * Name of the camera frame shape: "max", "none" or the default that ProxyFunctionality
     * returns. "none" skips the frame rectangle in the input params and hides the change-frame
     * button.
     */
    private String mCropFrame;
    private OrientationEventListener orientationEventListener;
    private boolean isCustomStatus;
    private boolean isCustomResultStatus;
    private int camCount;
    private boolean animationShowing;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * When true, onFrame drops frames while the camera focus is moving, but only while frame
     * validation is on. It is reset from ProxyFunctionality after completions and set to true
     * during the hologram check.
     */
    private boolean mIsSkipFocusingFrames;
    private DocumentReaderScenario selectedScenario;
    /**
     * Single-thread scheduler created for each captured picture. It polls until the in-flight
     * frame recognition has finished and then processes the picture once; onDestroy shuts it down.
     */
    private ScheduledExecutorService takePictureExecutorService;
    /**
     * Cleared by the close button, so a network response that arrives later is dropped instead of
     * finishing the activity a second time.
     */
    private boolean isRequestInProcess;
    private boolean isCheckingHologram;
    private boolean isCameraSettingsLocked = false;
    private boolean isActivityDestroyed = false;
    /**
     * Start time of the torch light sequence and the time from that start to the second IR frame.
     * The elapsed time is copied into the results for status 103.
     */
    private long startFullAuthTime, irElapsedTime = 0L;
    /**
     * Set by switchToIrCamera so the next onCameraOpened keeps the running video encoder instead
     * of resetting it.
     */
    private boolean isContinueToRecordVideo;
    private long startCameraSwitchTime = System.currentTimeMillis();
    /**
     * True from the flashing request until onStopFlashingWithDelay. While it is true,
     * startUVWhiteImageProcess refuses a second request.
     */
    private boolean isRequestBleFlashing;
    private boolean showSkipBtn;
    /**
     * Results of the page that triggered the next-page step. They are published as the final
     * results when the user skips the next page or closes the screen.
     */
    private DocumentReaderResults lastPageResults;
    private int infraredCameraId = -1;
    /**
     * Scenario that was active before onCreate replaced it with "Locate" for picture-on-bounds
     * mode. It is restored when the activity finishes and before the full picture is taken.
     */
    private String savedScenario;
    /**
     * False while the UI fragment is being replaced and true once onUiReady has run. Frame
     * handling, image data creation and status text updates all check it.
     */
    private boolean isUiReady;
    /**
     * Capture mode from ProxyFunctionality. With 1, the first capture button press switches to 0
     * and starts scanning and recording. With 2 and a ready UV torch, the capture button starts
     * the manual white/UV sequence. Video recording is set up only when the mode is 0.
     */
    private int captureMode;
    private RegFaceDetector faceDetector;
    /**
     * Base64 pictures collected for online processing, one per captured page. Adds and the
     * skip-button send are done under lockSkip because both run on background threads.
     */
    protected ArrayList<String> onlineProcessingImages;
    private final Object lockSkip = new Object();

    /**
     * A confirmed single tap starts tap-to-focus. Waiting for confirmation means a double tap,
     * which keeps the default handling, does not also trigger a focus.
     */
    private final GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onTapToFocus(e.getX(), e.getY());
            return super.onSingleTapConfirmed(e);
        }
    };

    /**
     * Converts the pinch scale factor into a camera zoom level and shows the resulting ratio in
     * the metadata text when metadata display is enabled.
     */
    private final ScaleGestureDetector.SimpleOnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            cameraFragment.setZoom(CameraZoomUtil.getZoomLevelByScaleFactor(cameraFragment, detector.getScaleFactor()));
            updateMetadataTextView("Zoom: " + CaptureActivity3.this.cameraFragment.getZoomRatio() + "x");
            return true;
        }
    };

    /**
     * Shutter callback for takePicture: it shows the processing message, the loading indicator and
     * a blink animation.
     */
    private void blinkOnShutter() {
        setMessageText(true,
                DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPhotoProcessing));
        uiFragment.toggleLoadingInd(true);
        uiFragment.showBlinkAnimation();
    }

    /**
     * Cycles to the next camera id and wraps around. With camCount 3 and current id 2, the next id
     * 3 is at least 3, so it becomes 0. The torch icon is reset to off, a new recognition session
     * is started and the video is restarted for the new camera.
     */
    private void cameraSwapBtnClick() {
        int camSwitchNum = cameraFragment.getCamId() + 1;
        if (camSwitchNum >= camCount) {
            camSwitchNum = 0;
        }
        switchToCamera(camSwitchNum);
        uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOffDrawable(this));
        DocumentReader.Instance().startNewSession(); // clear state when switch camera
        interruptAndRestartVideo();
    }

    private void captureBtnClick() {
        // In mode 1 the first press only switches to mode 0 and starts recording, so the following
        // frames are scanned; no picture is taken.
        if (captureMode == 1) {
            captureMode = 0;
            setupVideoEncoderSettings();
            // enable scanning elements to start processing it
            setMessageText(true,
                    DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strLookingDocument));
            return;
        }
        // In online processing the buttons and sensors stay active so more pages can be captured;
        // otherwise they are disabled for the rest of the capture.
        if (!ProxyFunctionality.isOnlineProcessing()) {
            disableUI();
        }
        frameProcessor.mIsImgCapture = true;
        // Manual white/UV path: status 102 makes the next onFrame calls start the torch sequence,
        // and the last received frame becomes the white image of the first pair.
        if (isManualWhiteUvProcess()) {
            mCurrentProcessingStatus = 102;
            frameProcessor.mInProcessFrame = frameProcessor.mLastReceivedFrame;
        } else {
            // Disabled until the picture arrives and enabled again only if the camera returned no
            // bitmap.
            uiFragment.setCaptureBtnEnable(false);
            cameraFragment.takePicture(this::blinkOnShutter, bitmap -> {
                RegulaLog.d("Picture has taken");
                if (bitmap == null) {
                    uiFragment.setCaptureBtnEnable(true);
                    return;
                }

                final FrameProcessor currentFrameProcessor = frameProcessor;
                // isSendFramesToCore acts as a one-shot guard. The first picture clears it, so
                // later pictures are dropped, and recognizeImageProcessing also stops sending
                // video frames once it is false.
                if (!frameProcessor.isSendFramesToCore) {
                    RegulaLog.d("Skip duplicated take picture");
                    return;
                }
                frameProcessor.isSendFramesToCore = false;
                takePictureExecutorService = Executors.newScheduledThreadPool(1);
                // Polls every 100 ms until the frame recognition that was running when the picture
                // arrived has finished, so two recognitions never overlap. It then processes the
                // picture once and stops the scheduler.
                takePictureExecutorService.scheduleAtFixedRate(() -> {
                    if(!currentFrameProcessor.recognitionTaskFinishedWithoutFrame) {
                        RegulaLog.d("Wait until recognition frame will finish");
                        return;
                    }
                    RegulaLog.d("Started recognition bitmap from picture");
                    String scenario = DocumentReader.Instance().processParams().getScenario();
                    RegulaLog.d("Picture taken, scenario: " + scenario);
                    // A capture-button scenario, when set, replaces the regular scenario for this
                    // picture only; processPictureTaken restores the previous one after
                    // recognition.
                    if (DocumentReader.Instance().processParams().captureButtonScenario != null) {
                        scenario = DocumentReader.Instance().processParams().captureButtonScenario;
                        RegulaLog.d("Updated capture scenario to:" + scenario);
                    }
                    processPictureTaken(bitmap, scenario);

                    takePictureExecutorService.shutdown();
                }, 0L, 100, TimeUnit.MILLISECONDS);
            });
        }
    }

    private void changeFrameBtnClick() {
        // Toggles between "max" and the scenario's default frame, then updates the button icon and
        // redraws the frame in white.
        String newFrameMode = mCropFrame.equals("max") ?
            ProxyFunctionality.getDefaultCameraFrame(selectedScenario, DocumentReader.Instance().processParams().isManualCropAvailable()) : "max";
        mCropFrame = newFrameMode;
        uiFragment.setChangeFrameBtnImageDrawable(getFrameButtonImageResource(mCropFrame));
        uiFragment.drawFrame(mCropFrame, Color.WHITE);
    }

    /**
     * Pauses recognition, which clears the stored frame and marks a task as running, so frames
     * taken while the torch switches are not sent. The torch is switched through the UI button so
     * its icon stays in step. After 700 ms recognition resumes with status 1.
     */
    private void controlWhiteLight(boolean enable) {
        recognitionTaskFrame(false);
        if (enable && !cameraFragment.isFlashLightOn()) {
            uiFragment.lightButtonCallOnClick();
        } else if (!enable && cameraFragment.isFlashLightOn()) {
            uiFragment.lightButtonCallOnClick();
        }
        HANDLER.postDelayed(() -> {
            recognitionTaskFrame(true);
            mCurrentProcessingStatus = 1;
        }, 700);
    }

    /**
     * Besides disabling the buttons, this stops the orientation, accelerometer and light-sensor
     * listeners, so the layout no longer rebuilds and motion no longer blocks frames.
     */
    private void disableUI() {
        uiFragment.setCaptureBtnEnable(false);
        uiFragment.setLightButtonEnable(false);
        uiFragment.setCloseButtonEnable(false);
        uiFragment.setSwapButtonEnable(false);
        unregisterAllListeners();
    }

    private ImageData generateImageData(byte[] frame, int lightType, int index, int exposure) {
        // Returns null until the overlay is ready and both fragments and the camera view exist;
        // callers treat null as "no frame".
        if (!isUiReady) {
            return null;
        }
        if (cameraFragment == null || uiFragment == null) {
            return null;
        }

        final View view = cameraFragment.getView();
        if (view == null) {
            return null;
        }

        ImageInputParam imageParams;
        // At maximum preview size the frame bytes are decoded only to learn the real picture size,
        // which is passed with format 254. Otherwise the camera's frame size and format are used.
        // Either way, imageParams.format is set to the fragment's frame format further down.
        if (cameraFragment.isMaxPreviewSize()) {
            Bitmap bitmap = CameraUtil.decodeSampledBitmapFromByteArray(frame, cameraFragment.getPictureWidth(), cameraFragment.getPictureHeight());
            if (bitmap == null) {
                return null;
            }
            imageParams = getImageInputParams(bitmap.getWidth(), bitmap.getHeight(), 254);
        } else {
            imageParams = getImageInputParams(cameraFragment.getFrameWidth(), cameraFragment.getFrameHeight(), cameraFragment.getFrameFormat());
        }
        // A lightType of 0 keeps the light value that getImageInputParams chose.
        if(lightType != 0) {
            imageParams.lightType = lightType;
        }
        imageParams.resolutionType = cameraFragment.isMaxPreviewSize() ? 1 : 0;
        imageParams.uvTorchEnabled = isUVTorchReady();
        imageParams.format = cameraFragment.getFrameFormat();
        updateImageInputParamsWithFramePosition(imageParams);
        // Rotation in quarter turns between the layout and the camera sensor, made non-negative,
        // with a full turn counted as 0. Example: layout 0 degrees and camera 270 give -270/90 =
        // -3, so the rotation is 3; a difference of 360 gives 4, which becomes 0.
        int faceRotation = (LayoutOrientation.getDegreeValue(mCurrentOrientation) - cameraFragment.getCameraOrientation()) / 90;
        if (faceRotation < 0) faceRotation *= -1;
        if (faceRotation == 4) faceRotation = 0;

        ImageData imageData = new ImageData();
        // A copy of the frame is wrapped, so later writes to the caller's array do not change the
        // stored ImageData.
        imageData.setFrame(cameraFragment.getByteBuffer(Arrays.copyOf(frame, frame.length)));
        imageData.setImageParams(imageParams);
        imageData.setPageIndex(index);
        imageData.setExposure(exposure);
        imageData.setFaceRotation(faceRotation);
        return imageData;
    }

    /**
     * Face metadata is produced only for scenarios with faceExt. The detector is created on first
     * use with the application context and is released in onPause and onDestroy.
     */
    private FaceMetaData[] getFaceMetadata(ByteBuffer byteBuffer, int width, int height, int format, int rotation) {
        if (!selectedScenario.faceExt) {
            return null;
        }
        if(faceDetector == null) {
            faceDetector = new RegFaceDetector(getApplicationContext());
        }
        return faceDetector.getFaceMetadata(byteBuffer, width, height, format, rotation, 0);
    }

    private Drawable getFrameButtonImageResource(String cropFrame) {
        if(cropFrame.equals("max")) {
            return ProxyParamsCustomization.getChangeFrameCollapseButtonDrawable(this);
        }
        return ProxyParamsCustomization.getChangeFrameExpandButtonDrawable(this);
    }

    /**
     * Picks the light value for the input params: 24 when the infrared camera is active and the
     * torch device is ready, 67108870 when the flashlight is on, and 6 otherwise. The device
     * counts as ready on isChameleonDevice hardware or when the BLE manager is connected.
     */
    private ImageInputParam getImageInputParams(int frameWidth, int frameHeight, int format) {
        boolean isDeviceReady = true;

        if (!CameraUtil.isChameleonDevice() && (bleManager == null || !bleManager.isConnected())) {
            isDeviceReady = false;
        }

        int light = 6;

        if (ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId) && isDeviceReady) {
            light = 24;
        } else if(cameraFragment.isFlashLightOn()) {
            light = 67108870;
        }

        return ImageInputParamHelper.getParams(cameraFragment, frameWidth, frameHeight, format, mCurrentOrientation, light);
    }

    private RegCameraFragment getNewCameraFragment() {
        // Camera mode 2 selects the Camera2-based fragment; any other mode uses the legacy
        // fragment.
        return ProxyFunctionality.getCameraMode() == 2 ? new Camera2Fragment() : new CameraFragment();
    }

    /**
     * Ends a recognition run. If more pages are wanted, it keeps the activity open and prepares
     * the next page; otherwise it stops video, may send images for online processing, finishes the
     * activity and can start manual crop.
     */
    private void handleCompletion(DocumentReaderResults results, int action) {
        if (cameraFragment.isFlashLightOn()) {
            controlWhiteLight(false);
        }
        uiFragment.stopHologramAnimation();
        if (results != null) {
            Boolean isMultipageEnabled = DocumentReader.Instance().processParams().multipageProcessing;
            // A forced page count turns multipage off once enough pages are read. Example: with a
            // force count of 2 and a page count of 2 reported by the optical status, 2 <= 2, so no
            // further page is requested.
            if (ProxyFunctionality.getForcePagesCount() > 0
                    && ProxyFunctionality.getForcePagesCount() <= results.status.getDetailsOptical().getPagesCount()) {
                isMultipageEnabled = false;
            }
            // A next page is requested only when the scenario allows multipage, the result did not
            // come from a captured picture, multipage processing is on and the results report more
            // pages.
            if (!selectedScenario.multiPageOff && !frameProcessor.mIsImgCapture && isMultipageEnabled != null && isMultipageEnabled && results.morePagesAvailable != 0) {
                RegulaLog.d("Visual Processing finished: More pages available for document");
                lastPageResults = results;
                DocumentReader.Instance().notifyClient(2, null);
                DocumentReader.Instance().startNewPage();
                uiFragment.toggleLoadingInd(false);
                if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
                    orientationEventListener.disable();
                }
                uiFragment.setSwapButtonEnable(false);
                mIsShowNextPageAnimation = true;
                // On isWP7Device hardware in FullAuth while on the infrared camera, the default
                // camera is reopened first; the next-page animation runs later, when
                // onCameraOpened calls onUiReady, which calls showNextPageAnimation.
                if (CameraUtil.isWP7Device() && ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId) && selectedScenario.name.equals("FullAuth")) {
                    switchToCamera(ProxyFunctionality.getDefaultCamId(this, selectedScenario));
                } else {
                    showNextPageAnimation();
                }
                return;
            }
        }
        completeVideoEncoder();
        // In online mode 1, document images from the results are sent to the service, and the
        // network response finishes the activity instead of this method.
        if (ProxyFunctionality.getOnlineProcessingMode() == 1) {
            if (performAutoOnlineProcessing()) return;
        }

        // The completion is read before finishing, because manual crop, started afterwards only
        // when results exist, is given this same completion.
        IDocumentReaderCompletion completion = DocumentReader.Instance().documentReaderCompletion;

        RegulaLog.d("Processing finished: closing CaptureActivity");
        notifyClientAndFinishActivity(action, null);

        if (DocumentReader.Instance().processParams().isManualCropAvailable()) {
            RegulaLog.d("Processing finished: start Manual Crop process");
            if (null != results)
                DocumentReader.Instance().startManualCrop(this, completion);
        }
    }

    /**
     * Only when an encoder exists: the current encoding is interrupted and a new encoder is set
     * up, starting from the current orientation.
     */
    private void interruptAndRestartVideo()
    {
        if (videoEncoder == null)
            return;

        videoEncoder.interruptEncode();
        startVideoOrientation = mCurrentOrientation;
        resetEncoder();
    }

    private boolean isManualWhiteUvProcess() {
        return captureMode == 2 && isUVTorchReady();
    }

    /**
     * The UV torch counts as ready only when the scenario uses the BLE device and, on hardware
     * other than isChameleonDevice, the BLE manager is connected.
     */
    private boolean isUVTorchReady() {
        if (!CameraUtil.isChameleonDevice()) {
            if (bleManager == null || !bleManager.isConnected()) return false;
        }

        return shouldUseBleDevice();
    }

    private void lightBtnClick() {
        boolean turnOn = !cameraFragment.isFlashLightOn();
        cameraFragment.flashLight(turnOn);
        if (turnOn) {
            uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOnDrawable(this));
        } else {
            uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOffDrawable(this));
        }
    }

    /**
     * The saved scenario is restored after the client is notified, so the client sees results
     * produced with the replacement scenario.
     */
    private void notifyClientAndFinishActivity(int action, DocumentReaderException e) {
        DocumentReader.Instance().notifyClientAndFinishActivity(this, action, e);
        if (savedScenario != null) {
            DocumentReader.Instance().processParams().setScenario(savedScenario);
        }
    }

    /**
     * Converts a tap in the overlay into a camera focus point. Nothing happens without autofocus
     * or a frame rectangle.
     */
    private void onTapToFocus(float x, float y) {
        if (!cameraFragment.checkIsAutoFocusAvailable()) return;

        Rect frameRect = uiFragment.getClippedFrameRect();

        if (frameRect == null) {
            return;
        }

        int rawX;
        int rawY;

        // In orientation 1 the axes are mirrored from the frame's bottom-right corner. Example:
        // frame right 1000 and tap x 200 give rawX 800. Other orientations offset from the
        // top-left corner.
        if (mCurrentOrientation == 1) {
            rawX = frameRect.right - (int) x;
            rawY = frameRect.bottom - (int) y;
        } else {
            rawX = frameRect.left + (int) x;
            rawY = frameRect.top + (int) y;
        }

        Point focusPoint = new Point((int) x, (int) y);

        // Orientations 1 and 2 use the raw point directly, orientation 0 maps it onto the preview
        // through the camera orientation, and an orientation of -1 keeps the tap coordinates
        // unchanged.
        if (mCurrentOrientation == 2 ||
                mCurrentOrientation == 1) {
            focusPoint = new Point(rawX, rawY);
        } else if (mCurrentOrientation == 0) {
            focusPoint = CameraUtil.getFocusPointOnPreview(new Point(rawX, rawY),
                    cameraFragment.getCameraOrientation(),
                    cameraFragment.getPreviewWidth(),
                    cameraFragment.getPreviewHeight());
        }

        // A yellow square is drawn while focusing and replaced by green or red once the focus
        // result arrives.
        uiFragment.drawAutoFocusRect(Color.YELLOW,
                (int) getResources().getDimension(com.ralnevio.common.R.dimen.reg_auto_focus_square_size), false);

        cameraFragment.autoFocus(focusPoint, success -> {
            if (success) {
                uiFragment.drawAutoFocusRect(getResources().getColor(com.ralnevio.common.R.color.reg_green_ok),
                        (int) getResources().getDimension(com.ralnevio.common.R.dimen.reg_auto_focus_square_size), true);
            } else {
                uiFragment.drawAutoFocusRect(getResources().getColor(com.ralnevio.common.R.color.reg_red_fail),
                        (int) getResources().getDimension(com.ralnevio.common.R.dimen.reg_auto_focus_square_size), true);
            }
        });
    }

    /**
     * Maps a device degree to a layout orientation and rebuilds the UI when the orientation really
     * changes. A degree of -1 is the platform's unknown orientation and is ignored.
     */
    private void orientationChanged(int degree) {
        if (degree == -1) return;
        boolean fstStart = false;

        if (mPrevRotationAngle == -1) {
            fstStart = true;
            mPrevRotationAngle = degree;
        }

        int newOrientation;

        // Example: 100 gives 1, 270 gives 2, and 10 or 180 gives 0. Negative degrees between -45
        // and -135 also give 2.
        if (degree > 45 && degree <= 135) {
            newOrientation = 1;
        } else if ((degree > 225 && degree <= 315) || (degree < -45 && degree > -135)) {
            newOrientation = 2;
        } else {
            newOrientation = 0;
        }

        // Landscape-locked configurations never switch to orientation 0; the current orientation
        // is kept instead.
        if ((ProxyFunctionality.getOrientation()  == 2 || selectedScenario.frameOrientation == 2) && newOrientation == 0) {
            newOrientation = mCurrentOrientation;
        }

        if (mCurrentOrientation != newOrientation || mForceUpdateWhenLandscape) {
            mForceUpdateWhenLandscape = false;
            // A change of more than 15 degrees from the last applied angle is needed, except on
            // the first reading. Example: previous 80 and new 140 give 60 > 15, so the change is
            // applied.
            if (Math.abs(mPrevRotationAngle - degree) > 15 || fstStart) {
                mCurrentOrientation = newOrientation;

                if (startVideoOrientation == -1) {
                    startVideoOrientation = newOrientation;
                }

                // If recording has not started yet and the camera is open, the encoder is set up
                // now that an orientation is known.
                if (!isStartRecording && mIsCameraOpened) {
                    resetEncoder();
                    isStartRecording = ProxyFunctionality.doRecordProcessingVideo();
                }

                // The stored frame is dropped because it was taken for the old layout, and the UI
                // fragment is rebuilt on the main thread.
                HANDLER.post(this::replaceUiFragment);
                mPrevRotationAngle = degree;
                frameProcessor.mLastReceivedFrame = null;
                interruptAndRestartVideo();

                // A new recognition session is started on a background thread, except on the first
                // reading, in manual multipage mode or when captureMode is not 0.
                if (fstStart || DocumentReader.Instance().functionality().isManualMultipageMode() || captureMode != 0) {
                    return;
                }
                Executors.newSingleThreadExecutor().execute(() -> DocumentReader.Instance().startNewSession());
            }
        }
    }

    /**
     * Returns true when a background thread was started to send the document images from the
     * current results; false means there are no images and the caller must finish the activity
     * itself.
     */
    private boolean performAutoOnlineProcessing() {
        if (DocumentReader.Instance().documentReaderResults != null && DocumentReader.Instance().documentReaderResults.graphicResult != null) {
            List<String> images = DocumentReaderHelper.getDocumentImagesBase64(DocumentReader.Instance().documentReaderResults);
            if (images.size() > 0) {
                Executors.newSingleThreadExecutor().execute(() -> sendRecognizeRequestToService(images));
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the three images of the torch sequence from live frames. While the torch flashes, the
     * first UV image (index 0) is taken once its ready flag is set and the camera settings are
     * unlocked; then the second UV image (index 1) is taken and the white image is cleared so it
     * is taken after it. Outside flashing, the white image (index 1) is taken once ready. Returns
     * true only when all three are present.
     */
    private boolean processFindingCoupleImages(byte[] frame) {
        if ((CameraUtil.isChameleonDevice() && LedUtil.isUvFlashing) || bleManager.isFlashing()) {
            if (frameProcessor.isReadyDetectUvL1Image && frameProcessor.mUvL1Image == null) {
                RegulaLog.d("processFindingCoupleImages: Stored UV Image with pageIndex: 0");
                frameProcessor.mUvL1Image = generateImageData(frame, 128, 0, 0);
                RegulaLog.d("Unlock camera settings");
                cameraFragment.cameraConfigLocker(false, false);
                isCameraSettingsLocked = false;
            } else if (frameProcessor.isReadyDetectUvL2Image && frameProcessor.mUvL2Image == null) {
                RegulaLog.d("processFindingCoupleImages: Stored UV Image with pageIndex: 1");
                frameProcessor.mUvL2Image = generateImageData(frame, 128, 0, 1);
                frameProcessor.mWhiteL2Image = null;
            }
        } else if (frameProcessor.isReadyDetectWhiteL2Image && frameProcessor.mWhiteL2Image == null) {
            RegulaLog.d("processFindingCoupleImages: Stored White with pageIndex: 1");
            frameProcessor.mWhiteL2Image = generateImageData(frame, 6, 0, 1);
        }
        return !(frameProcessor.mUvL1Image == null || frameProcessor.mUvL2Image == null || frameProcessor.mWhiteL2Image == null);
    }

    /**
     * Recognizes a captured picture. In online mode 0 the picture is only collected for the
     * service. Otherwise it is recognized with the given scenario, and the previous scenario is
     * restored only when a capture-button scenario was set; the completion uses action 0 in every
     * case.
     */
    private void processPictureTaken(Bitmap bitmap, String docReaderScenario) {
        if (!isUiReady) return;
        if (ProxyFunctionality.getOnlineProcessingMode() == 0) {
            processPictureTakenOnlineMode(bitmap);
        } else {
            if (bitmap == null) {
                // A missing bitmap finishes the activity with action 4 and a
                // DocumentReaderException.
                notifyClientAndFinishActivity(4, new DocumentReaderException(500, "Bitmap taken by the camera is null"));
                return;
            }

            ImageInputParam params = getImageInputParams(bitmap.getWidth(), bitmap.getHeight(),
                    254);
            updateImageInputParamsWithFramePosition(params);
            String currentScenario = DocumentReader.Instance().processParams().getScenario();
            DocumentReader.Instance().processParams().setScenario(docReaderScenario);
            RegulaLog.d("Recognize bitmap");
            DocumentReader.Instance().recognizeImage(bitmap,
                    new RecognizeParams(params, DocumentReader.Instance().processParams()),
                    (action, results, error) -> {
                        RegulaLog.d("Recognize bitmap result: action=" + action + " error=" + error);
                        if (DocumentReader.Instance().processParams().captureButtonScenario != null) {
                            DocumentReader.Instance().processParams().setScenario(currentScenario);
                        }
                        handleCompletion(results, 0);
                    });
        }
    }

    /**
     * Collects the picture as base64 on a background thread and sends all collected pictures once
     * the forced page count is reached. Example with a force count of 2: the first picture gives 2
     * > 0+1, so the next-page animation is shown, and after adding, 2 <= 1 is false, so nothing is
     * sent. The second picture gives 2 > 2, which is false, and after adding, 2 <= 2, so both
     * pictures are sent.
     */
    private void processPictureTakenOnlineMode(Bitmap bitmap) {
        if (onlineProcessingImages == null) {
            onlineProcessingImages = new ArrayList<>();
        }
        // The count check uses size() + 1 because the add runs later on the executor.
        if (ProxyFunctionality.getForcePagesCount() > onlineProcessingImages.size() + 1) {
            mIsShowNextPageAnimation = true;
        }
        Executors.newSingleThreadExecutor().execute(() -> {
            synchronized (lockSkip) {
                onlineProcessingImages.add(Common.toBase64(bitmap, ProxyFunctionality.getOnlineProcessingConfiguration()));
            }
            if (ProxyFunctionality.getForcePagesCount() <= onlineProcessingImages.size()) {
                sendRecognizeRequestToService(onlineProcessingImages);
            }
        });

        // The UI update is posted to the main thread: it shows the next-page animation when
        // another page is expected and otherwise disables the UI while the request runs.
        HANDLER.post(() -> {
            if (mIsShowNextPageAnimation) {
                uiFragment.toggleLoadingInd(false);
                showNextPageAnimation();
            } else {
                disableUI();
            }
        });
    }

    /**
     * Clears the stored frame and sets whether a new recognition may start; false blocks onFrame
     * from sending frames, and true lets the next frame go.
     */
    private void recognitionTaskFrame(boolean isFinished) {
        RegulaLog.d("Recognition task frame finished without frame: " + isFinished);
        synchronized (mutex) {
            frameProcessor.mLastReceivedFrame = null;
            frameProcessor.recognitionTaskFinishedWithoutFrame = isFinished;
        }
    }

    /**
     * Sends one frame to recognition. recognitionTaskFinishedWithoutFrame is set to false while a
     * frame is with the core and to true when nothing was sent; onCompleted receives the result
     * because this activity is passed as the completion.
     */
    private void recognizeImageProcessing(ImageData frame) {
        RegulaLog.d("recognizeImageProcessing");
        if(!frameProcessor.isSendFramesToCore) {
            frameProcessor.recognitionTaskFinishedWithoutFrame = true;
            RegulaLog.d("Do not send frame to core");
            return;
        }
        if(frame == null || frame.getFrame() == null
                || frame.getImageParams().width == 0 || frame.getImageParams().height == 0) {
            RegulaLog.d("Empty data to recognition frame");
            frameProcessor.recognitionTaskFinishedWithoutFrame = true;
            return;
        }


        RegulaLog.d("Recognition process has started");

        frameProcessor.recognitionTaskFinishedWithoutFrame = false;
        frameProcessor.mInProcessFrame = frame;
        Executors.newSingleThreadExecutor().execute(() -> {
            ImageInputParam params = frameProcessor.mInProcessFrame.getImageParams();
            params.uvTorchEnabled = isUVTorchReady();
            DocumentReader.Instance().processParams().faceMetaData = getFaceMetadata(frameProcessor.mInProcessFrame.getFrame(),
                    params.width, params.height, params.format, frameProcessor.mInProcessFrame.getFaceRotation());
            // High-resolution frames are decoded to a bitmap and sent as an image. If recognition
            // accepts it while the status is 1, the camera goes back to the regular frame size.
            // Other frames are sent as raw video bytes.
            if (params.resolutionType == 1) {
                Bitmap bitmap = CameraUtil.decodeSampledBitmapFromByteArray(frameProcessor.mInProcessFrame.getFrame().array(), cameraFragment.getPictureWidth(), cameraFragment.getPictureHeight());
                if (bitmap == null) return;
                if (DocumentReader.Instance().recognizeImageFrame(bitmap, params, this)) {
                    if (mCurrentProcessingStatus == 1) {
                        cameraFragment.updateFrameResolutionSize(false);
                    }
                }
            } else {
                DocumentReader.Instance().recognizeVideoFrame(frameProcessor.mInProcessFrame.getFrame().array(), params, this);
            }
        });
    }

    /**
     * Sends several frames, such as white, UV and IR, as one serial recognition. It runs only when
     * frames may go to the core and no recognition is in flight. It hides the close button and
     * blocks Back through isProcessingSerialImages until onCompleted.
     */
    private void recognizeSerialImages(ImageData... frames) {
        RegulaLog.d("recognizeSerialImages: starting recognizing serial images");
        if(!frameProcessor.isSendFramesToCore) {
            RegulaLog.d("Do not send frames to core");
            frameProcessor.recognitionTaskFinishedWithoutFrame = true;
            return;
        }
        if(!frameProcessor.recognitionTaskFinishedWithoutFrame) {
            RegulaLog.d("Skip recognize image frames");
            return;
        }
        frameProcessor.isProcessingSerialImages = true;
        frameProcessor.recognitionTaskFinishedWithoutFrame = false;
        setCloseBtnVisible(false);
        Executors.newSingleThreadExecutor().execute(() -> {
            CoreImageData[] imagesData = new CoreImageData[frames.length];
            for (int i = 0; i < frames.length; i++) {
                int width = frames[i].getImageParams().width;
                int height = frames[i].getImageParams().height;
                CoreImageData imageData = new CoreImageData();
                byte[] frameBytes = frames[i].getFrame().array();
                // On isChameleonDevice hardware, frames with light type 8 or 16, the values
                // onFrame gives the two IR frames, are rotated by 180 degrees before sending.
                if(CameraUtil.isChameleonDevice() && (frames[i].getImageParams().lightType == 8 ||
                        frames[i].getImageParams().lightType == 16)) {
                    frameBytes = CameraUtil.rotateYUV420Degree180(frameBytes, width, height);
                }
                imageData.imgBytes = frameBytes;
                imageData.height = height;
                imageData.width = width;
                imageData.pageIndex = frames[i].getPageIndex();
                imageData.light = frames[i].getImageParams().lightType;
                imageData.exposure = frames[i].getExposure();
                imageData.type = frames[i].getImageParams().type;
                imageData.iso = frames[i].getImageParams().sensorSensitivity;
                imageData.exposureTime = frames[i].getImageParams().exposureTime;
                imagesData[i] = imageData;
                ImageInputParam params = frames[i].getImageParams();
                // Face metadata is computed for each frame in turn, so the value left in
                // processParams is the one for the last frame.
                DocumentReader.Instance().processParams().faceMetaData = getFaceMetadata(cameraFragment.getByteBuffer(frameBytes),
                        width, height, params.format, frames[i].getFaceRotation());
            }

            // Shared parameters come from the first frame, with ppmIn copied from any earlier
            // results.
            ImageInputParam params = frames[0].getImageParams();
            if(DocumentReader.Instance().documentReaderResults != null) {
                params.ppmIn = DocumentReader.Instance().documentReaderResults.ppmIn;
            }
            params.uvTorchEnabled = isUVTorchReady();

            // On isChameleonDevice hardware the rotation is fixed at -90, the IR frame shift is
            // disabled and the Y-axis flip is off.
            if (CameraUtil.isChameleonDevice()) {
                params.rotation = -90;
                params.disableFrameShiftIR = CameraUtil.isChameleonDevice();
                params.doFlipYAxis = !CameraUtil.isChameleonDevice();
            }
            // The manual white/UV sequence uses the image-frame API, and automatic sequences use
            // the video-frame API.
            if (isManualWhiteUvProcess()) {
                DocumentReader.Instance().recognizeImageFrame(imagesData, params, this);
            } else {
                DocumentReader.Instance().recognizeVideoFrame(imagesData, params, this);
            }
        });

    }

    /**
     * Rebuilds the overlay UI for the current orientation. isUiReady stays false until the new
     * fragment calls onUiReady. The work is posted to the overlay root so its measured size and
     * bounds are available as arguments, and commitAllowingStateLoss lets the replacement run even
     * after the state has been saved.
     */
    private void replaceUiFragment() {
        isUiReady = false;
        mOverlayUIRoot.post(() -> {
            // Creating new or replacing ui fragment
            synchronized (mutex) {
                uiFragment = new RglFragmentUi();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("Orientation", mCurrentOrientation);
            bundle.putInt("Width", mOverlayUIRoot.getMeasuredWidth());
            bundle.putInt("Height", mOverlayUIRoot.getMeasuredHeight());
            bundle.putInt("Top", mOverlayUIRoot.getTop());
            bundle.putInt("Bottom", mOverlayUIRoot.getBottom());
            bundle.putInt("Left", mOverlayUIRoot.getLeft());
            bundle.putInt("Right", mOverlayUIRoot.getRight());
            uiFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().replace(R.id.overlayUi, uiFragment).commitAllowingStateLoss();
        });
    }

    /**
     * Drops the current encoder so that setupVideoEncoderSettings creates a new one.
     */
    private void resetEncoder() {
        videoEncoder = null;
        setupVideoEncoderSettings();
    }

    /**
     * Sends the images to the online service. The UI is switched to a loading state on the main
     * thread and the client is notified with action 7. Core process params are built from the
     * online configuration, and the response stores the results and finishes the activity with the
     * action and error from the network call.
     */
    private void sendRecognizeRequestToService(List<String> images) {
        HANDLER.post(() -> {
            disableUI();
            uiFragment.setSkipPageVisible(false);
            uiFragment.toggleLoadingInd(true);
            uiFragment.setCloseButtonEnable(true);
            DocumentReader.Instance().notifyClient(7, null);
        });

        isRequestInProcess = true;
        String processParams = CoreProcessParamsUtil.getCoreProcessParams(
                new RecognizeParams(null, ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam()),
                DocumentReader.Instance().functionality(),
                ProxyFunctionality.getOnlineProcessingConfiguration(),
                images.toArray(new String[0]));

        networkService.performRequest(processParams, (action, documentReaderResults, error) -> {
            // The close button clears isRequestInProcess, and a response that arrives after that
            // is ignored.
            if (!isRequestInProcess) return;
            DocumentReader.Instance().documentReaderResults = documentReaderResults;

            HANDLER.post(() -> {
                RegulaLog.d("Notify document reader completion with action: " + action);
                notifyClientAndFinishActivity(action, error);
            });
        });
    }

    /**
     * Ignored until the UI fragment exists, because recognizeSerialImages and onCompleted can call
     * it before one is created.
     */
    private void setCloseBtnVisible(boolean visible) {
        if(uiFragment == null) {
            return;
        }
        uiFragment.setCloseBtnVisible(visible);
    }

    /**
     * Shows ISO and exposure in the metadata text and leaves out parts the camera does not report.
     * The exposure is multiplied by 1e9 before formatting; for example 0.01 becomes 10000000.
     */
    private void setIsoAndExposureTime() {
        Integer iso = cameraFragment.getSensorSensitivity();
        Float exposureTime = cameraFragment.getSensorExposureTime();
        StringBuilder stringBuilder = new StringBuilder();
        if(iso != null) {
            stringBuilder.append("iso: ");
            stringBuilder.append(iso);
        }
        if(exposureTime != null) {
            stringBuilder.append(" exp time: ");
            stringBuilder.append(CameraUtil.getExposureTimeString((long) (exposureTime*1e9f)));
        }
        updateMetadataTextView(stringBuilder.toString());
    }

    private void setMessageText(boolean isMainText, String text) {
        setMessageText(isMainText, text, 0);
    }

    /**
     * Shows a status text. Nothing is shown before the UI is ready. A custom main status blocks
     * main text, and a custom result status blocks result text. With a delay, the main text
     * reverts to the looking-for-document string and the result text is hidden; any earlier
     * pending reset is cancelled first.
     */
    private void setMessageText(boolean isMain, String text, int delay) {
        if (!isUiReady) {
            return;
        }
        if (isCustomStatus && isMain || isCustomResultStatus && !isMain) {
            return;
        }

        int state = isMain ? mMainTextStatusVisibility : mMessageTextStatusVisibility;
        uiFragment.setMessageVisibility(isMain, state);
        if (isMain) {
            uiFragment.setStatusText(text);
        } else {
            uiFragment.setResultStatusText(text);
        }
        if (delay > 0) {
            if (isMain) {
                HANDLER.removeCallbacks(clearMainTextRunnable);
                HANDLER.postDelayed(clearMainTextRunnable, delay);
            } else {
                HANDLER.removeCallbacks(clearCurrentTextRunnable);
                HANDLER.postDelayed(clearCurrentTextRunnable, delay);
            }
        }
    }

    /**
     * Posts the status update to the main thread for callers on the BLE or other threads.
     */
    private void setMessageTextOnUIThread(String string) {
        HANDLER.post(() -> setMessageText(true, string));
    }

    /**
     * Shows the capture button after the given delay in seconds; for example 3 becomes 3000 ms. It
     * does nothing if the button is already visible or ProxyFunctionality does not allow it for
     * this torch use and series mode.
     */
    private void setUpHandlerForShowCaptureButton(long delay) {
        if (!mIsCaptureBtnVisible && ProxyFunctionality.isShowCaptureButton(shouldUseBleDevice(), selectedScenario.seriesProcessMode)) {
            HANDLER.postDelayed(() -> {
                if (uiFragment == null)
                    return;
                uiFragment.setCaptureBtnVisible(true);
                mIsCaptureBtnVisible = true;
            }, delay * 1000);
        }

    }

    /**
     * Runs once per page request, because the flag is cleared first. The next-page message stays
     * for three half flip times, and animationShowing makes onFrame ignore frames until the flip
     * animation reports its end or, without an animation, a timer of the same length clears it.
     */
    private void showNextPageAnimation() {
        if (!mIsShowNextPageAnimation) {
            return;
        }
        mIsShowNextPageAnimation = false;
        synchronized (mutex) {
            String nextPageString = DocumentReader
                    .Instance().getRegString(this, localizationCallback, R.string.strPresentNextPage);
            setMessageText(false, nextPageString, getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);
            animationShowing = true;
        }
        if (ProxyParamsCustomization.isShowNextPageAnimation()) {
            uiFragment.showFlipAnimation(ProxyParamsCustomization.getMultipageAnimationFrontImage(this),
                    ProxyParamsCustomization.getMultipageAnimationFrontImageScaleType(),
                    ProxyParamsCustomization.getMultipageAnimationFrontImageMatrix(),
                    ProxyParamsCustomization.getMultipageAnimationBackImage(this),
                    ProxyParamsCustomization.getMultipageAnimationBackImageScaleType(),
                    ProxyParamsCustomization.getMultipageAnimationBackImageMatrix());
        } else {
            HANDLER.postDelayed(() -> {
                synchronized (mutex) {
                    animationShowing = false;
                }
            }, getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);
        }
        if (ProxyFunctionality.isShowSkipNextPageButton()) {
            showSkipBtn = true;
            uiFragment.showSkipPageBtn();
        }

        // Moves to the next page with status 1 and marks no recognition as in flight, so the next
        // frame is processed.
        synchronized (mutex) {
            mCurrentProcessingStatus = 1;
            mCurrentDocPageIdx++;
        }
        uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
        frameProcessor.recognitionTaskFinishedWithoutFrame = true;
    }

    /**
     * Ends capture with the previous page's results when the user skips the next page. In online
     * mode other than 1, the collected pictures are sent under lockSkip. Mode 1 sends images from
     * the results if there are any. Otherwise, or when offline, the activity finishes with action
     * 0.
     */
    private void skipPageBtnClick() {
        uiFragment.setFlipAnimationVisible(false);
        uiFragment.setSkipPageVisible(false);
        uiFragment.toggleLoadingInd(true);
        completeVideoEncoder();
        DocumentReader.Instance().documentReaderResults = lastPageResults;
        if (ProxyFunctionality.isOnlineProcessing()) {
            if (ProxyFunctionality.getOnlineProcessingMode() != 1) {
                Executors.newSingleThreadExecutor().execute(() -> {
                    synchronized (lockSkip) {
                        if (onlineProcessingImages != null && onlineProcessingImages.size() > 0) {
                            sendRecognizeRequestToService(onlineProcessingImages);
                        }
                    }
                });
                return;
            } else if (performAutoOnlineProcessing()) {
                return;
            }
        }
        notifyClientAndFinishActivity(0, null);
    }

    /**
     * Starts the torch light sequence for the UV and white images. It returns false while a flash
     * is already requested, running or being written. It clears the previous images, records the
     * start time, locks the camera settings and turns off frame validation so motion and focus
     * checks do not drop the flashing frames.
     */
    private boolean startUVWhiteImageProcess() {
        if(CameraUtil.isChameleonDevice()) {
            if(LedUtil.isRequestFlashing || LedUtil.isUvFlashing) {
                RegulaLog.d("Already flashing chameleon");
                return false;
            }
        } else {
            if (bleManager == null || isRequestBleFlashing || bleManager.isFlashing() || bleManager.isCommandWriting()) {
                RegulaLog.d("Already flashing using 1120 or 1110");
                return false;
            }
        }
        RegulaLog.d("Start request flashing");
        frameProcessor.mUvL1Image = null;
        frameProcessor.mUvL2Image = null;
        frameProcessor.mWhiteL2Image = null;
        frameProcessor.mIrFImage = null;
        frameProcessor.mIrLImage = null;
        frameProcessor.mIrRImage = null;
        isRequestBleFlashing = true;
        startFullAuthTime = System.currentTimeMillis();
        if (cameraFragment != null) {
            cameraFragment.cameraConfigLocker(true, true);
            isCameraSettingsLocked = true;
        }
        frameProcessor.isFramesValidation = false;
        if (CameraUtil.isChameleonDevice()) {
            // isChameleonDevice hardware flashes through the LED helper with the same callbacks;
            // other devices ask the BLE manager, whose callbacks set the ready flags that
            // processFindingCoupleImages reads.
            LedUtil.startFlashing(bleManagerCallbacks);
        } else {
            bleManager.requestFlashing();
        }
        return true;
    }

    /**
     * Records the switch start, which onCameraOpened logs, and reapplies fragment parameters
     * before switching.
     */
    private void switchToCamera(int camId) {
        startCameraSwitchTime = System.currentTimeMillis();
        setCameraFragmentParameters();
        cameraFragment.switchCamera(camId);
    }

    /**
     * Opens the infrared camera in a new camera fragment. isContinueToRecordVideo keeps the
     * encoder across the reopen.
     */
    private void switchToIrCamera() {
        isContinueToRecordVideo = true;
        cameraFragment = getNewCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cameraID", infraredCameraId);
        cameraFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.cameraUi, cameraFragment, FRAGMENT_TAG).commit();
        setCameraFragmentParameters();
        cameraFragment.setPreviewSize(ProxyFunctionality.getPreviewWidth(), ProxyFunctionality.getPreviewHeight());
        cameraFragment.setZoomRation(ProxyFunctionality.getZoomFactor());
    }

    /**
     * The raw accelerometer is not unregistered here; onSensorChanged unregisters it after its
     * first reading.
     */
    private void unregisterAllListeners() {
        if(orientationEventListener != null) {
            orientationEventListener.disable();
        }
        if (mSensorAccelerometer != null) {
            mSensorManager.unregisterListener(this, mSensorAccelerometer);
        }
        if (mLightSensor != null) {
            mSensorManager.unregisterListener(this, mLightSensor);
        }
    }

    /**
     * Writes the on-screen frame rectangle into the input params in camera-frame coordinates. It
     * returns without a change when the frame is "none", the camera view or UI fragment is
     * missing, or there is no clipped rectangle.
     */
    private void updateImageInputParamsWithFramePosition(ImageInputParam imageParams) {
        final RegCameraFragment fragment = cameraFragment;
        final View cameraView = fragment.getView();
        final RglFragmentUi rglFragmentUi = uiFragment;

        if (mCropFrame.equals("none")
                || cameraView == null
                || rglFragmentUi == null) {
            return;
        }

        Rect cameraFrame;
        if (mCurrentOrientation == 0) {
            cameraFrame = new Rect(rglFragmentUi.getClippedFrameRect());
        } else {
            // Outside orientation 0 the axes are swapped. Example: clipped left 10, top 20, right
            // 300, bottom 200 becomes left 20, top 10, right 200, bottom 300.
            Rect clippedFrameRect = rglFragmentUi.getClippedFrameRect();
            if (clippedFrameRect != null) {
                cameraFrame = new Rect(clippedFrameRect.top,
                        clippedFrameRect.left,
                        clippedFrameRect.bottom,
                        clippedFrameRect.right);
            } else {
                cameraFrame = null;
            }
        }
        if (cameraFrame == null) {
            return;
        }

        // Cameras mounted at 270 degrees need the converted rectangle reversed.
        boolean isReversed = (fragment.getCameraOrientation() == 270);

        cameraFrame = Common.convertRect(cameraFrame, mOverlayUIRoot, mCameraUi, isReversed);

        ImageInputParamHelper.setFrameSizeBaseOnCameraRect(imageParams,
                cameraFrame,
                fragment.getFrameWidth(),
                fragment.getFrameHeight(),
                cameraView.getWidth(),
                cameraView.getHeight());
    }

    /**
     * Shows the text only when metadata display is on, and hides it SCREEN_CLEAR_DELAY ms after
     * the last update.
     */
    private void updateMetadataTextView(String text) {
        if(!ProxyFunctionality.isDisplayMetaData()) {
            return;
        }
        uiFragment.setMetaDataText(text);
        HANDLER.removeCallbacks(clearMetaDataTextRunnable);
        HANDLER.postDelayed(clearMetaDataTextRunnable, SCREEN_CLEAR_DELAY);
    }

    /**
     * Hides the result status text after a delayed setMessageText call.
     */
    final private Runnable clearCurrentTextRunnable = () -> uiFragment.setMessageVisibility(false, View.INVISIBLE);

    /**
     * Puts the main status back to the looking-for-document text after a delayed setMessageText
     * call.
     */
    final private Runnable clearMainTextRunnable = () -> setMessageText(true, DocumentReader.Instance().
            getRegString(this, localizationCallback, R.string.strLookingDocument));

    /**
     * Restores the default frame colour after a detection has drawn the active colour.
     */
    final private Runnable clearFrameColor = new Runnable() {
        @Override
        public void run() {
            uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
        }
    };

    final private Runnable clearMetaDataTextRunnable = new Runnable() {
        @Override
        public void run() {
            uiFragment.setMetaDataVisibility(false);
        }
    };

    /**
     * Torch device callbacks. The connection callbacks update messages, the help dialog, the
     * status colour and the battery view. The flashing callbacks set and clear the ready flags for
     * the first UV image, the second UV image and the second white image, which
     * processFindingCoupleImages reads in that order.
     */
    final private BleManagerCallback bleManagerCallbacks = new BleWrapperCallback() {
        @Override
        public void onBatteryValueReceived(int batteryLevel) {
            RegulaLog.d("onCharacteristicNotified battery level: " + batteryLevel);
            // A value of -1 is skipped, and the UI is updated only while it is ready.
            if (batteryLevel != -1) {
                CaptureActivity3.this.HANDLER.post(() -> {
                    if (CaptureActivity3.this.isUiReady) {
                        CaptureActivity3.this.uiFragment.updateBatteryLevel(batteryLevel);
                    }
                });
            }
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            RegulaLog.d("BLE has connected");
            CaptureActivity3.this.setMessageTextOnUIThread(DocumentReader.Instance().getRegString(CaptureActivity3.this,
                    CaptureActivity3.this.localizationCallback, R.string.strLookingDocument));
            CaptureActivity3.this.HANDLER.post(() -> {
                if (CaptureActivity3.this.btDeviceHelpFragment != null && CaptureActivity3.this.btDeviceHelpFragment.isVisible()) {
                    CaptureActivity3.this.btDeviceHelpFragment.dismiss();
                }
                if (CaptureActivity3.this.isUiReady) {
                    CaptureActivity3.this.uiFragment.setBleStateColor(Color.GREEN);
                }
                // Battery level is read only on hardware other than isWP7Device.
                if (CaptureActivity3.this.bleManager != null && !CameraUtil.isWP7Device()) {
                    CaptureActivity3.this.bleManagerCallbacks.onBatteryValueReceived(CaptureActivity3.this.bleManager.getBatteryValue());
                }
            });
            CaptureActivity3.this.setMessageTextOnUIThread(DocumentReader.Instance().getRegString(CaptureActivity3.this,
                    CaptureActivity3.this.localizationCallback, R.string.strLookingDocument));
        }

        @Override
        public void onDeviceConnecting(BluetoothDevice device) {
            RegulaLog.d("onDeviceConnecting");
            CaptureActivity3.this.setMessageTextOnUIThread("Connecting to torch...");
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
            RegulaLog.d("BLE has disconnected");
            CaptureActivity3.this.showBTDeviceHelpDialog();
            // After a disconnect, no UV or white frame is taken, and any camera settings that were
            // locked for flashing are unlocked.
            CaptureActivity3.this.frameProcessor.isReadyDetectUvL1Image = false;
            CaptureActivity3.this.frameProcessor.isReadyDetectUvL2Image = false;
            CaptureActivity3.this.frameProcessor.isReadyDetectWhiteL2Image = false;
            if (CaptureActivity3.this.isCameraSettingsLocked) {
                CaptureActivity3.this.cameraFragment.cameraConfigLocker(false, false);
            }
            CaptureActivity3.this.HANDLER.post(() -> {
                if (CaptureActivity3.this.isUiReady) {
                    CaptureActivity3.this.uiFragment.setBleStateColor(Color.WHITE);
                    CaptureActivity3.this.uiFragment.setBatteryVisible(false);
                }
            });
        }

        @Override
        public void onDeviceReady() {
            RegulaLog.d("BLE is ready");
        }

        @Override
        public void onDeviceSearching() {
            RegulaLog.d("onDeviceSearching");
            CaptureActivity3.this.setMessageTextOnUIThread("Searching a torch...");
        }

        @Override
        public void onDeviceStopSearching() {
            RegulaLog.d("onDeviceStopSearching");
            // Stopping the search without a connection shows the help dialog.
            if (!CaptureActivity3.this.bleManager.isConnected()) {
                CaptureActivity3.this.setMessageTextOnUIThread(DocumentReader.Instance().getRegString(CaptureActivity3.this,
                        CaptureActivity3.this.localizationCallback, R.string.strLookingDocument));
                CaptureActivity3.this.showBTDeviceHelpDialog();
            }
        }

        @Override
        public void onError(BluetoothDevice device, String message, int errorCode) {
            CaptureActivity3.this.showBTDeviceHelpDialog();
            RegulaLog.d("onError: " + message);
        }

        @Override
        public void onLinkLossOccurred(BluetoothDevice device) {
            RegulaLog.d("Connection loss");
            // A lost link is handled exactly like a disconnect.
            onDeviceDisconnected(device);
        }

        @Override
        public void onStartFlashing() {
            CaptureActivity3.this.frameProcessor.isReadyDetectUvL1Image = false;
            CaptureActivity3.this.frameProcessor.isReadyDetectUvL2Image = false;
            CaptureActivity3.this.frameProcessor.isReadyDetectWhiteL2Image = false;
        }

        @Override
        public void onStartFlashingWithDelay() {
            CaptureActivity3.this.frameProcessor.isReadyDetectUvL1Image = true;
        }

        @Override
        public void onStopBeforeFinishFlashing() {
            // Locks the camera settings again and allows the second UV image to be taken.
            CaptureActivity3.this.cameraFragment.cameraConfigLocker(true, false);
            CaptureActivity3.this.isCameraSettingsLocked = true;
            CaptureActivity3.this.frameProcessor.isReadyDetectUvL2Image = true;
        }

        @Override
        public void onStopFlashingWithDelay() {
            RegulaLog.d("Device has stopped flashing");
            // Allows the second white image and permits a new flashing request.
            CaptureActivity3.this.frameProcessor.isReadyDetectWhiteL2Image = true;
            CaptureActivity3.this.isRequestBleFlashing = false;
        }
    };

    /**
     * Turns off the torch through the BLE manager and, on isChameleonDevice hardware, stops the IR
     * and UV LEDs before the superclass cleanup.
     */
    @Override
    protected void completeUsingBleDevice() {
        if(bleManager != null) {
            bleManager.requestTurnOffAll();
        }
        if(CameraUtil.isChameleonDevice()) {
            LedUtil.stopIrFlashing();
            LedUtil.stopUvFlashing();
        }
        super.completeUsingBleDevice();
    }

    @Override
    protected BleManagerCallback getBleManagerCallbacks() {
        return bleManagerCallbacks;
    }

    /**
     * Checks start conditions passed in the intent. A missing extra counts as true. A false
     * permission or camera flag finishes with action 4 and error 500. Offline processing also
     * needs a valid scenario; otherwise the receiver is unregistered.
     */
    @Override
    protected boolean isAllowToStartActivity() {
        if (!super.isAllowToStartActivity()) {
            return false;
        }
        final Intent intent = getIntent();
        if (intent != null) {
            if (!intent.getBooleanExtra("PermissionGranted", true)) {
                RegulaLog.d("Don't have permissions to use camera");
                notifyClientAndFinishActivity(4,
                        new DocumentReaderException(500,
                                DocumentReader.Instance().
                                        getRegString(this, localizationCallback,
                                                R.string.strApplicationDoNotHavePermission)));
                return false;
            }

            if (!intent.getBooleanExtra("AnyCameraAvailable", true)) {
                RegulaLog.d("Camera is not available");
                notifyClientAndFinishActivity(
                        4,
                        new DocumentReaderException(500, DocumentReader.Instance()
                                .getRegString(this, localizationCallback, R.string.strCameraUnavailable))
                );
                return false;
            }
        }

        if (!ProxyFunctionality.isOnlineProcessing() && !DocumentReaderValidator.performScenarioCheck(DocumentReader.Instance().documentReaderCompletion)) {
            RegulaLog.d("Scenario is invalid");
            DocumentReader.Instance().unregisterReceiver();
            return false;
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * When an animation ends, the degree of the current orientation is passed back through
     * orientationChanged.
     */
    @Override
    public void onAnimationShowing(boolean isAnimationShowing) {
        animationShowing = isAnimationShowing;
        if (!isAnimationShowing) {
            orientationChanged(LayoutOrientation.getDegreeValue(mCurrentOrientation));
        }
    }

    @Override
    public void onBackPressed() {
        if (frameProcessor.isProcessingSerialImages) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onButtonClicked(int btnId) {
        if (btnId == R.id.skipPageBtn) {
            skipPageBtnClick();
        } else if (btnId == R.id.swapCameraBtn) {
            cameraSwapBtnClick();
        } else if (btnId == R.id.captureBtn) {
            captureBtnClick();
        } else if (btnId == R.id.exitBtn) {
            // Close: network responses are ignored from now on, video is stopped, and the previous
            // page's results are published with action 3.
            RegulaLog.d("Click on close button");
            isRequestInProcess = false;
            videoStatus = 1;

            completeVideoEncoder();

            DocumentReader.Instance().documentReaderResults = lastPageResults;
            notifyClientAndFinishActivity(3, null);
        } else if (btnId == R.id.lightBtn) {
            lightBtnClick();
        } else if (btnId == R.id.changeFrameBtn) {
            changeFrameBtnClick();
        }
    }

    /**
     * Called after every camera opening. It resets frame skipping, finishes with action 4 on
     * failure, recomputes the frame for the opened camera, registers the motion and light sensors
     * and, if the UI is already ready, runs onUiReady again so the preview size and frame match
     * the new camera.
     */
    @Override
    public void onCameraOpened(boolean result) {
        RegulaLog.d("switch camera, ms: " + (System.currentTimeMillis() - startCameraSwitchTime));
        frameProcessor.mSkippedFrames = 0;
        frameProcessor.isSkipFrames = false;
        if (!result) {
            if (faceDetector != null) {
                faceDetector.release();
            }
            notifyClientAndFinishActivity(4,
                new DocumentReaderException(500,
                    DocumentReader.Instance().
                            getRegString(this, localizationCallback,
                            R.string.strApplicationDoNotHavePermission)));
            return;
        }
        int camId = cameraFragment.getCamId();
        mCropFrame = ProxyFunctionality.getCameraFrame(selectedScenario, DocumentReader.Instance().processParams().isManualCropAvailable(), camId, infraredCameraId);
        // The infrared camera on isChameleonDevice hardware starts IR flashing, and frames are
        // skipped for 300 ms.
        if(CameraUtil.isChameleonDevice() && camId == infraredCameraId) {
            LedUtil.startIrFlashing();
            frameProcessor.isSkipFrames = true;
            HANDLER.postDelayed(() -> frameProcessor.isSkipFrames = false, 300);
        }
        mIsCameraOpened = true;
        if (mSensorAccelerometer != null && mSensorManager != null)
            mSensorManager.registerListener(this, mSensorAccelerometer, SensorManager.SENSOR_DELAY_UI);
        if (mLightSensor != null && mSensorManager != null)
            mSensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);

        // The encoder is restarted for the new camera unless the switch was to the IR camera
        // during the light sequence.
        if (startVideoOrientation != -1 && !isContinueToRecordVideo) {
            resetEncoder();
            isStartRecording = ProxyFunctionality.doRecordProcessingVideo();
        }
        isContinueToRecordVideo = false;
        if (isUiReady) {
            onUiReady();
        }
    }

    /**
     * Handles each recognition result. The action becomes the processing status. The first switch
     * handles errors, the torch sequence and the hologram check; the second switch either gives
     * feedback and continues with the next frame, or goes on to finish.
     */
    @Override
    @SuppressLint("SwitchIntDef")
    public void onCompleted(int action, DocumentReaderResults results, DocumentReaderException error) {
        RegulaLog.d("onFrameProcessingCompleted: action, " + action + ", error: " + error + ", isActivityDestroyed: " + isActivityDestroyed);
        // Results that arrive after onDestroy are dropped.
        if(isActivityDestroyed) {
            return;
        }

        synchronized (mutex) {
            mCurrentProcessingStatus = action;
        }
        frameProcessor.isProcessingSerialImages = false;
        setCloseBtnVisible(ProxyFunctionality.isShowCloseButton());
        setIsoAndExposureTime();

        if (results != null) {
            // When video is recorded, the capture session id is attached to the results.
            if (ProxyFunctionality.doRecordProcessingVideo() &&
                    DocumentReader.Instance().videoCaptureSessionGuid != null)

                results.videoCaptureSessionId = DocumentReader.Instance().videoCaptureSessionGuid.toString();
        }
        switch (mCurrentProcessingStatus) {
            // Action 4 stops recording and finishes with the error.
            case 4:
                completeVideoEncoder();
                notifyClientAndFinishActivity(4, error);
                return;
            // After the UV and white sequence the collected images are cleared, so a later
            // sequence starts empty.
            case 102:
                frameProcessor.mUvL1Image = null;
                frameProcessor.mUvL2Image = null;
                frameProcessor.mWhiteL2Image = null;
                frameProcessor.mIrFImage = null;
                frameProcessor.mIrLImage = null;
                frameProcessor.mIrRImage = null;
                mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();

                break;
            case 103:
                if(results != null) {
                    results.irElapsedTime = (int) irElapsedTime;
                }
                break;
            case 1:
            case 5:
                // The hologram check runs only when it is enabled and the camera has a torch;
                // otherwise actions 1 and 5 are both treated as 1.
                Boolean checkHologram = DocumentReader.Instance().processParams().checkHologram;
                if (checkHologram == null || !checkHologram
                        || !cameraFragment.checkIfTorchAvailable()) {
                    mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
                    mCurrentProcessingStatus = 1;
                    break;
                }
                // Action 5 starts the hologram check: it locks the buttons, notifies the client,
                // turns off frame validation, turns the torch on and shows the tilt animation
                // before returning. If the torch is already on, it continues as status 1.
                if (mCurrentProcessingStatus == 5) {
                    uiFragment.setCaptureBtnEnable(false);
                    DocumentReader.Instance().notifyClient(action, error);
                    uiFragment.setSwapButtonEnable(false);
                    frameProcessor.isFramesValidation = false;
                    mIsSkipFocusingFrames = true;
                    if (!cameraFragment.isFlashLightOn()) {
                        isCheckingHologram = true;
                        controlWhiteLight(true);
                        Objects.requireNonNull(results);
                        int tiltType = results.hologramTiltType;
                        uiFragment.showHologramAnimation(tiltType,
                                ProxyParamsCustomization.getHologramAnimationImage(),
                                ProxyParamsCustomization.getHologramAnimationPositionMultiplier(),
                                ProxyParamsCustomization.getHologramAnimationImageScaleType(),
                                ProxyParamsCustomization.getHologramAnimationImageMatrix());
                        setMessageText(false, DocumentReader.Instance()
                                .getRegString(this, localizationCallback, R.string.strTiltTheDocumentHologram));
                        return;
                    }
                    mCurrentProcessingStatus = 1;
                    break;
                }
                // A status of 1 while the torch is still on ends the hologram check: the torch is
                // turned off, validation is restored and no further step is taken for this result.
                if (mCurrentProcessingStatus == 1) {
                    if (cameraFragment.isFlashLightOn()) {
                        mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
                        frameProcessor.isFramesValidation = true;
                        controlWhiteLight(false);
                        uiFragment.stopHologramAnimation();
                        isCheckingHologram = false;
                        return;
                    }
                }

        }
        switch (mCurrentProcessingStatus) {
            // Statuses 0 and 6 leave the switch and go on to the finishing step below.
            case 0:
            case 6:
                break;
            case 102:
            case 1:
                // Statuses 102 and 1 adjust the frame resolution to the result's highResolution
                // and, for action 102, start the torch sequence; they then fall through to the
                // default feedback.
                if (results != null) {
                    if (cameraFragment != null) {
                        cameraFragment.updateFrameResolutionSize(results.highResolution);
                    }
                    if(action == 102) {
                        startUVWhiteImageProcess();
                    }
                }
            default:
                boolean documentFound = false;
                boolean hasPositionWarning = false;
                if (results != null) {
                    // The document counts as found when a position exists for the current page.
                    // Tilt above OBJ_ANGLE_MAX is reported first; otherwise an area below
                    // OBJ_AREA_MIN is reported.
                    if (results.documentPosition.size() > mCurrentDocPageIdx) {
                        documentFound = true;
                        ElementPosition objPos = results.documentPosition.get(mCurrentDocPageIdx);
                        setMessageText(true,
                                DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strProcessingDocument));
                        updateMetadataTextView(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPerspectiveAngle) + ": " + objPos.objIntAngleDev);
                        RegulaLog.d("Document tilt angle:" + objPos.objIntAngleDev);
                        RegulaLog.d("Document occupied area:" + objPos.objArea);
                        if (objPos.objIntAngleDev > OBJ_ANGLE_MAX) {
                            setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strHoldDocumentStraight));
                            hasPositionWarning = true;
                        } else if (objPos.objArea < OBJ_AREA_MIN) {
                            setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strDocumentTooSmall));
                            hasPositionWarning = true;
                        }
                    }
                    // A quality result of 0 for the page gives the glare message, unless a
                    // position warning was shown or the hologram check is running.
                    if (!hasPositionWarning && results.getQualityResult(0, -1, mCurrentDocPageIdx) == 0 && !isCheckingHologram) {
                        setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strGlaresOnDocument));
                    }
                    if (documentFound) {
                        uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameActiveColor());
                        HANDLER.removeCallbacks(clearFrameColor);
                        HANDLER.postDelayed(clearFrameColor, SCREEN_CLEAR_DELAY);
                        setUpHandlerForShowCaptureButton(ProxyFunctionality.getShowCaptureButtonDelayFromDetect(selectedScenario.seriesProcessMode));
                    }
                }
                // Action 1 is sent to the client only with results, and action 5 is not sent from
                // here.
                if (1 == action) {
                    if (results != null) {
                        DocumentReader.Instance().notifyClient(action, error);
                    }
                } else {
                    if (5 != action) {
                        DocumentReader.Instance().notifyClient(action, error);
                    }
                }

                synchronized (mutex) {
                    RegulaLog.d("onCompleted: finished with status " + action);
                    ImageData savedFrame = frameProcessor.mLastReceivedFrame;
                    // For action 1, the frame stored while recognition was running is processed
                    // immediately instead of waiting for the next camera frame; other actions only
                    // mark recognition as idle.
                    if (1 == action) {
                        RegulaLog.d("onCompleted: starting to process frame from memory");
                        recognizeImageProcessing(savedFrame);
                        frameProcessor.mLastReceivedFrame = null;
                    } else {
                        RegulaLog.d("onCompleted: finished with status " + action);
                        frameProcessor.recognitionTaskFinishedWithoutFrame = true;
                    }
                }
                return;
        }

        // In picture-on-bounds mode, the saved scenario is restored and a full picture is taken
        // and recognized; otherwise the run finishes through handleCompletion.
        if (ProxyFunctionality.isPictureOnBoundsReady()) {
            if (ProxyFunctionality.isPictureOnBoundsReady() && savedScenario != null && !savedScenario.isEmpty()) {
                DocumentReader.Instance().processParams().scenario = savedScenario;
                mCurrentProcessingStatus = 1;
            }
            disableUI();
            frameProcessor.mIsImgCapture = true;
            cameraFragment.takePicture(this::blinkOnShutter, bitmap -> processPictureTaken(bitmap, DocumentReader.Instance().processParams().scenario));
        } else {
            handleCompletion(results, mCurrentProcessingStatus);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishCreationActivity) return;
        // Picture-on-bounds mode first runs the "Locate" scenario and keeps the original scenario
        // for the full picture.
        if (ProxyFunctionality.isPictureOnBoundsReady()) {
            savedScenario = DocumentReader.Instance().processParams().getScenario();
            DocumentReader.Instance().processParams().setScenario("Locate");
        }

        long start = System.currentTimeMillis();
        selectedScenario = CoreScenarioUtil.getDefaultScenario(ProxyFunctionality.getOnlineProcessingConfiguration());
        if (ProxyFunctionality.isOnlineProcessing()) {
            networkService = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();
        }

        setContentView(R.layout.reg_activity_capture_new);

        mOverlayUIRoot = findViewById(R.id.overlayUi);
        mCameraUi = findViewById(R.id.cameraUi);
        cameraPreviewHolder = findViewById(R.id.cameraPreviewHolder);
        // Redraws the frame when the overlay's bottom edge moves, for example when its height
        // changes.
        mOverlayUIRoot.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (uiFragment == null)
                return;
            if (bottom != oldBottom) {
                uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
            }
        });

        int camId = ProxyFunctionality.getDefaultCamId(this, selectedScenario);
        infraredCameraId = ProxyFunctionality.getInfraredCameraId();
        mCropFrame = ProxyFunctionality.getCameraFrame(selectedScenario, DocumentReader.Instance().processParams().isManualCropAvailable(), camId, infraredCameraId);
        captureMode = ProxyFunctionality.getCaptureMode(selectedScenario);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            mRawAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if(ProxyFunctionality.isVideoCaptureMotionControl()) {
                mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
            }
        }

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                orientationChanged(orientation);
            }
        };

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A camera fragment that survived recreation is reused; only a new fragment gets the
        // camera id argument and the fragment parameters.
        cameraFragment = (RegCameraFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        camCount = Camera.getNumberOfCameras();

        if (cameraFragment == null) {
            cameraFragment = getNewCameraFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cameraID", camId);
            cameraFragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.cameraUi, cameraFragment, FRAGMENT_TAG).commit();
            setCameraFragmentParameters();
        }
        // Preview size and zoom are applied to both reused and new fragments.
        cameraFragment.setPreviewSize(ProxyFunctionality.getPreviewWidth(), ProxyFunctionality.getPreviewHeight());
        cameraFragment.setZoomRation(ProxyFunctionality.getZoomFactor(camId));
        gestureDetector = new GestureDetector(this, onGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(this, onScaleGestureListener);
        RegulaLog.d("OnCreate finished, ms: " + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onDestroy() {
        // isActivityDestroyed makes late recognition results return early. The handler queue is
        // emptied so delayed UI work does not run on a destroyed screen.
        super.onDestroy();
        if (isUiReady && uiFragment != null) {
            uiFragment.onDestroy();
        }
        isUiReady = false;
        isActivityDestroyed = true;

        completeUsingBleDevice();

        if(faceDetector != null) {
            faceDetector.onDestroy();
            faceDetector = null;
        }

        HANDLER.removeCallbacksAndMessages(null);
        gestureDetector = null;
        scaleGestureDetector = null;
        orientationEventListener = null;
        if(takePictureExecutorService != null) {
            takePictureExecutorService.shutdown();
            takePictureExecutorService = null;
        }
    }

    @Override
    public void onFragmentTouchEvent(MotionEvent motionEvent) {
        // Pinch zoom is handled only when zoom is enabled for this camera; taps are always passed
        // to the gesture detector.
        if (ProxyFunctionality.isZoomEnabled(cameraFragment.isZoomSupported()) && scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(motionEvent);
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
    }

    /**
     * Entry point for every camera frame. Once an orientation is known, the frame is added to the
     * video encoder, and it then passes a series of gates before being stored and possibly sent to
     * recognition or used in the torch sequence.
     */
    @Override
    public void onFrame(byte[] frame) {
        if(startVideoOrientation != -1) {
            addFrameToEncoder(frame);
        }
        // The first SKIP_FRAMES_THRESHOLD frames after a camera opening are counted and dropped.
        if (frameProcessor.mSkippedFrames < SKIP_FRAMES_THRESHOLD) {
            RegulaLog.d("Skipping frame " + frameProcessor.mSkippedFrames + " of " + SKIP_FRAMES_THRESHOLD);
            synchronized (mutex) {
                frameProcessor.mSkippedFrames++;
            }
            return;
        }
        // Frames taken while focus is moving are dropped only when skipping is enabled and frame
        // validation is on.
        if (mIsSkipFocusingFrames && cameraFragment.isFocusMoving() && frameProcessor.isFramesValidation) {
            RegulaLog.d("Focusing pause, ignoring");
            return;
        }
        // Set for short pauses around IR light changes and after the last IR frame.
        if(frameProcessor.isSkipFrames) {
            return;
        }
        if(!isUiReady) {
            return;
        }
        if (cameraFragment.isExposureStable()) {
            RegulaLog.d("exposure stable");
        }
        // The frame is stored before the status checks, so onCompleted can reuse the latest frame
        // even when this call goes no further.
        synchronized (mutex) {
            frameProcessor.mLastReceivedFrame = generateImageData(frame, 0, 0, 0);
            RegulaLog.d("onFrame: last frame saved to memory");
        }
        // In fit-into-frame modes with status 1, frames are only stored and nothing is sent from
        // here.
        if (ProxyFunctionality.isFitDocumentIntoFrame(captureMode)) {
            if (mCurrentProcessingStatus == 1) {
                return;
            }
        }
        RegulaLog.d("Frame arrived from Fragment");
        if (0 == mCurrentProcessingStatus) {
            RegulaLog.d("onFrame: Preview frame when completed already, ignoring");
            return;
        }
        // While the device moves, frames are ignored, but only with frame validation on; the torch
        // sequence turns validation off.
        if (mIsDeviceMoving && frameProcessor.isFramesValidation) {
            RegulaLog.d("onFrame: Device is moving, ignoring");
            return;
        }

        if (animationShowing) {
            RegulaLog.d("onFrame: Animation pause, ignoring");
            return;
        }

        // When a torch device is in use, frames wait for the BLE search and connection. The light
        // sequence starts with status 102 when a UV image is missing, and a frame that starts it
        // is not processed further.
        if (shouldUseBleDevice()) {
            boolean isReadyForUvProcess;
            if (CameraUtil.isChameleonDevice()) {
                isReadyForUvProcess = mCurrentProcessingStatus == 102;
            } else {
                if (bleManager == null) {
                    return;
                }

                if (isSearchBTDevice()) {
                    RegulaLog.d("Searching BLE device, pausing");
                    return;
                }

                // connection states: 0 - disconnected, 1 - connecting, 2 - connected
                if (bleManager.getConnectionState() == 1
                        || bleManager.getConnectionState() == 0) {
                    RegulaLog.d("BLE device is connecting, pausing");
                    return;
                }

                isReadyForUvProcess = 102 == mCurrentProcessingStatus
                        && bleManager.getConnectionState() == 2;
            }
            if (isReadyForUvProcess && (frameProcessor.mUvL1Image == null || frameProcessor.mUvL2Image == null)) {
                if (startUVWhiteImageProcess()) return;
            }
        }
        // Frames are ignored until the camera finishes a pending resolution or settings change.
        if (!cameraFragment.isUpdateResolutionCompleted() || !cameraFragment.isUpdateSettingsCompleted()) {
            return;
        }
        if(mCurrentProcessingStatus == 103) {
            if (ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId)) {
                // In "Test3" the timing is written as a text field and the activity finishes
                // without recognition.
                if (DocumentReader.Instance().processParams().scenario.equals("Test3")) {
                    mCurrentProcessingStatus = 0;
                    long time = System.currentTimeMillis();
                    DocumentReader.Instance().documentReaderResults.textResult = new DocumentReaderTextResult();
                    DocumentReaderTextField textField = new DocumentReaderTextField();
                    textField.fieldType = 25;
                    DocumentReaderValue textFieldValue = new DocumentReaderValue();
                    textFieldValue.sourceType = 3;
                    textFieldValue.value = "Time: " + (time - startFullAuthTime) + " ms";
                    textField.values.add(textFieldValue);
                    DocumentReader.Instance().documentReaderResults.textResult.fields.add(textField);
                    bleManager.requestTurnOffAll();
                    cameraFragment.closeCamera();
                    notifyClientAndFinishActivity(0, null);
                } else if (frameProcessor.mIrLImage == null) {
                    RegulaLog.d("first IR frame, ms: " + (System.currentTimeMillis() - startCameraSwitchTime));
                    cameraFragment.cameraConfigLocker(false, true);
                    frameProcessor.mIrLImage = frameProcessor.mLastReceivedFrame;
                    frameProcessor.mIrLImage.getImageParams().lightType = 8;
                    if(!CameraUtil.isChameleonDevice()) {
                        bleManager.requestFlashingRightIR();
                    }
                    frameProcessor.isSkipFrames = true;
                    HANDLER.postDelayed(() -> frameProcessor.isSkipFrames = false, 100);
                } else if (frameProcessor.mIrRImage == null) {
                    long currentTime = System.currentTimeMillis();
                    irElapsedTime = currentTime - startFullAuthTime;
                    String irTime = "Time: " + irElapsedTime + " ms";
                    RegulaLog.d("FullAuth time: " + irTime);
                    frameProcessor.mIrRImage = frameProcessor.mLastReceivedFrame;
                    frameProcessor.mIrRImage.getImageParams().lightType = 16;
                    frameProcessor.isSkipFrames = true;
                    uiFragment.toggleLoadingInd(true);
                    if (cameraFragment != null) {
                        cameraFragment.cameraConfigLocker(false, false);
                        isCameraSettingsLocked = false;
                        if (CameraUtil.isChameleonDevice()) {
                            LedUtil.stopIrFlashing();
                        } else {
                            bleManager.requestTurnOffAll();
                        }
                        cameraFragment.closeCamera();
                    }
                    completeVideoEncoder();
                    recognizeSerialImages(frameProcessor.mWhiteL1Image, frameProcessor.mUvL1Image, frameProcessor.mUvL2Image, frameProcessor.mWhiteL2Image, frameProcessor.mIrLImage, frameProcessor.mIrRImage);
                }
            }
        } else if (mCurrentProcessingStatus == 102) {
            // Once the UV and white images are complete and no recognition is in flight, the
            // in-process frame becomes the first white image.
            if (processFindingCoupleImages(frame)) {
                if (!frameProcessor.recognitionTaskFinishedWithoutFrame) return;
                frameProcessor.mWhiteL1Image = frameProcessor.mInProcessFrame;
                // isWP7Device and isChameleonDevice hardware continue with IR: status 103, a left
                // IR request ("Test3" requests full IR instead and uses the last stored frame) and
                // a switch to the infrared camera. Other devices recognize the four images now.
                if (CameraUtil.isWP7Device() || CameraUtil.isChameleonDevice()) {
                    mCurrentProcessingStatus = 103;
                    if (DocumentReader.Instance().processParams().scenario.equals("Test3")) {
                        frameProcessor.mWhiteL1Image = frameProcessor.mLastReceivedFrame;
                        if(!CameraUtil.isChameleonDevice()) {
                            bleManager.requestFlashingFullIR();
                        }
                    } else if (!CameraUtil.isChameleonDevice()) {
                        bleManager.requestFlashingLeftIR();
                    }
                    switchToIrCamera();
                } else {
                    uiFragment.toggleLoadingInd(true);
                    recognizeSerialImages(frameProcessor.mInProcessFrame, frameProcessor.mUvL1Image, frameProcessor.mUvL2Image, frameProcessor.mWhiteL2Image);
                }
                frameProcessor.isFramesValidation = true;
            }
        } else if (mCurrentProcessingStatus == 1) {
            if (ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId)) {
                // "Test" and "Test2" on the infrared camera record only the timing as a text field
                // and finish with action 0.
                if ((DocumentReader.Instance().processParams().scenario.equals("Test") || DocumentReader.Instance().processParams().scenario.equals("Test2"))) {
                    mCurrentProcessingStatus = 0;
                    if (DocumentReader.Instance().documentReaderResults == null) {
                        DocumentReader.Instance().documentReaderResults = new DocumentReaderResults();
                    }
                    long time = System.currentTimeMillis();
                    DocumentReader.Instance().documentReaderResults.textResult = new DocumentReaderTextResult();
                    DocumentReaderTextField textField = new DocumentReaderTextField();
                    textField.fieldType = 25;
                    DocumentReaderValue textFieldValue = new DocumentReaderValue();
                    textFieldValue.sourceType = 3;
                    textFieldValue.value = "Time: " + (time - startFullAuthTime) + " ms";
                    textField.values.add(textFieldValue);
                    if(DocumentReader.Instance().documentReaderResults.textResult == null) {
                        DocumentReader.Instance().documentReaderResults.textResult = new DocumentReaderTextResult();
                    }
                    DocumentReader.Instance().documentReaderResults.textResult.fields.add(textField);
                    notifyClientAndFinishActivity(0, null);
                    return;
                }
            }
            // A new frame is sent only when no recognition is in flight; otherwise onCompleted
            // picks up the stored frame.
            if(frameProcessor.recognitionTaskFinishedWithoutFrame) {
                RegulaLog.d("onFrame: starting frame processing from camera");
                recognizeImageProcessing(frameProcessor.mLastReceivedFrame);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterAllListeners();
        recognitionTaskFrame(false);
        if(uiFragment != null) {
            uiFragment.toggleLoadingInd(false);
        }
        if(cameraFragment != null) {
            cameraFragment.flashLight(false);
        }

        if(faceDetector != null) {
            faceDetector.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraPreviewHolder.setBackgroundColor(ProxyParamsCustomization.getCameraPreviewBackgroundColor());
        if (ProxyFunctionality.getOrientation() == 1 || selectedScenario.frameOrientation == 1) {
            mCurrentOrientation = 0;
            startVideoOrientation = 0;
            replaceUiFragment();
        } else if (ProxyFunctionality.getOrientation()  == 4 || selectedScenario.frameOrientation == 4) {
            mCurrentOrientation = 2;
            startVideoOrientation = 2;
            replaceUiFragment();
        } else if (ProxyFunctionality.getOrientation()  == 3 || selectedScenario.frameOrientation == 3) {
            mCurrentOrientation = 1;
            startVideoOrientation = 1;
            replaceUiFragment();
        } else {
            if (ProxyFunctionality.getOrientation()  == 2 || selectedScenario.frameOrientation == 2) {
                mCurrentOrientation = 2;
                startVideoOrientation = 2;
                mForceUpdateWhenLandscape = true;
            }
            if (mRawAccelerometer == null || !orientationEventListener.canDetectOrientation()) {
                mCurrentOrientation = 0;
                startVideoOrientation = 0;
                replaceUiFragment();
            } else {
                orientationEventListener.enable();
                mSensorManager.registerListener(this, mRawAccelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }

        // Recognition resumes only while the torch help dialog is not showing.
        if(btDeviceHelpFragment == null || !btDeviceHelpFragment.isVisible()) {
            recognitionTaskFrame(true);
        }
    }

    /**
     * Handles the two sensor types this screen listens to: a one-shot raw accelerometer reading
     * for the starting orientation and continuous linear acceleration for motion.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int deg = 0;
        int currentSensorType = event.sensor.getType();
        switch (currentSensorType) {
            case Sensor.TYPE_ACCELEROMETER: {
                float x = event.values[0];
                float y = event.values[1];
                // x below -5 with |y| under 5 gives 90, and x above 5 gives -90.
                // orientationChanged is called only when neither matched, and the listener is
                // removed after this first reading.
                if (x < -5 && y < 5 && y > -5) {
                    deg = 90;
                } else if (x > 5 && y < 5 && y > -5) {
                    deg = -90;
                }
                if (deg == 0) {
                    orientationChanged(deg);
                }
                mSensorManager.unregisterListener(CaptureActivity3.this, mRawAccelerometer);
                break;
            }
            case Sensor.TYPE_LINEAR_ACCELERATION: {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                long curTime = System.currentTimeMillis();
                // Samples closer than 30 ms apart are not compared and clear the moving flag.
                // Otherwise the motion value is compared with SHAKE_THRESHOLD; for example, a
                // change of 1.2 over 50 ms gives 240, which shows the keep-still message for one
                // second.
                if ((curTime - lastUpdate) > 30) {
                    long diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;

                    float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;

                    if (speed > SHAKE_THRESHOLD) {
                        synchronized (mutex) {
                            mIsDeviceMoving = true;
                        }
                        setMessageText(false, DocumentReader.Instance().
                                getRegString(this, localizationCallback, R.string.strKeepDeviceStill), SCREEN_CLEAR_DELAY);
                    } else {
                        synchronized (mutex) {
                            mIsDeviceMoving = false;
                        }
                    }
                    last_x = x;
                    last_y = y;
                    last_z = z;
                } else {
                    synchronized (mutex) {
                        mIsDeviceMoving = false;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onUiReady() {
        if (selectedScenario == null) return;
        if (uiFragment == null) return;
        setupVideoEncoderSettings();
        RglFragmentUi ui = uiFragment;
        isUiReady = true;
        animationShowing = false;
        performCustomization();
        // Fit-into-frame modes ask the user to place the document. With a torch device, the
        // looking-for-document message waits until the device is connected.
        if(ProxyFunctionality.isFitDocumentIntoFrame(captureMode)) {
            setMessageText(true,
                    DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPlaceDocumentInFrame));
        } else if(shouldUseBleDevice()) {
            if(bleManager != null && bleManager.isConnected()) {
                setMessageText(true,
                        DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strLookingDocument));
            }
        } else {
            setMessageText(true,
                    DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strLookingDocument));
        }
        ui.setSelectedScenario(selectedScenario);
        ui.setDoublePageSpread(DocumentReader.Instance().processParams().doublePageSpread);
        if (mIsCameraOpened) {
            ui.setCameraPreviewSize(cameraFragment.getCameraOrientation(), cameraFragment.getPreviewHeight(),
                    cameraFragment.getPreviewWidth());
            ui.setIsFullScreenPreview(cameraFragment.isFullScreenPreview());
            ui.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
            if (ProxyParamsCustomization.isShowHelpAnimation() && !mIsHelpAnimationShowed) {
                // The help animation is shown once per activity, because the result of the show
                // call is kept.
                mIsHelpAnimationShowed = ui.showAssistAnimation(ProxyParamsCustomization.getHelpAnimationImage(this, selectedScenario),
                        ProxyParamsCustomization.getHelpAnimationImageScaleType(),
                        ProxyParamsCustomization.getHelpAnimationImageMatrix());
            }
        }

        if (showSkipBtn) {
            ui.showSkipPageBtn();
        }
        setUpHandlerForShowCaptureButton(ProxyFunctionality.getShowCaptureButtonDelayFromStart(selectedScenario.seriesProcessMode));
        // The camera swap button needs more than one camera, and the torch button needs a torch on
        // the current camera.
        ui.setCameraSwapBtnVisible(ProxyFunctionality.isShowCameraSwitchButton() && camCount > 1);
        ui.setLightBtnVisible(this.cameraFragment.checkIfTorchAvailable() && ProxyFunctionality.isShowTorchButton());
        ui.setCloseBtnVisible(ProxyFunctionality.isShowCloseButton());
        ui.setChangeFrameBtnVisible(ProxyFunctionality.isShowChangeFrameButton() && !mCropFrame.equals("none"));
        ui.setCaptureBtnVisible(mIsCaptureBtnVisible);

        if(shouldUseBleDevice()) {
            if(!CameraUtil.isChameleonDevice()) {
                ui.setBleUiVisible(true);
            }
            if(bleManager != null && bleManager.isConnected()) {
                uiFragment.setBleStateColor(Color.GREEN);
                if(!CameraUtil.isWP7Device()) {
                    uiFragment.setBatteryVisible(true);
                    uiFragment.updateBatteryLevel(bleManager.getBatteryValue());
                }
            } else {
                uiFragment.setBleStateColor(Color.WHITE);
            }
        } else {
            ui.setBleUiVisible(false);
        }
        showNextPageAnimation();
    }

    @Override
    public void performCustomization() {
        RglFragmentUi ui = uiFragment;
        if (ui == null) return;

        String customStatus = ProxyParamsCustomization.getStatus();
        // isCustomStatus is cleared briefly so setMessageText accepts the custom text, then set so
        // regular status updates no longer replace it. A pending reset of the main text is
        // cancelled when the custom status is first applied.
        if (customStatus != null) {
            if (!isCustomStatus) HANDLER.removeCallbacks(clearMainTextRunnable);
            isCustomStatus = false;
            setMessageText(true, customStatus);
            isCustomStatus = true;
        } else isCustomStatus = false;

        String customResultStatus = ProxyParamsCustomization.getResultStatus();
        if (customResultStatus != null) {
            if (!isCustomResultStatus) HANDLER.removeCallbacks(clearCurrentTextRunnable);
            isCustomResultStatus = false;
            setMessageText(false, customResultStatus);
            isCustomResultStatus = true;
        } else isCustomResultStatus = false;

        if (ProxyParamsCustomization.isShowStatusMessages()) {
            mMainTextStatusVisibility = View.VISIBLE;
        } else mMainTextStatusVisibility = View.INVISIBLE;
        ui.setMessageVisibility(true, mMainTextStatusVisibility);
        // When result messages are hidden, a pending hide is cancelled and the result text stays
        // invisible.
        if (!ProxyParamsCustomization.isShowResultStatusMessages()) {
            HANDLER.removeCallbacks(clearCurrentTextRunnable);
            mMessageTextStatusVisibility = View.INVISIBLE;
        } else mMessageTextStatusVisibility = View.VISIBLE;
        ui.setUiCustomizationLayer(ProxyParamsCustomization.getUiCustomizationLayer());
        ui.setMessageVisibility(false, mMessageTextStatusVisibility);
        ui.setMessageColor(true, ProxyParamsCustomization.getStatusTextColor());
        ui.setMessageTypeface(true, ProxyParamsCustomization.getStatusTextFont());
        ui.setMessageSize(true, ProxyParamsCustomization.getStatusTextSize());
        ui.setMessageBackColor(true, ProxyParamsCustomization.getStatusBackgroundColor(this));
        ui.setMessageColor(false, ProxyParamsCustomization.getResultStatusTextColor());
        ui.setMessageTypeface(false, ProxyParamsCustomization.getResultStatusTextFont());
        ui.setMessageSize(false, ProxyParamsCustomization.getResultStatusTextSize());
        ui.setMessageBackColor(false, ProxyParamsCustomization.getResultStatusBackgroundColor(this));
        ui.setMultipageButtonBackgroundColor(ProxyParamsCustomization.getMultipageButtonBackgroundColor(this));
        ui.setProgressBarColor(ProxyParamsCustomization.getActivityIndicatorColor(this));
        ui.setProgressBarSize(ProxyParamsCustomization.getActivityIndicatorSize(this));
        ui.setStatusPositionMultiplier(ProxyParamsCustomization.getStatusPositionMultiplier());
        ui.setResultStatusPositionMultiplier(ProxyParamsCustomization.getResultStatusPositionMultiplier());
        ui.setBorderBackgroundImage(ProxyParamsCustomization.getBorderBackgroundImage(this),
                ProxyParamsCustomization.getBorderBackgroundImageScaleType(),
                ProxyParamsCustomization.getBorderBackgroundImageMatrix());
        ui.setCustomStatusText(ProxyParamsCustomization.getCustomLabelStatus());
        ui.setCustomStatusPositionMultiplier(ProxyParamsCustomization.getCustomStatusPositionMultiplier());
        // The background mask alpha is 0 when the mask is not shown for this scenario and camera.
        ui.setBackgroundMaskAlpha((ProxyParamsCustomization.isShowBackgroundMask(selectedScenario, cameraFragment.getCamId(), infraredCameraId)) ? ProxyParamsCustomization.getBackgroundMaskAlpha() : 0.0F);
        ui.setCameraFrameCornerRadius(ProxyParamsCustomization.getCameraFrameCornerRadius());
        ui.setCameraFrameLineCap(ProxyParamsCustomization.getCameraFrameLineCap());
        ui.setCameraFrameOffsetWidth(ProxyParamsCustomization.getCameraFrameOffsetWidth());
        ui.setCameraFrameVerticalPositionMultiplier(ProxyParamsCustomization.getCameraFrameVerticalPositionMultiplier());
        ui.setCameraFrameBorderWidth(ProxyParamsCustomization.getCameraFrameBorderWidth(this));
        ui.setCameraFrameShapeType(ProxyParamsCustomization.getCameraFrameShapeType());
        ui.setCameraFrameLineLength(ProxyParamsCustomization.getCameraFrameLineLength(this));
        ui.setCloseBtnImageDrawable(ProxyParamsCustomization.getCloseButtonDrawable(this));
        ui.setCameraSwapBtnImageDrawable(ProxyParamsCustomization.getCameraSwitchButtonDrawable(this));
        if(cameraFragment.isFlashLightOn()) {
            ui.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOnDrawable(this));
        } else {
            ui.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOffDrawable(this));
        }
        ui.setChangeFrameBtnImageDrawable(getFrameButtonImageResource(mCropFrame));
        ui.setCaptureBtnImageDrawable(ProxyParamsCustomization.getCaptureButtonDrawable(this));
        ui.setToolbarHeight((int) ProxyParamsCustomization.getToolbarSize(this));
    }

    @Override
    public void performRequestFromCore(RequestResponseData requestResponseData, boolean isUnsupportedChecks, String tcpResponse) {

    }

    /**
     * Reapplies focus-frame skipping and fixed FPS (on when the authenticator is used) to the
     * current camera fragment.
     */
    protected void setCameraFragmentParameters() {
        if (cameraFragment == null) return;

        mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
        cameraFragment.setFixedFps(ProxyFunctionality.isUseAuthenticator());
    }

    @Override
    protected void setupVideoEncoderSettings() {
        if(!ProxyFunctionality.doRecordProcessingVideo() || startVideoOrientation == -1)
            return;
        if(captureMode != 0) {
           return;
        }
        if (videoEncoder == null) {
            videoEncoder = new VideoEncoder(this, false, DocumentReader.Instance().processingVideoPath);
            super.setupVideoEncoderSettings();
            videoEncoder.startEncode((status, videoPath) -> {
                if(status == 2) return;
                File video = new File(videoPath);
                if(!video.exists()) return;
                IVideoEncoderCompletion videoEncoderCompletion = null;
                if(DocumentReader.Instance().videoEncoderCompletion != null) {
                    videoEncoderCompletion = DocumentReader.Instance().videoEncoderCompletion.get();
                }
                if(videoEncoderCompletion != null)
                    videoEncoderCompletion.onVideoRecorded(DocumentReader.Instance().videoCaptureSessionGuid.toString(), video);
            });
            isStartRecording = true;
        }
    }

    @Override
    protected boolean shouldUseBleDevice() {
        return ProxyFunctionality.isUseAuthenticator() && selectedScenario.uvTorch;
    }
}
