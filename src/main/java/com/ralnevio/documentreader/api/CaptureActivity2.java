/*
 * Runs a full-screen live document capture screen on Android. It hosts a camera fragment, sends
 * each preview frame to DocumentReader's video recognition and draws a guide frame on a
 * transparent overlay surface. It also shows hint messages, handles tap-to-focus, torch and manual
 * or automatic still capture, and walks through multipage documents with a flip animation. Calls
 * come in this order: onCreate adds the camera fragment, onCameraOpened binds views and picks the
 * crop frame, onResume styles and wires them, then onFrame → onFrameProcessingCompleted →
 * handleCompletion ends the session with a broadcast and finish(). Flags shared between the
 * camera, sensor and UI callbacks are written under the static mutex.
 */
package com.ralnevio.documentreader.api;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ralnevio.documentreader.api.enums.DocReaderAction;
import com.ralnevio.documentreader.api.params.ImageInputParam;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenarioFull;
import com.ralnevio.documentreader.api.utils.Common;

import java.text.DecimalFormat;

/**
 * Receives preview frames and camera-open events from CameraFragment through CameraCallbacks, and
 * linear-acceleration events as a SensorEventListener; the sensor events decide whether frames are
 * recognised at all.
 */
public class CaptureActivity2 extends AppCompatActivity implements SensorEventListener, CameraFragment.CameraCallbacks {
    /**
     * Only used to format the summed acceleration in the motion log message, to five decimals.
     */
    private static final DecimalFormat ACCELEROMETER_OUTPUT = new DecimalFormat("0.00000");
    /**
     * Intent action that broadcastReceiver listens for; a broadcast with this action closes the
     * activity. It has package visibility, so other classes in this package can send it.
     */
    static final String FINISH = "finishCaptureActivity";
    private static final String DEBUG = "CaptureActivity2";
    private static final String FRAGMENT_TAG = "cameraFragmentTag";
    /**
     * Milliseconds before the tap-to-focus square is wiped, and the default time a secondary
     * status message stays visible.
     */
    private static final int SCREEN_CLEAR_DELAY = 1000;
    /**
     * Delay in milliseconds between onResume and the start of the help animation; frames are
     * already ignored during this delay because animationShowing is set first.
     */
    private static final int ANIMATION_DELAY = 1000;

    /**
     * Threshold for the sum of the absolute x, y and z linear accelerations; above it the device
     * counts as moving and frames are skipped.
     */
    private static final double MAX_ACCELERATION = 0.3;
    /**
     * Width-to-height proportion of the "id1" frame, used both for the drawn frame and for the
     * crop sent to recognition.
     */
    private static final double DOCUMENT_FRAME_RATIO = 1.59;
    /**
     * A document whose objIntAngleDev is above this value is treated as skewed and gets the "hold
     * straight" hint.
     */
    private static final int OBJ_ANGLE_MAX = 5;
    /**
     * A document whose objArea is below this value is treated as too small in the picture and gets
     * the "too small" hint.
     */
    private static final int OBJ_AREA_MIN = 50;

    // layout elements
    private SurfaceView mOverlayBoundsDrawView;
    /**
     * Second transparent overlay surface; tap-to-focus squares and the shutter flash are drawn on
     * it, and it also receives the touch events for focusing.
     */
    private SurfaceView mOverlayAutoFocusView;
    private RelativeLayout mButtonLayout;
    private TextView mInfoTextViewPort;
    private TextView mInfoTextViewClock;
    private TextView mInfoTextViewCounter;
    private TextView mCurrentStatusTv;
    private TextView mCurrentStatusTvClock;
    private TextView mCurrentStatusTvCounter;
    private TextView mCurrentStatusTvPort;
    private ProgressBar mLoadingBar;
    private ImageButton mLightBtn;
    private ImageButton mCloseBtn;
    private ImageButton mCaptureBtn;
    private ImageButton mSkipPageBtn;
    private ImageButton mChangeFrameBtn;
    private ImageView mFliInpAnimationIv;
    private ImageView mFliOutpAnimationIv;
    private ImageView mSlideInAnimationIv;
    private RelativeLayout mainUi;
    private LinearLayout regulaLogoLayout;

    private SensorManager mSensorManager;
    private Sensor mSensorAccelerometer;
    private OrientationEventListener orientationEventListener;

    /**
     * Bound to the main looper, so delayed hint clearing, focus-square clearing and page-turn
     * timeouts always run on the UI thread.
     */
    private Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Static, so one lock object is shared by every instance; it guards the flags and geometry
     * that the camera, sensor and UI callbacks read.
     */
    private static final Object mutex = new Object();
    /**
     * Last documentPosition.resultStatus seen; drawCropFrame paints the frame in the active colour
     * only when this is 1.
     */
    private int mCurrentDocPositionStatus;
    /**
     * Starts at PROCESS; once it becomes COMPLETE, onFrame drops every further preview frame until
     * handleCompletion resets it for a new page.
     */
    private int mCurrentProcessingStatus = DocReaderAction.PROCESS;
    /**
     * True while the help animation is pending or running; onFrame skips frames until the
     * animation's end listener clears it.
     */
    private boolean animationShowing;
    /**
     * Makes sure the help animation plays at most once per activity instance, even though onResume
     * runs on every return to the screen.
     */
    private boolean wasHelpAnimationShown;
    /**
     * Lets onFrame run its one-time setup (hint, frame drawing, initial autofocus) on the first
     * preview frame only.
     */
    private boolean mFirstFrame = true;

    private FragmentManager fragmentManager;
    private CameraFragment cameraFragment;

    /**
     * Set when a still picture is taken by button or by auto capture; handleCompletion then skips
     * the multipage branch and always finishes.
     */
    private boolean mIsImgCapture;
    /**
     * True during a page flip; onFrame ignores frames and setMessageText suppresses hints until
     * the flip ends or its timeout runs.
     */
    private boolean mPageTurning;
    /**
     * Current UI rotation in degrees, one of 0, -90 or 90; it drives which status views are used,
     * the frame geometry, the crop and the rotation sent with each frame.
     */
    private int mCurrentDegrees;
    private boolean mIsDeviceMoving;
    /**
     * Frame rectangle last computed by drawCropFrame; it is reused for tap-to-focus bounds,
     * help-animation sizing and flip-animation sizing, so it is null until the first draw.
     */
    private RectF mCurrentDrawRect;
    private boolean isLightOn;
    /**
     * One of "max", "id1" or "none"; it picks both the drawn guide frame and the crop rectangle in
     * getParams.
     */
    private String cropFrame;
    /**
     * Frame to return to when the change-frame button toggles back from "max"; it is only assigned
     * when that button is made visible.
     */
    private String defaultCropFrame;

    /**
     * Hides the secondary status view that is current when the runnable runs; setMessageText
     * reposts it after each new message.
     */
    private final Runnable clearTextRunnable = new Runnable() {
        @Override
        public void run() {
            mCurrentStatusTv.setVisibility(View.GONE);
        }
    };

