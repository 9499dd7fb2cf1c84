package com.ralnevio.documentreader.api.params;

import android.graphics.Typeface;

import androidx.annotation.IntRange;

public class Customization {
    /**
     * Default: true.
     */
    public boolean showHelpAnimation = true;
    /**
     * Default: true.
     */
    public boolean showTorchButton = true;
    /**
     * Default: false.
     */
    public boolean showChangeFrameButton;
    /**
     * Default: true.
     */
    public boolean showCloseButton = true;
    /**
     * Default: false.
     */
    public boolean showCaptureButton;
    /**
     * It is recommended to add font of the following weights for best look: Medium, Bold, Semibold.<br>
     * Default: default app theme font.
     */
    public Typeface statusTextFont;
    /**
     * Font of result status text. Default: null.
     */
    public Typeface resultStatusTextFont;
    /**
     * Text size of status text (from 4 to 18sp).<br>
     * Default: default app theme text size.
     */
    @IntRange(from = 4, to = 18)
    public int statusTextSize;
    /**
     * Text size of status text: focus status...etc (from 4 to 18sp).<br>
     * Default: default app theme text size.
     */
    @IntRange(from = 4, to = 18)
    public int resultStatusTextSize;
    /**
     * Color of status text or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String statusTextColor;
    /**
     * Color of result status text or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String resultStatusTextColor;
    /**
     * Color of activity indicator or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String activityIndicatorColor;
    /**
     * Color of result status background or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String resultStatusBackgroundColor;
    /**
     * Color of multi page button background or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String multipageButtonBackgroundColor;
    /**
     * Color of camera active frame or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String cameraFrameActiveColor;
    /**
     * Color of camera default frame or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String cameraFrameDefaultColor;
    /**
     * Color overlay over camera preview or null if default app theme color is used. Input format #AARRGGBB.
     */
    public String tintColor;
    /**
     * Camera Frame Shape. Default: 0.
     */
    public int cameraFrameShapeType = 0;
    /**
     * Camera Frame Image. Default: null
     */
    public String cameraFrame;
    /**
     * Default: 0.
     */
    public int cameraFrameBorderWidth;
    /**
     * Camera Frame line length. Default: 0.
     */
    public int cameraFrameLineLength;
    /**
     * Initial status message of activity indicator. Default: null.
     */
    public String status;
    /**
     * Preferred orientation of reader Activity started by Document Reader.
     * Default: 0.
     */
    public int orientation;
    /**
     * Show next page animation.
     * Default: true.
     */
    public boolean showNextPageAnimation = true;
    /**
     * Show messages about the result status of document capturing.
     * Default: false.
     */
    public boolean showHintMessages;
    /**
     * Show hints for document layout dynamically.
     * Default: false.
     */
    public boolean videoCaptureMotionControl;
    /**
     * Show background mask. If you want to hide the screen mask of scanning activity, make sure that you set false for background mask param.
     * Default: true.
     */
    public boolean showBackgroundMask = true;
}
