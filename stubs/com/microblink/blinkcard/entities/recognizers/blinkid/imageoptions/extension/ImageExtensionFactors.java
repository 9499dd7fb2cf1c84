package com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.extension;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's extension of an image beyond the document, as a part of its
 * height (up, down) or width (left, right). It travels to the engine as the array
 * {up, right, down, left}.
 */
public final class ImageExtensionFactors {

    private final float up;
    private final float right;
    private final float down;
    private final float left;

    public ImageExtensionFactors(float up, float right, float down, float left) {
        this.up = up;
        this.right = right;
        this.down = down;
        this.left = left;
    }

    @NonNull
    public float[] serializeToArray() {
        return new float[]{up, right, down, left};
    }

    /**
     * A missing or short array gives no extension.
     */
    @NonNull
    public static ImageExtensionFactors createFromArray(float[] factors) {
        if (factors == null || factors.length < 4)
            return new ImageExtensionFactors(0, 0, 0, 0);
        return new ImageExtensionFactors(factors[0], factors[1], factors[2], factors[3]);
    }
}
