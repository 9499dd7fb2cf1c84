/*
 * Keeps screen facts in static fields that init copies from a context's resources. The size-class
 * and orientation checks read only those copies, so they hold their defaults (density 1, 360dp
 * wide, portrait) until init runs, and they stay as they are until init is called again. The dp
 * and sp conversions scale by the stored densities. The screen-size and bar-height methods ask the
 * given context each time, and fall back to display metrics when there is no window manager, or to
 * 24dp when the system has no such dimension.
 */
package com.evsanor.pressreader.android.core.configuration;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen facts read once at start (and again on a configuration change): density, size class and
 * orientation, with conversions from dp.
 */
public final class GlobalConfiguration {

    /**
     * Pixels per dp.
     */
    public static float DPI = 1f;
    /**
     * One of Configuration.SCREENLAYOUT_SIZE_*.
     */
    public static int SCREEN_SIZE = Configuration.SCREENLAYOUT_SIZE_NORMAL;

    /**
     * Font density set by init. It differs from DPI when the user's font scale is not 1, which is
     * why getScaledSize uses it rather than DPI.
     */
    private static float sScaledDensity = 1f;
    /**
     * Width in dp of the narrower side of the screen. It does not change with rotation, so
     * isTablet and isTabletBig give the same answer in both orientations.
     */
    private static int sSmallestWidthDp = 360;
    /**
     * Current width in dp. It changes with rotation, so isw900dp can flip after init runs again.
     */
    private static int sScreenWidthDp = 360;
    /**
     * Orientation as of the last init.
     */
    private static boolean sPortrait = true;

    private GlobalConfiguration() {
    }

    /**
     * Must run before the checks below mean anything, and again after each configuration change.
     * Until then the fields keep their declared defaults.
     */
    public static void init(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        DPI = metrics.density;
        sScaledDensity = metrics.scaledDensity;
        // The mask keeps only the size bits of screenLayout and drops its other bits, such as long
        // and layout direction.
        SCREEN_SIZE = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        sSmallestWidthDp = configuration.smallestScreenWidthDp;
        sScreenWidthDp = configuration.screenWidthDp;
        // Any orientation other than landscape counts as portrait here, including undefined.
        sPortrait = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Tablets are devices at least 600dp wide in both orientations.
     */
    public static boolean isTablet() {
        return sSmallestWidthDp >= 600;
    }

    /**
     * Same test as isTablet with a 720dp threshold. A 600dp tablet is a tablet but not a big one.
     */
    public static boolean isTabletBig() {
        return sSmallestWidthDp >= 720;
    }

    /**
     * Uses the current width rather than the smallest width, so the same device can pass in
     * landscape and fail in portrait.
     */
    public static boolean isw900dp() {
        return sScreenWidthDp >= 900;
    }

    /**
     * Stored answer from the last init. The Context overload reads the live configuration and
     * counts only ORIENTATION_PORTRAIT as portrait.
     */
    public static boolean isPortrait() {
        return sPortrait;
    }

    /**
     * Whether the given context's screen is taller than wide now.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * dp to pixels.
     */
    public static int getDimensionSize(int dp) {
        // Rounds to the nearest pixel. For example, 10dp at density 2.625 gives 26.25, which
        // becomes 26.
        return Math.round(dp * DPI);
    }

    /**
     * sp to pixels, following the user's font scale.
     */
    public static int getScaledSize(int sp) {
        // For example, 14sp at scaled density 3.0 gives 42 pixels.
        return Math.round(sp * sScaledDensity);
    }

    /**
     * The size the app can draw in, without the system bars.
     */
    public static Point getAppUsableScreenSize(Context context) {
        Point size = new Point();
        Display display = display(context);
        if (display != null) {
            display.getSize(size);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size.set(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    /**
     * The whole screen, system bars included.
     */
    public static Point getRealScreenSize(Context context) {
        Point size = new Point();
        Display display = display(context);
        if (display != null) {
            display.getRealSize(size);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size.set(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    public static int getRealScreenWidth(Context context) {
        return getRealScreenSize(context).x;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so any id above 0 is a real
        // dimension.
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        // Fallback is 24dp, truncated to whole pixels. At density 2.75 it gives 66.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
    }

    private static Display display(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? null : wm.getDefaultDisplay();
    }
}
