package com.evsanor.pressreader.android.newspaperview;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A place on a page that reacts to the reader (an article's highlight, its comments bubble): its
 * rectangle in page units, the object it stands for, hit tests at the view's scale, and its drawing.
 */
public interface PageDisplayActiveRegion {

    RectF getRect();

    Object getActiveObject();

    /**
     * Whether the region, scaled, meets the visible part of the canvas.
     */
    boolean intersects(RectF canvasRect, float scale);

    /**
     * Whether a tap at x, y of the scaled page hits the region.
     */
    boolean intersects(float x, float y, float scale);

    /**
     * Draws the region moved by dx, dy at the given scale; returns the area drawn, or null.
     */
    RectF draw(Canvas canvas, float dx, float dy, float scale, float minScale, boolean selected, float animationStage);
}
