/*
 * Feeds every touch to a ScaleGestureDetector. onScale multiplies currentScale by the pinch
 * factor, clamps it between initialScale and MAX_ZOOM times that, and applies it to scaleX and
 * scaleY.
 */
package com.tornemex.adr.view.article.image_screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of an article image that zooms with a pinch, between its initial scale and four
 * times that. The zoom listener hears each change of scale.
 */
public class ADRZoomableImageView extends AppCompatImageView {

    public interface ZoomListener {
        void onZoomChanged();
    }

    private static final float MAX_ZOOM = 4f;

    public float initialScale = 1f;
    public float currentScale = 1f;
    public ZoomListener zoomListener;

    private final ScaleGestureDetector scaleDetector;

    public ADRZoomableImageView(Context context) {
        this(context, null);
    }

    public ADRZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With initialScale 1 and currentScale 3, a factor of 1.5 gives 4.5, clamped to 4;
                // a factor of 0.2 gives 0.6, raised to 1.
                final float scale = Math.max(initialScale, Math.min(currentScale * detector.getScaleFactor(), initialScale * MAX_ZOOM));
                // Only a real change touches the view and the listener, so a pinch held at a limit
                // stays silent.
                if (scale != currentScale) {
                    currentScale = scale;
                    setScaleX(currentScale);
                    setScaleY(currentScale);
                    if (zoomListener != null) {
                        zoomListener.onZoomChanged();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the gesture's events coming; the superclass handler never runs.
        return true;
    }
}
