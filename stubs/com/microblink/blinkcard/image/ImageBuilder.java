package com.microblink.blinkcard.image;

/**
 * Stand-in for the card scanner SDK's wrapping of an engine image.
 */
public final class ImageBuilder {

    private ImageBuilder() {
    }

    /**
     * owner keeps the engine data alive while the image is used; ownsContext says whether the
     * image frees it.
     */
    public static Image buildImageFromNativeContext(long nativeContext, boolean ownsContext, Object owner) {
        return new Image(nativeContext);
    }
}
