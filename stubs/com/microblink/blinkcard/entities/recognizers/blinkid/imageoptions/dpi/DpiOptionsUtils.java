package com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Stand-in for the card scanner SDK's check of an image resolution setting.
 */
public final class DpiOptionsUtils {

    private DpiOptionsUtils() {
    }

    /**
     * Resolutions from 100 to 400 dpi are accepted; any other throws IllegalArgumentException.
     */
    public static void checkDpiRange(int dpi) {
        if (dpi < 100 || dpi > 400)
            throw new IllegalArgumentException("DPI must be between 100 and 400, not " + dpi);
    }
}