    /**
     * Wipes the tap-to-focus overlay; lockCanvas returns null when the surface is not ready, and
     * then nothing is drawn.
     */
    private final Runnable clearScreenRunnable = new Runnable() {
        @Override
        public void run() {
            SurfaceHolder holder = mOverlayAutoFocusView.getHolder();
            Canvas canvas = holder.lockCanvas();

            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    };

    /**
     * Lets another component close this activity by sending FINISH; the receiver unregisters
     * itself first, which is why onPause wraps its own unregister in a try.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(FINISH)) {
                    unregisterReceiver(this);
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Start time for the log line that reports how long onCreate took.
        long start = System.currentTimeMillis();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_activity_capture);
        fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager already holds the fragment under this
        // tag, so it is reused instead of opening a second camera fragment.
        cameraFragment = (CameraFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);

        if (cameraFragment == null) {
            cameraFragment = new CameraFragment();
            Bundle args = new Bundle();
            // The caller's camera id is passed to the fragment through arguments; -1 is forwarded
            // when the intent has no "cameraId" extra.
            args.putInt("cameraId", getIntent().getIntExtra("cameraId", -1));
            cameraFragment.setArguments(args);
            fragmentManager.beginTransaction().add(R.id.cameraUi, cameraFragment, FRAGMENT_TAG).commit();
        }

        Log.d(DEBUG, "OnCreate finished, ms: " + (System.currentTimeMillis() - start));
    }

    /**
     * Called by the camera fragment once the camera is open. All view fields are bound here, so
     * onResume relies on this having run before it touches them.
     */
    @Override
    public void onCameraOpened(boolean isTorchAvailable) {
        // When the callback reports false, an error broadcast carrying the permission message is
        // sent and the screen closes without binding any views.
        if (!isTorchAvailable) {
            Common.sendBroadcast(this, DocReaderAction.ERROR, getString(R.string.strApplicationDoNotHavePermission));
            finish();
        } else {
            mOverlayBoundsDrawView = findViewById(R.id.overlayDrawView);
            mOverlayAutoFocusView = findViewById(R.id.overlayFocusView);
            mButtonLayout = findViewById(R.id.buttonsLayout);
            mainUi = findViewById(R.id.mainUI);
            regulaLogoLayout = findViewById(R.id.regulaLogoLayout);
            mLightBtn = findViewById(R.id.lightBtn);
            mCloseBtn = findViewById(R.id.exitBtn);
            mCaptureBtn = findViewById(R.id.captureBtn);
            mSkipPageBtn = findViewById(R.id.skipPageBtn);
            mChangeFrameBtn = findViewById(R.id.changeFrameBtn);
            mFliInpAnimationIv = findViewById(R.id.flipInAnimation);
            mFliOutpAnimationIv = findViewById(R.id.flipOutAnimation);
            mSlideInAnimationIv = findViewById(R.id.assistAnimationIv);

            mInfoTextViewPort = findViewById(R.id.mainStatusPortTv);
            mCurrentStatusTvPort = findViewById(R.id.currentStatusPortTv);
            mInfoTextViewCounter = findViewById(R.id.mainStatusCounterTv);
            mCurrentStatusTvCounter = findViewById(R.id.currentStatusCounterTv);
            mInfoTextViewClock = findViewById(R.id.mainStatusClockTv);
            mCurrentStatusTvClock = findViewById(R.id.currentStatusClockTv);

            mLoadingBar = findViewById(R.id.loadingPb);

            if (!DocumentReader.Instance().customization.showCloseButton)
                mCloseBtn.setVisibility(View.GONE);

            // The torch button needs both hardware support reported by the fragment and the
            // customization flag.
            if (cameraFragment.isTorchAvailable && DocumentReader.Instance().customization.showTorchButton)
                mLightBtn.setVisibility(View.VISIBLE);
            else
                mLightBtn.setVisibility(View.GONE);

            if (DocumentReader.Instance().customization.showCaptureButton)
                mCaptureBtn.setVisibility(View.VISIBLE);
            else
                mCaptureBtn.setVisibility(View.GONE);

            // Turns raw sensor degrees into one of three UI rotations; it is only enabled in
            // onResume when customization.orientation is 0.
            orientationEventListener = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int degrees) {
                    orientationChanged(degrees);
                }
            };

            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // The accelerometer is only looked up when motion control is enabled; if it stays
            // null, onResume never registers the listener and mIsDeviceMoving stays false.
            if (DocumentReader.Instance().customization.videoCaptureMotionControl) {
                mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                if (mSensorManager != null)
                    mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
            }

            // An explicit cameraFrame customization wins when it is one of the three known names;
            // otherwise the scenario's frame is used, then "id1" for ocr/locate/doctype/imageQA
            // processing, and "max" as the fallback.
            if (DocumentReader.Instance().customization.cameraFrame != null) {
                switch (DocumentReader.Instance().customization.cameraFrame) {
                    case "id1":
                    case "none":
                    case "max":
                        cropFrame = DocumentReader.Instance().customization.cameraFrame;
                        break;
                }
            } else {
                cropFrame = "max";
                if (!DocumentReader.Instance().processParams.scenario.isEmpty()) {
                    DocumentReaderScenarioFull scenario = DocumentReader.Instance().getScenario(DocumentReader.Instance().processParams.scenario);
                    if (scenario != null) {
                        cropFrame = scenario.frame;
                    }
                } else if (DocumentReader.Instance().processParams.ocr
                        || DocumentReader.Instance().processParams.locate
                        || DocumentReader.Instance().processParams.doctype
                        || DocumentReader.Instance().processParams.imageQA
                ) {
                    cropFrame = "id1";
                }
            }

            // The icon shows the action the button will take: expand when a smaller frame is
            // active, collapse when the frame is already "max".
            if (!cropFrame.equals("max"))
                mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_expand_frame));
            else
                mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_collapse_frame));

            // The change-frame toggle only appears when the scenario's own frame is not "max" and
            // the customization allows it; defaultCropFrame is remembered then so the toggle can
            // come back to it.
            if (!DocumentReader.Instance().processParams.scenario.isEmpty()) {
                DocumentReaderScenarioFull scenario = DocumentReader.Instance().getScenario(DocumentReader.Instance().processParams.scenario);
                if (scenario != null && !scenario.frame.equals(("max")) && DocumentReader.Instance().customization.showChangeFrameButton) { // Only show when its applicable for this scenario
                    mChangeFrameBtn.setVisibility(View.VISIBLE);
                    defaultCropFrame = cropFrame;
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onResume() {
        super.onResume();

        // Immersive mode so the camera preview and overlay can use the whole screen; sticky
        // immersive is added on KitKat and newer, where the flag exists.
        View decorView = getWindow().getDecorView();
        // Hide the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Color.parseColor throws on strings it cannot parse, so each colour block is wrapped in a
        // try and a bad value just leaves the layout's default colour.
        if (DocumentReader.Instance().customization.statusTextColor != null && !DocumentReader.Instance().customization.statusTextColor.isEmpty()) {
            try {
                int i = Color.parseColor(DocumentReader.Instance().customization.statusTextColor);
                // The text goes to all three orientation variants; setUIRotation decides which one
                // is visible.
                mInfoTextViewPort.setTextColor(i);
                mInfoTextViewCounter.setTextColor(i);
                mInfoTextViewClock.setTextColor(i);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        if(DocumentReader.Instance().customization.statusTextFont != null) {
            mInfoTextViewPort.setTypeface(DocumentReader.Instance().customization.statusTextFont);
            mInfoTextViewCounter.setTypeface(DocumentReader.Instance().customization.statusTextFont);
            mInfoTextViewClock.setTypeface(DocumentReader.Instance().customization.statusTextFont);
        }
        if(DocumentReader.Instance().customization.statusTextSize > 0) {
            mInfoTextViewPort.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization.statusTextSize);
            mInfoTextViewCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization.statusTextSize);
            mInfoTextViewClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization.statusTextSize);
        }

        if (DocumentReader.Instance().customization.resultStatusTextColor != null && !DocumentReader.Instance().customization.resultStatusTextColor.isEmpty()) {
            try {
                int i = Color.parseColor(DocumentReader.Instance().customization.resultStatusTextColor);
                mCurrentStatusTvClock.setTextColor(i);
                mCurrentStatusTvCounter.setTextColor(i);
                mCurrentStatusTvPort.setTextColor(i);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        if(DocumentReader.Instance().customization.resultStatusTextFont != null) {
            mCurrentStatusTvClock.setTypeface(DocumentReader.Instance().customization.resultStatusTextFont);
            mCurrentStatusTvCounter.setTypeface(DocumentReader.Instance().customization.resultStatusTextFont);
            mCurrentStatusTvPort.setTypeface(DocumentReader.Instance().customization.resultStatusTextFont);
        }
        if(DocumentReader.Instance().customization.resultStatusTextSize > 0) {
            mCurrentStatusTvPort.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization.resultStatusTextSize);
            mCurrentStatusTvCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization.resultStatusTextSize);
            mCurrentStatusTvClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization.resultStatusTextSize);
        }

        // Background tint for the status bubbles: the specific resultStatusBackgroundColor first,
        // then tintColor as a fallback, else the drawable is left as it is.
        String statusBackgroundColor = null;
        if (DocumentReader.Instance().customization.resultStatusBackgroundColor != null && !DocumentReader.Instance().customization.resultStatusBackgroundColor.isEmpty())
            statusBackgroundColor = DocumentReader.Instance().customization.resultStatusBackgroundColor;
        else if (DocumentReader.Instance().customization.tintColor != null && !DocumentReader.Instance().customization.tintColor.isEmpty())
            statusBackgroundColor = DocumentReader.Instance().customization.tintColor;

        if (statusBackgroundColor != null) {
            try {
                int i = Color.parseColor(statusBackgroundColor);
                mCurrentStatusTvClock.getBackground().setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
                mCurrentStatusTvCounter.getBackground().setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
                mCurrentStatusTvPort.getBackground().setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        // Same fallback chain for the skip-page button: its own colour, then tintColor.
        String multipageButtonBackgroundColor = null;
        if (DocumentReader.Instance().customization.multipageButtonBackgroundColor != null && !DocumentReader.Instance().customization.multipageButtonBackgroundColor.isEmpty())
            multipageButtonBackgroundColor = DocumentReader.Instance().customization.multipageButtonBackgroundColor;
        else if (DocumentReader.Instance().customization.tintColor != null && !DocumentReader.Instance().customization.tintColor.isEmpty())
            multipageButtonBackgroundColor = DocumentReader.Instance().customization.tintColor;

        if (multipageButtonBackgroundColor != null) {
            try {
                int i = Color.parseColor(multipageButtonBackgroundColor);
                mSkipPageBtn.getBackground().setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        String activityColor = null;
        if (DocumentReader.Instance().customization.activityIndicatorColor != null && !DocumentReader.Instance().customization.activityIndicatorColor.isEmpty())
            activityColor = DocumentReader.Instance().customization.activityIndicatorColor;
        else if (DocumentReader.Instance().customization.tintColor != null && !DocumentReader.Instance().customization.tintColor.isEmpty())
            activityColor = DocumentReader.Instance().customization.tintColor;

        // The loading bar always gets a tint, either the resource default or the configured
        // colour; a parse failure leaves it untinted.
        try {
            int color = getResources().getColor(R.color.reg_purple);
            if (activityColor != null) {
                color = Color.parseColor(activityColor);
            }
            mLoadingBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // lockCanvas returns null before the surface exists, so the first frame outline is drawn
        // from surfaceCreated rather than right away.
        mOverlayBoundsDrawView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                drawCropFrame();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });


        // Both overlay surfaces are put into the media-overlay layer with a transparent format so
        // they sit above the camera preview surface and let it show through.
        mOverlayBoundsDrawView.setZOrderMediaOverlay(true);
        mOverlayBoundsDrawView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        mOverlayBoundsDrawView.bringToFront();

        mOverlayAutoFocusView.setZOrderMediaOverlay(true);
        mOverlayAutoFocusView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        mOverlayAutoFocusView.bringToFront();

        // The later bringToFront calls put the UI, buttons, logo and animation images above the
        // overlay surfaces in this order.
        mainUi.bringToFront();
        mButtonLayout.bringToFront();
        regulaLogoLayout.bringToFront();
        mFliInpAnimationIv.bringToFront();
        mFliOutpAnimationIv.bringToFront();
        mSlideInAnimationIv.bringToFront();

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera fragment is removed before finishing, and the caller is told the
                // session was cancelled.
                fragmentManager.beginTransaction().remove(cameraFragment).commit();
                Common.sendBroadcast(CaptureActivity2.this, DocReaderAction.CANCEL, null);
                finish();
            }
        });

        mLightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The torch state is kept only in this field; the fragment is told the new state
                // and the icon is swapped to match.
                isLightOn = !isLightOn;
                cameraFragment.flashLight(isLightOn);

                if (isLightOn)
                    mLightBtn.setImageResource(R.drawable.reg_flash_on);
                else
                    mLightBtn.setImageResource(R.drawable.reg_flash_off);
            }
        });

        mCaptureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buttons and rotation tracking are frozen first so the frame and rotation used by
                // getParams cannot change while the picture is processed.
                disableUI();
                mIsImgCapture = true;
                cameraFragment.takePicture(new Camera.ShutterCallback() {
                    @Override
                    public void onShutter() {
                        blinkOnShutter();
                    }
                }, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] imageData, Camera c) {
                        processPictureTaken(imageData);
                    }
                });
            }
        });

        mSkipPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For skipping pages on multipage processing
                fragmentManager.beginTransaction().remove(cameraFragment).commit();
                Common.sendBroadcast(CaptureActivity2.this, DocReaderAction.COMPLETE, null);
                finish();
            }
        });


        // Returning true for every event consumes ACTION_DOWN, which is what makes the view
        // receive the later ACTION_UP that triggers focusing.
        mOverlayAutoFocusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    final int size = (int) getResources().getDimension(R.dimen.reg_auto_focus_square_size);

                    if (mCurrentDrawRect != null) {
                        // A tap only counts when the whole focus square fits inside the frame.
                        // Example: with a 100 px square and a frame from left 40 to right 1040, x
                        // must be between 90 and 990.
                        if (y > mCurrentDrawRect.top + size / 2 && y < mCurrentDrawRect.bottom - size / 2 && x > mCurrentDrawRect.left + size / 2 && x < mCurrentDrawRect.right - size / 2) {

                            if (cameraFragment.isAutoFocusAvailable) {
                                // The square is drawn yellow while focusing, then redrawn green or
                                // red by the callback and wiped SCREEN_CLEAR_DELAY ms later.
                                drawRect(x, y, size, size, Color.YELLOW);

                                cameraFragment.autoFocus(new Camera.AutoFocusCallback() {
                                    @Override
                                    public void onAutoFocus(boolean success, Camera camera) {
                                        if (success)
                                            drawRect(x, y, size, size, getResources().getColor(R.color.reg_green_ok));
                                        else
                                            drawRect(x, y, size, size, getResources().getColor(R.color.reg_red_fail));

                                        HANDLER.postDelayed(clearScreenRunnable, SCREEN_CLEAR_DELAY);
                                    }
                                });
                            }
                        }
                    }
                }
                return true;
            }
        });

        mChangeFrameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "max" and the remembered defaultCropFrame; the redraw also
                // updates mCurrentDrawRect, and the next frame's crop in getParams follows it.
                if (!cropFrame.equals("max")) {
                    cropFrame = "max";
                    mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_collapse_frame));
                } else {
                    cropFrame = defaultCropFrame;
                    mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_expand_frame));
                }
                drawCropFrame();
            }
        });


        // customization.orientation 1 fixes the UI upright and 2 fixes it at 90 degrees; 0 starts
        // upright and then follows the orientation listener. mCurrentDegrees is set under the
        // mutex because getParams reads it from the frame callback.
        if (DocumentReader.Instance().customization.orientation == 1) {
            setUIRotation(0);
        } else if (DocumentReader.Instance().customization.orientation == 2) {
            synchronized (mutex) {
                mCurrentDegrees = 90;
            }
            setUIRotation(90);
        } else if (DocumentReader.Instance().customization.orientation == 0) {
            setUIRotation(0);
            orientationEventListener.enable();
        }

        // SENSOR_DELAY_UI gives a moderate event rate, which is enough to toggle the moving flag
        // that onFrame checks.
        if (mSensorAccelerometer != null) {
            mSensorManager.registerListener(this, mSensorAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        // animationShowing is set here, before the delayed start, so frames are ignored during the
        // ANIMATION_DELAY wait as well as during the animation itself.
        if (!wasHelpAnimationShown && DocumentReader.Instance().customization.showHelpAnimation) {
            wasHelpAnimationShown = true;
            animationShowing = true;
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAssistAnimation();
                }
            }, ANIMATION_DELAY);
        }

        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED so other apps cannot
        // deliver FINISH to it; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, new IntentFilter(FINISH), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, new IntentFilter(FINISH));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Listeners started in onResume are stopped here so no sensor or orientation work runs
        // while the screen is in the background.
        orientationEventListener.disable();

        if (mSensorAccelerometer != null) {
            mSensorManager.unregisterListener(this);
        }

        // The receiver may already have unregistered itself after a FINISH broadcast; the
        // exception from a second unregister is swallowed.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onBackPressed() {
        // The caller is told about the cancel before the default back handling closes the
        // activity.
        Common.sendBroadcast(this, DocReaderAction.CANCEL, null);
        super.onBackPressed();
    }

    /**
     * Called for each preview frame. After the one-time first-frame setup, a frame is dropped if
     * processing is complete, the device is moving, a page is turning or the help animation is
     * active; otherwise it goes to recognizeVideoFrame with crop and rotation parameters.
     */
    @Override
    public void onFrame(@Nullable byte[] imageData) {
        if (mFirstFrame) {
            Log.d(DEBUG, "First frame arrived");
            setMessageText(true, getString(R.string.strLookingDocument));
            drawCropFrame();
            // Starts an initial autofocus with no callback once preview data is flowing.
            cameraFragment.autoFocus(null);
            synchronized (mutex) {
                mFirstFrame = false;
            }
        }

        if (mCurrentProcessingStatus == DocReaderAction.COMPLETE) {
            Log.d(DEBUG, "CaptureActivity: Preview frame when completed already, ignoring");
            return;
        }

        if (mIsDeviceMoving) {
            Log.d(DEBUG, "CaptureActivity: Device is moving, ignoring");
            return;
        }

        if (mPageTurning) {
            Log.d(DEBUG, "CaptureActivity: Page turn pause, ignoring");
            return;
        }

        if (animationShowing) {
            Log.d(DEBUG, "CaptureActivity: Animation pause, ignoring");
            return;
        }

        ImageInputParam params;
        // cropFrame and mCurrentDegrees change on the UI thread, so the parameters are built under
        // the mutex to use a consistent pair.
        synchronized (mutex) {
            params = getParams(cropFrame, cameraFragment.previewSize.width, cameraFragment.previewSize.height, cameraFragment.previewFormat);
        }

        DocumentReader.Instance().recognizeVideoFrame(imageData, params, new DocumentReader.DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String error) {
                // Every result goes through onFrameProcessingCompleted, which updates the status,
                // hints and frame colour or ends the capture.
                onFrameProcessingCompleted(action, results, error);
            }
        });
    }

    /**
     * Adds the absolute values of the three axes. Example: 0.10, -0.15 and 0.10 sum to 0.35, which
     * is above 0.3, so the device is marked moving and onFrame skips frames until an event at or
     * below 0.3 clears the flag.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            double linear_acceleration = Math.abs(event.values[0]) + Math.abs(event.values[1]) + Math.abs(event.values[2]);
            if (linear_acceleration > MAX_ACCELERATION) {
                Log.d(DEBUG, "Significant moving detected! Accelerometer total : " + ACCELEROMETER_OUTPUT.format(linear_acceleration));
                synchronized (mutex) {
                    mIsDeviceMoving = true;
                }
                setMessageText(false, getString(R.string.strKeepDeviceStill));
            } else {
                synchronized (mutex) {
                    mIsDeviceMoving = false;
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Handles one recognition result. Unfinished results update the hints, the frame colour and
     * focus, and are forwarded as broadcasts; a COMPLETE result either triggers an auto still
     * capture or goes to handleCompletion.
     */
    private void onFrameProcessingCompleted(int action, DocumentReaderResults results, String error) {
        synchronized (mutex) {
            // Storing the action here is what makes onFrame stop sending frames once it equals
            // COMPLETE.
            mCurrentProcessingStatus = action;
        }

        if (mCurrentProcessingStatus != DocReaderAction.COMPLETE) { // Process only not completed results here
            int docPositionStatus = 0;
            boolean blockCapture = false;

            // First check if document is found
            if (results != null) {
                // A non-empty jsonResult means recognition has found something on the frame, so
                // the main line switches from "looking" to "processing".
                if (results.jsonResult != null && !results.jsonResult.results.isEmpty())
                    setMessageText(true, getString(R.string.strProcessingDocument));
                else
                    setMessageText(true, getString(R.string.strLookingDocument));

                // If document is found, check if it satisfies to condition of being
                // in document bounds, not skewed and not too small in the picture
                if (results.documentPosition != null) {
                    docPositionStatus = results.documentPosition.resultStatus;
                    Log.d(DEBUG, "Document tilt angle:" +results.documentPosition.objIntAngleDev);
                    Log.d(DEBUG, "Document occupied area:" +results.documentPosition.objArea);
                    // Skew is checked before size, so a document that is both skewed and small
                    // only gets the "hold straight" hint for that frame.
                    if (results.documentPosition.objIntAngleDev > OBJ_ANGLE_MAX) {
                        // Document is skewed, so you probably would like to tell user to hold document more parallel to frame edge
                        blockCapture = true;
                        setMessageText(false, getString(R.string.strHoldDocumentStraight));
                    } else if (results.documentPosition.objArea < OBJ_AREA_MIN) {
                        // Document is small on the frame, so you probably would like to suggest user to move document closer to camera
                        blockCapture = true;
                        setMessageText(false, getString(R.string.strDocumentTooSmall));
                    }
                }

                // Quality checks only run when the position checks passed. getQualityResult(1)
                // equal to 0 starts a refocus on the document's centre and size when the position
                // is known, otherwise a plain autofocus; getQualityResult(0) equal to 0 gives the
                // glare hint.
                if (!blockCapture) {
                    // If document is found and positioned appropriately, check if it has
                    // any potential issues
                    if (results.getQualityResult(1) == 0) {
                        // Quality check failed: refocus on the document
                        if (results.documentPosition != null)
                            cameraFragment.autoFocus(results.documentPosition.center.x, results.documentPosition.center.y,
                                    results.documentPosition.width, results.documentPosition.height, null);
                        else
                            cameraFragment.autoFocus(null);
                    } else if (results.getQualityResult(0) == 0) { // Glares on document image
                        setMessageText(false, getString(R.string.strGlaresOnDocument));
                    }
                }
            } else {
                setMessageText(true, getString(R.string.strLookingDocument));
            }

            // The frame is redrawn only when the position status changes, for example from 0 to 1
            // when the document becomes well placed, which switches the outline to the active
            // colour.
            if (docPositionStatus != mCurrentDocPositionStatus) {
                synchronized (mutex) {
                    mCurrentDocPositionStatus = docPositionStatus;
                }
                drawCropFrame();
            }

            // Each unfinished frame result, with its action and error, is also broadcast to the
            // caller.
            Common.sendBroadcast(this, action, error);
        } else {
            // With pictureOnBoundsReady, a COMPLETE video result triggers a still picture, which
            // is then recognised in full instead of ending with the video result.
            if (DocumentReader.Instance().processParams.pictureOnBoundsReady) { // Auto capture mode ready
                disableUI();

                // Marking this as an image capture makes handleCompletion finish after the still
                // is processed rather than asking for more pages.
                mIsImgCapture = true; // Documents that require additional rectos will be blocked
                cameraFragment.takePicture(new Camera.ShutterCallback() {
                    @Override
                    public void onShutter() {
                        blinkOnShutter();
                    }
                }, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] imageData, Camera c) {
                        processPictureTaken(imageData);
                    }
                });
            } else {
                handleCompletion(results);
            }
        }
    }

    /**
     * Decodes the camera's picture bytes to a bitmap, crops it with the same frame rules as the
     * preview, and recognises it as a single image; the bitmap is recycled once recognition
     * reports back.
     */
    private void processPictureTaken(byte[] imgData) {
        Bitmap bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        // The crop is computed from the decoded bitmap's own size, which is usually different from
        // the preview size.
        ImageInputParam params = getParams(cropFrame, bmp.getWidth(), bmp.getHeight(), 254);

        DocumentReader.Instance().recognizeImage(bmp, params, new DocumentReader.DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String error) {
                bmp.recycle();
                handleCompletion(results);
            }
        });
    }

    /**
     * Called before a still capture: the buttons and focus overlay stop taking input, and
     * orientation and motion updates stop so the rotation and moving state stay fixed while the
     * picture is processed.
     */
    private void disableUI() {
        mCaptureBtn.setEnabled(false);
        mLightBtn.setEnabled(false);
        mCloseBtn.setEnabled(false);
        mOverlayAutoFocusView.setEnabled(false);

        synchronized (mutex) {
            if (orientationEventListener != null)
                orientationEventListener.disable();

            if (mSensorAccelerometer != null)
                mSensorManager.unregisterListener(this, mSensorAccelerometer);
        }
    }

    /**
     * Either starts the next page of a multipage document and keeps the camera running, or closes
     * the session with a COMPLETE broadcast. The next page is only requested when results exist,
     * the scenario does not set multiPageOff to 1, no still picture was taken, multipageProcessing
     * is on and morePagesAvailable is non-zero.
     */
    private void handleCompletion(DocumentReaderResults results) {
        if (results != null) {
            boolean multipageOff = false;

            if (!DocumentReader.Instance().processParams.scenario.isEmpty()) {
                DocumentReaderScenarioFull scenario = DocumentReader.Instance().getScenario(DocumentReader.Instance().processParams.scenario);
                if (scenario != null && scenario.multiPageOff == 1) {
                    multipageOff = true;
                }
            }

            if (!multipageOff && !mIsImgCapture) {
                if (DocumentReader.Instance().processParams.multipageProcessing) {
                    if (results.morePagesAvailable != 0) {
                        Log.d(DEBUG, "Visual Processing finished: More pages available for document");
                        synchronized (mutex) {
                            // The message is shown before mPageTurning is set, because
                            // setMessageText drops hints while a page turn is active. It stays up
                            // for three half-flip times, matching the page-turn timeout below.
                            setMessageText(false, getString(R.string.strPresentNextPage), getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);
                            mPageTurning = true;
                        }

                        // The flip animation clears mPageTurning itself when it ends; without it,
                        // a delayed runnable clears it after the same three half-flip times.
                        if (DocumentReader.Instance().customization.showNextPageAnimation)
                            showFlipAnimation();
                        else
                            HANDLER.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (mutex) {
                                        mPageTurning = false;
                                    }
                                }
                            }, getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);

                        // From the second page on, the user can stop early with the skip button.
                        mSkipPageBtn.setVisibility(View.VISIBLE);

                        // After the new page starts, the position status is reset to 0 and
                        // processing to PROCESS, so onFrame accepts frames again and the redraw
                        // shows the outline in the default colour.
                        DocumentReader.Instance().startNewPage();
                        synchronized (mutex) {
                            mCurrentDocPositionStatus = 0;
                            mCurrentProcessingStatus = DocReaderAction.PROCESS;
                        }
                        drawCropFrame();

                        return;
                    }
                }
            }
        }

        Log.d(DEBUG, "Processing finished: closing CaptureActivity");
        // commitAllowingStateLoss is used because this can run from a recognition callback after
        // the activity state has been saved, where a plain commit would throw.
        fragmentManager.beginTransaction().remove(cameraFragment).commitAllowingStateLoss();
        Common.sendBroadcast(this, DocReaderAction.COMPLETE, null);

        finish();
    }

    /**
     * Shutter feedback: the processing hint and spinner appear, and the focus overlay turns white
     * and fades to transparent over 250 ms.
     */
    private void blinkOnShutter() {
        setMessageText(true, getString(R.string.strPhotoProcessing));
        mLoadingBar.setVisibility(View.VISIBLE);
        mOverlayAutoFocusView.setBackgroundColor(Color.WHITE);
        mOverlayAutoFocusView.animate().alpha(0).setDuration(250).start();
    }

    /**
     * Maps sensor degrees to a UI rotation: 316–360 and 0–45 give 0, 46–135 give -90, 136–225 give
     * 0 and 256–315 give 90. For example a reading of 100 gives -90. Readings outside these
     * ranges, including the unknown value -1, keep the current rotation.
     */
    private void orientationChanged(int orientation) {
        int newOrientation = 0;
        if ((orientation > 315 && orientation <= 360) || (orientation >= 0 && orientation <= 45)) {
            // Portrait
            newOrientation = 0;
        } else if (orientation > 45 && orientation <= 135) {
            // Landscape
            newOrientation = -90;
        } else if (orientation > 135 && orientation <= 225) {
            // Portrait
            newOrientation = 0;
        } else if (orientation > 255 && orientation <= 315) {
            // Landscape
            newOrientation = 90;
        } else
            newOrientation = mCurrentDegrees;

        // Only a real change rotates the UI and redraws the frame, so steady readings within one
        // range cause no work.
        if (newOrientation != mCurrentDegrees) {
            synchronized (mutex) {
                mCurrentDegrees = newOrientation;
            }

            setUIRotation(mCurrentDegrees);
            drawCropFrame();
        }
    }

    /**
     * Only one pair of status views (Port, Counter or Clock) is used for each rotation. All six
     * are hidden first, then the info view of the chosen pair is shown and mCurrentStatusTv is
     * pointed at its secondary view, which setMessageText and clearTextRunnable then use.
     */
    private void setUIRotation(int rotation) {
        mInfoTextViewClock.setVisibility(View.INVISIBLE);
        mCurrentStatusTvClock.setVisibility(View.INVISIBLE);
        mInfoTextViewCounter.setVisibility(View.INVISIBLE);
        mCurrentStatusTvCounter.setVisibility(View.INVISIBLE);
        mInfoTextViewPort.setVisibility(View.INVISIBLE);
        mCurrentStatusTvPort.setVisibility(View.INVISIBLE);

        switch (rotation) {
            case -90:
                mInfoTextViewCounter.setVisibility(View.VISIBLE);
                mCurrentStatusTv = mCurrentStatusTvCounter;
                break;
            case 90:
                mInfoTextViewClock.setVisibility(View.VISIBLE);
                mCurrentStatusTv = mCurrentStatusTvClock;
                break;
            default:
                mInfoTextViewPort.setVisibility(View.VISIBLE);
                mCurrentStatusTv = mCurrentStatusTvPort;
                break;
        }

        // The animation images, skip button and logo are rotated in place rather than relaid out,
        // so they match the chosen rotation.
        mFliInpAnimationIv.setRotation(rotation);
        mFliOutpAnimationIv.setRotation(rotation);
        mSkipPageBtn.setRotation(rotation);
        regulaLogoLayout.setRotation(rotation);
    }

    /**
     * Redraws the guide frame for the current cropFrame, rotation and position status, stores its
     * bounds in mCurrentDrawRect, and moves the logo next to it. Any exception, for example a bad
     * colour string, is caught and printed, and the frame is not drawn for that call.
     */
    private void drawCropFrame() {
        SurfaceHolder holder = mOverlayBoundsDrawView.getHolder();

        try {
            Canvas canvas = holder.lockCanvas();

            if (canvas != null) {
                Paint colorPaint = new Paint();
                Paint backgroundPaint = new Paint();

                if (mCurrentDocPositionStatus == 1) {
                    if (DocumentReader.Instance().customization.cameraFrameActiveColor != null &&
                            !DocumentReader.Instance().customization.cameraFrameActiveColor.isEmpty()) {
                        colorPaint.setColor(Color.parseColor(DocumentReader.Instance().customization.cameraFrameActiveColor)); // Document position is good
                    } else {
                        colorPaint.setColor(Color.GREEN); // Document position is good
                    }
                } else {
                    if (DocumentReader.Instance().customization.cameraFrameDefaultColor != null &&
                            !DocumentReader.Instance().customization.cameraFrameDefaultColor.isEmpty()) {
                        colorPaint.setColor(Color.parseColor(DocumentReader.Instance().customization.cameraFrameDefaultColor)); // Waiting for document positioning
                    } else {
                        colorPaint.setColor(Color.WHITE); // Waiting for document positioning
                    }
                }

                // Colours parsed from strings can carry their own alpha, so the outline is forced
                // fully opaque.
                colorPaint.setAlpha(255);
                colorPaint.setStyle(Paint.Style.STROKE);

                // A border width of zero or less uses the resource thickness; a positive value is
                // taken as dp and converted to pixels for the screen density.
                if (DocumentReader.Instance().customization.cameraFrameBorderWidth <= 0) {
                    colorPaint.setStrokeWidth(getResources().getDimension(R.dimen.reg_crop_frame_thickness));
                } else {
                    Resources r = getResources();
                    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DocumentReader.Instance().customization.cameraFrameBorderWidth, r.getDisplayMetrics());
                    colorPaint.setStrokeWidth(px);
                }

                backgroundPaint.setStyle(Paint.Style.FILL);

                // With the mask enabled, everything outside the frame is darkened with black at
                // alpha 153 of 255, about 60 percent.
                if (DocumentReader.Instance().customization.showBackgroundMask)
                    backgroundPaint.setColor(Color.argb(153, 0, 0, 0));
                else
                    backgroundPaint.setColor(Color.TRANSPARENT);

                final int canvasWidth = canvas.getWidth();
                final int canvasHeight = canvas.getHeight();

                synchronized (mutex) {
                    // The rectangle starts as the whole canvas and is shrunk per frame type. For
                    // "max" it is inset by the frame spacing on each side, with extra room for the
                    // status text on the side where the text sits for the current rotation, and
                    // for the buttons at the bottom when any of them is shown.
                    mCurrentDrawRect = new RectF(0, 0, canvasWidth, canvasHeight);

                    switch (cropFrame) {
                        case "max":
                            switch (mCurrentDegrees) {
                                case -90:
                                    mCurrentDrawRect.right -= getResources().getDimension(R.dimen.reg_frame_spacing) + getResources().getDimension(R.dimen.reg_info_text_top_margin) + getResources().getDimension(R.dimen.reg_info_text_top_margin) / 2;
                                    mCurrentDrawRect.top += getResources().getDimension(R.dimen.reg_frame_spacing);
                                    mCurrentDrawRect.left += getResources().getDimension(R.dimen.reg_frame_spacing);
                                    break;
                                case 90:
                                    mCurrentDrawRect.right -= getResources().getDimension(R.dimen.reg_frame_spacing);
                                    mCurrentDrawRect.top += getResources().getDimension(R.dimen.reg_frame_spacing);
                                    mCurrentDrawRect.left += getResources().getDimension(R.dimen.reg_frame_spacing) + getResources().getDimension(R.dimen.reg_info_text_top_margin) + getResources().getDimension(R.dimen.reg_info_text_top_margin) / 2;
                                    break;
                                default:
                                    mCurrentDrawRect.right -= getResources().getDimension(R.dimen.reg_frame_spacing);
                                    mCurrentDrawRect.top += getResources().getDimension(R.dimen.reg_frame_spacing) + getResources().getDimension(R.dimen.reg_info_text_top_margin) + getResources().getDimension(R.dimen.reg_info_text_top_margin) / 2;
                                    mCurrentDrawRect.left += getResources().getDimension(R.dimen.reg_frame_spacing);
                                    break;
                            }

                            if (DocumentReader.Instance().customization.showTorchButton
                                    || DocumentReader.Instance().customization.showCloseButton
                                    || DocumentReader.Instance().customization.showCaptureButton) {
                                mCurrentDrawRect.bottom -= getResources().getDimension(R.dimen.reg_img_button_size) + getResources().getDimension(R.dimen.reg_visual_element_margin);
                            } else {
                                mCurrentDrawRect.bottom -= getResources().getDimension(R.dimen.reg_frame_spacing) + getResources().getDimension(R.dimen.reg_info_text_top_margin);
                            }
                            break;
                        case "id1":
                            // For "id1" the frame is centred vertically. Upright, its height is
                            // width / 1.59; for example a 1080 px wide canvas gives about 679 px.
                            // Rotated, its span along the screen height is width × 1.59, about
                            // 1717 px. The spacing is scaled by the same ratio so the inset keeps
                            // the proportion.
                            float frameHeight = canvasWidth / (float)DOCUMENT_FRAME_RATIO;
                            float frameWidth = canvasWidth * (float)DOCUMENT_FRAME_RATIO;
                            int hCenter = canvasHeight / 2;
                            switch (mCurrentDegrees) {
                                case -90:
                                    mCurrentDrawRect.top = hCenter - frameWidth / 2 + getResources().getDimension(R.dimen.reg_frame_spacing) * (float)DOCUMENT_FRAME_RATIO;
                                    mCurrentDrawRect.bottom = hCenter + frameWidth / 2 - getResources().getDimension(R.dimen.reg_frame_spacing) * (float)DOCUMENT_FRAME_RATIO;
                                    mCurrentDrawRect.left += getResources().getDimension(R.dimen.reg_frame_spacing);
                                    mCurrentDrawRect.right -= getResources().getDimension(R.dimen.reg_frame_spacing) + getResources().getDimension(R.dimen.reg_info_text_top_margin) + getResources().getDimension(R.dimen.reg_info_text_top_margin) / 2;
                                    break;
                                case 90:
                                    mCurrentDrawRect.top = hCenter - frameWidth / 2 + getResources().getDimension(R.dimen.reg_frame_spacing) * (float)DOCUMENT_FRAME_RATIO;
                                    mCurrentDrawRect.bottom = hCenter + frameWidth / 2 - getResources().getDimension(R.dimen.reg_frame_spacing) * (float)DOCUMENT_FRAME_RATIO;
                                    mCurrentDrawRect.left += getResources().getDimension(R.dimen.reg_frame_spacing) + getResources().getDimension(R.dimen.reg_info_text_top_margin) + getResources().getDimension(R.dimen.reg_info_text_top_margin) / 2;
                                    mCurrentDrawRect.right -= getResources().getDimension(R.dimen.reg_frame_spacing);
                                    break;
                                default:
                                    mCurrentDrawRect.top = hCenter - frameHeight / 2 + getResources().getDimension(R.dimen.reg_frame_spacing) / (float)DOCUMENT_FRAME_RATIO;
                                    mCurrentDrawRect.bottom = hCenter + frameHeight / 2 - getResources().getDimension(R.dimen.reg_frame_spacing) / (float)DOCUMENT_FRAME_RATIO;
                                    mCurrentDrawRect.left += getResources().getDimension(R.dimen.reg_frame_spacing);
                                    mCurrentDrawRect.right -= getResources().getDimension(R.dimen.reg_frame_spacing);
                                    break;
                            }
                            break;
                        case "none":
                            // "none" draws nothing visible, but the rectangle is still set (minus
                            // the button area) because tap-to-focus and the animations size
                            // themselves from it.
                            backgroundPaint.setColor(Color.TRANSPARENT);
                            colorPaint.setColor(Color.TRANSPARENT);

                            float bottomMargin = 0;
                            if (DocumentReader.Instance().customization.showTorchButton
                                    || DocumentReader.Instance().customization.showCloseButton
                                    || DocumentReader.Instance().customization.showCaptureButton) {
                                bottomMargin = getResources().getDimension(R.dimen.reg_img_button_size) + getResources().getDimension(R.dimen.reg_visual_element_margin);
                            }

                            mCurrentDrawRect.bottom -= bottomMargin;
                            break;
                    }
                }

                // Clears the old frame, then clips out the frame rectangle so the mask only covers
                // the area around it.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // The clip is still active when the outline is drawn below, so only the parts of
                // the stroke outside mCurrentDrawRect reach the surface.
                canvas.clipRect(mCurrentDrawRect, Region.Op.DIFFERENCE);
                canvas.drawPaint(backgroundPaint);

                // Shape type 0 draws a full rounded rectangle 5 px outside the frame. The min/max
                // choices keep left<right and top<bottom even if the computed edges cross. Shape
                // type 1 draws only corner marks.
                if (DocumentReader.Instance().customization.cameraFrameShapeType == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        canvas.drawRoundRect(
                                (mCurrentDrawRect.left > mCurrentDrawRect.right ? mCurrentDrawRect.right : mCurrentDrawRect.left) - 5,
                                (mCurrentDrawRect.top > mCurrentDrawRect.bottom ? mCurrentDrawRect.bottom : mCurrentDrawRect.top) - 5,
                                (mCurrentDrawRect.right > mCurrentDrawRect.left ? mCurrentDrawRect.right : mCurrentDrawRect.left) + 5,
                                (mCurrentDrawRect.bottom > mCurrentDrawRect.top ? mCurrentDrawRect.bottom : mCurrentDrawRect.top) + 5,
                                15, 15, colorPaint);
                    else
                        canvas.drawRect(mCurrentDrawRect, colorPaint);
                } else if (DocumentReader.Instance().customization.cameraFrameShapeType == 1) {
                    // Corner marks default to the resource length; a positive
                    // cameraFrameLineLength is taken as dp and converted to pixels.
                    int lineLength = (int) getResources().getDimension(R.dimen.reg_frame_corner_length);

                    if (DocumentReader.Instance().customization.cameraFrameLineLength > 0) {
                        Resources r = getResources();
                        lineLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DocumentReader.Instance().customization.cameraFrameLineLength, r.getDisplayMetrics());
                    }

                    int pxBorderWidth = (int) colorPaint.getStrokeWidth();
                    // Each horizontal mark starts half the stroke width beyond the corner, so it
                    // meets the vertical mark without a gap.
                    canvas.drawLine(mCurrentDrawRect.left - pxBorderWidth / 2, mCurrentDrawRect.top, mCurrentDrawRect.left + lineLength, mCurrentDrawRect.top, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.right + pxBorderWidth / 2, mCurrentDrawRect.top, mCurrentDrawRect.right - lineLength, mCurrentDrawRect.top, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.left - pxBorderWidth / 2, mCurrentDrawRect.bottom, mCurrentDrawRect.left + lineLength, mCurrentDrawRect.bottom, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.right + pxBorderWidth / 2, mCurrentDrawRect.bottom, mCurrentDrawRect.right - lineLength, mCurrentDrawRect.bottom, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.left, mCurrentDrawRect.top - pxBorderWidth / 2, mCurrentDrawRect.left, mCurrentDrawRect.top + lineLength, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.left, mCurrentDrawRect.bottom + pxBorderWidth / 2, mCurrentDrawRect.left, mCurrentDrawRect.bottom - lineLength, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.right, mCurrentDrawRect.top - pxBorderWidth / 2, mCurrentDrawRect.right, mCurrentDrawRect.top + lineLength, colorPaint);
                    canvas.drawLine(mCurrentDrawRect.right, mCurrentDrawRect.bottom + pxBorderWidth / 2, mCurrentDrawRect.right, mCurrentDrawRect.bottom - lineLength, colorPaint);
                }

                holder.unlockCanvasAndPost(canvas);

                // The logo layout is only shown when the license allows it. Its placement is
                // posted to the view so it runs on the UI thread and reads the view's measured
                // size; the margins depend on the rotation so the logo sits just outside the
                // frame's corner.
                if (DocumentReader.Instance().licenseResult.license.showLogo) {
                    regulaLogoLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            switch (mCurrentDegrees) {
                                case -90:
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    layoutParams.topMargin = (int) mCurrentDrawRect.top + regulaLogoLayout.getMeasuredWidth() / 2;
                                    layoutParams.rightMargin = -regulaLogoLayout.getMeasuredWidth() / 2 + (canvasWidth - (int) mCurrentDrawRect.right) + (int) getResources().getDimension(R.dimen.reg_visual_element_margin) + regulaLogoLayout.getMeasuredHeight() / 2;
                                    break;
                                case 90:
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    layoutParams.bottomMargin = canvasHeight - (int) mCurrentDrawRect.bottom + (int) getResources().getDimension(R.dimen.reg_visual_element_margin) + regulaLogoLayout.getMeasuredWidth() / 2;
                                    layoutParams.leftMargin = -regulaLogoLayout.getMeasuredWidth() / 2 + (int) getResources().getDimension(R.dimen.reg_visual_element_margin) + (int) mCurrentDrawRect.left + regulaLogoLayout.getMeasuredHeight() / 2;
                                    break;
                                default:
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    layoutParams.bottomMargin = canvasHeight - (int) mCurrentDrawRect.bottom + (int) getResources().getDimension(R.dimen.reg_visual_element_margin);
                                    layoutParams.rightMargin = canvasWidth - (int) mCurrentDrawRect.right + (int) getResources().getDimension(R.dimen.reg_visual_element_margin);
                                    break;
                            }
                            regulaLogoLayout.setLayoutParams(layoutParams);
                            regulaLogoLayout.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    regulaLogoLayout.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the one-time help animation: an image sized to half the frame slides in from the side
     * that matches the rotation, then grows to 1.9× around its centre, then fades out. Each step
     * lasts reg_scale_anim_time and starts after the one before, and the end clears
     * animationShowing so frame processing resumes.
     */
    private void showAssistAnimation() {
        mSlideInAnimationIv.setRotation(mCurrentDegrees);

        mSlideInAnimationIv.post(new Runnable() {
            @Override
            public void run() {
                mSlideInAnimationIv.clearAnimation();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSlideInAnimationIv.getLayoutParams();
                // When the UI is rotated, width and height are swapped because the image view
                // itself is rotated by mCurrentDegrees.
                if (mCurrentDegrees == 0) {
                    layoutParams.height = (int) mCurrentDrawRect.height() / 2;
                    layoutParams.width = (int) mCurrentDrawRect.width() / 2;
                } else {
                    layoutParams.height = (int) mCurrentDrawRect.width() / 2;
                    layoutParams.width = (int) mCurrentDrawRect.height() / 2;
                }
                mSlideInAnimationIv.setLayoutParams(layoutParams);


                Animation scaleAnimation = new ScaleAnimation(1.0f, 1.9f, 1.0f, 1.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                Animation alphaAnimation = new AlphaAnimation(1, 0);
                Animation translateAnimation;

                switch (mCurrentDegrees) {
                    case -90:
                        translateAnimation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        break;
                    case 90:
                        translateAnimation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        break;
                    default:
                        translateAnimation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        break;
                }

                translateAnimation.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
                scaleAnimation.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
                scaleAnimation.setStartOffset(getResources().getInteger(R.integer.reg_scale_anim_time));

                alphaAnimation.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
                alphaAnimation.setStartOffset(getResources().getInteger(R.integer.reg_scale_anim_time) * 2);

                // Sharing the set's interpolator and setting fillAfter keeps the image at its
                // faded end state instead of jumping back once the set ends.
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.setFillAfter(true);
                animationSet.addAnimation(translateAnimation);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animationShowing = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mSlideInAnimationIv.startAnimation(animationSet);
            }
        });

    }

    /**
     * Plays the page-turn hint. The outgoing image fades in over one half-flip time, then the
     * flip-out and flip-in animators start together, and the end of the flip-in clears
     * mPageTurning and fades that image out.
     */
    private void showFlipAnimation() {
        synchronized (mutex) {
            mPageTurning = true;
        }

        final AnimatorSet setRightOut;
        final AnimatorSet setLeftIn;

        if (mCurrentDegrees == 0) {
            setRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_out);
            setLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_in);
        } else {
            setRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_out_land);
            setLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_in_land);
        }

        setLeftIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                synchronized (mutex) {
                    mPageTurning = false;
                }
                mFliInpAnimationIv.animate().alpha(0).setDuration(getResources().getInteger(R.integer.reg_card_flip_time_half)).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // A larger camera distance, scaled by screen density, keeps the 3D flip from looking
        // strongly distorted at the edges.
        final float scale = getResources().getDisplayMetrics().density * getResources().getInteger(R.integer.reg_camera_distance);
        mFliOutpAnimationIv.setCameraDistance(scale);
        mFliInpAnimationIv.setCameraDistance(scale);

        // Both flip images get the same layout params object, sized to the frame, with width and
        // height swapped when the UI is rotated.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFliOutpAnimationIv.getLayoutParams();
        if (mCurrentDegrees == 0) {
            layoutParams.height = (int) mCurrentDrawRect.height();
            layoutParams.width = (int) mCurrentDrawRect.width();
        } else {
            layoutParams.height = (int) mCurrentDrawRect.width();
            layoutParams.width = (int) mCurrentDrawRect.height();
        }

        mFliOutpAnimationIv.setLayoutParams(layoutParams);
        mFliInpAnimationIv.setLayoutParams(layoutParams);

        Animation animationPreDelay = new AlphaAnimation(0, 1);

        animationPreDelay.setFillAfter(true);
        animationPreDelay.setDuration(getResources().getInteger(R.integer.reg_card_flip_time_half));
        animationPreDelay.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Targets are set only after the pre-delay fade, so the two animator sets start
                // together once the outgoing image is fully visible.
                setRightOut.setTarget(mFliOutpAnimationIv);
                setLeftIn.setTarget(mFliInpAnimationIv);
                setRightOut.start();
                setLeftIn.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mFliOutpAnimationIv.setVisibility(View.VISIBLE);
        mFliOutpAnimationIv.startAnimation(animationPreDelay);
    }

    /**
     * Secondary messages default to the same hide delay used for the focus square.
     */
    private void setMessageText(boolean mainStatus, String text) {
        setMessageText(mainStatus, text, SCREEN_CLEAR_DELAY);
    }

    /**
     * Hints are dropped when hint messages are off or a page turn is active. A main status (which
     * can be replaced by the customization's fixed status text) goes to all three info views; a
     * secondary one shows in the current status view, and each new message cancels the pending
     * hide and restarts the timer, so repeated hints keep it visible.
     */
    private void setMessageText(boolean mainStatus, String text, int delay) {
        if (DocumentReader.Instance().customization.showHintMessages && !mPageTurning) {
            if (mainStatus) {
                if (DocumentReader.Instance().customization.status != null) {
                    text = DocumentReader.Instance().customization.status;
                }
                mInfoTextViewPort.setText(text);
                mInfoTextViewClock.setText(text);
                mInfoTextViewCounter.setText(text);
            } else {
                mCurrentStatusTv.setVisibility(View.VISIBLE);
                mCurrentStatusTv.setText(text);
                HANDLER.removeCallbacks(clearTextRunnable);
                HANDLER.postDelayed(clearTextRunnable, delay);
            }
        }
    }

    /**
     * Clears the focus overlay and draws one rounded square centred on the tap. For example a 100
     * px square at (500, 800) covers 450–550 by 750–850.
     */
    private void drawRect(float x, float y, int width, int height, int color) {
        SurfaceHolder holder = mOverlayAutoFocusView.getHolder();
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4f);

        Canvas canvas = holder.lockCanvas();

        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            rectPaint.setColor(color);
            RectF rectF = new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
            canvas.drawRoundRect(rectF, 10, 10, rectPaint);

            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Builds recognition input for a frame of the given size. The rotation is the UI rotation
     * minus the camera sensor orientation, for example 0 − 90 = −90. The crop defaults to the
     * whole image and is narrowed horizontally only for "id1".
     */
    private ImageInputParam getParams(String frame, int width, int height, int sourceType) {
        ImageInputParam params = new ImageInputParam(width, height, sourceType);
        params.rotation = mCurrentDegrees - cameraFragment.cameraOrientation;
        params.cropTop = 0;
        params.cropBottom = height;
        params.cropLeft = 0;
        params.cropRight = width;

        // For the ID-1 frame, crop the width to the document proportions around the center
        if (frame.equals("id1")) {
            if (mCurrentDegrees == 0) {
                // The crop width is rounded down to a multiple of 4. Upright with a 1280×720
                // frame: 720 / 1.59 ≈ 452.8, /4 → 113, ×4 = 452, so cropLeft is 414 and cropRight
                // 866. Rotated: 720 × 1.59 = 1144.8 → 1144, giving 68 to 1212.
                int hCrop = (int)(((float) (height / DOCUMENT_FRAME_RATIO)) / 4) * 4;
                params.cropLeft = width / 2 - hCrop / 2;
                params.cropRight = width / 2 + hCrop / 2;
            } else {
                int wCrop = (int)(((float) (height * DOCUMENT_FRAME_RATIO)) / 4) * 4;
                params.cropLeft = width / 2 - wCrop / 2;
                params.cropRight = width / 2 + wCrop / 2;
            }
        }

        return params;
    }
}
