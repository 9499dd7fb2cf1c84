/*
 * Immutable record of a rendered page bitmap, with the zoom threshold and document zoom it was
 * made for and the region it covers; shouldRender decides whether a new render is needed.
 */
package com.tornemex.adr;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Zoom information
 */
public class ZoomedBitmap {

    private final Bitmap bitmap;
    private final float zoomThreshold;
    private final float documentBasedZoom;
    private final Rect rect;

    public ZoomedBitmap(Bitmap bitmap, float zoomThreshold, float documentBasedZoom, Rect rect) {
        this.bitmap = bitmap;
        this.zoomThreshold = zoomThreshold;
        this.documentBasedZoom = documentBasedZoom;
        this.rect = rect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getDocumentBasedZoom() {
        return documentBasedZoom;
    }

    public Rect getRect() {
        return rect;
    }

    public boolean shouldRender(float zoomThresholdAlreadyComputed, Rect rect, boolean shouldMaximizeQuality) {
        // Returns true when the new threshold exceeds the stored one (stored 2, new 3 gives true
        // for any rect). Otherwise it returns true only when quality need not be maximised and the
        // requested rect is not wholly inside the stored one.
        return (this.zoomThreshold < zoomThresholdAlreadyComputed) || (!shouldMaximizeQuality && !getRect().contains(rect));
    }
}
