/*
 * A FrameLayout that rounds its corners by clipping to a view outline instead of drawing a mask.
 * The outline provider reads the radius and round type from a RoundedDrawer, which is filled from
 * XML attributes or from the setters. Turning rounding off swaps the outline for a plain rectangle
 * covering the whole view.
 */
package com.evsanor.pressreader.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedFrameLayout  extends FrameLayout {
    private final RoundedDrawer roundedDrawer = new RoundedDrawer();
    private boolean roundEnabled = true;

    public RoundedFrameLayout(Context context) {
        super(context);

        init();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
        roundedDrawer.parseAttributes(context, attrs);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
        roundedDrawer.parseAttributes(context, attrs);
    }

    private RoundedDrawer getRoundedDrawer() {
        return roundedDrawer;
    }

    @SuppressLint("NewApi")
    private void init() {
        updateDrawerPadding();
        setWillNotCacheDrawing(true);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Only the x radius is used, and it is computed from the full view width. For top-only
        // rounding the rect's bottom is pushed down by the radius: with no padding, height 400 and
        // radius 16 give a bottom of 416. The lower rounded corners then fall outside the view and
        // only the top ones clip. Sizes and padding come from the layout, not from the view
        // argument.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = getWidth();
                int height = getHeight();
                if (isRoundEnabled()) {
                    final RoundedDrawer drawer = getRoundedDrawer();
                    float radius = drawer.getCornerRadiusX(width);
                    Rect rect = new Rect(getPaddingLeft(), getPaddingTop(),
                            width - getPaddingRight(),
                            height - getPaddingBottom());
                    if (drawer.getRoundType() == RoundedDrawer.RoundType.RoundTopCorners) {
                        rect.bottom += radius;
                    }
                    outline.setRoundRect(rect, radius);
                } else {
                    outline.setRect(0, 0, width, height);
                }
            }
        });
        setClipToOutline(true);
    }

    private void updateDrawerPadding() {
        RoundedDrawer roundedDrawer = getRoundedDrawer();
        // If this runs from the FrameLayout constructor through setPadding, the field initializer
        // has not run yet and the drawer is null, so the update is skipped.
        if (null != roundedDrawer) {
            roundedDrawer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    getPaddingBottom());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // On a software canvas the drawing cache is dropped after each draw.
        if (!canvas.isHardwareAccelerated()) {
            destroyDrawingCache();
        }
    }

    public boolean isRoundEnabled() {
        return roundEnabled;
    }

    public void setBorder(int borderWidth, int borderColor) {
        getRoundedDrawer().setBorder(borderWidth, borderColor);
        invalidate();
    }

    public void setCornerRadius(float cornerRadius, RoundedDrawer.Mode mode) {
        getRoundedDrawer().setCornerRadius(cornerRadius, mode);
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateDrawerPadding();
    }

    /**
     * invalidateOutline is needed because the provider is asked for a new outline only when the
     * outline is invalidated or the view changes size.
     */
    public void setRoundEnabled(boolean enabled) {
        if (roundEnabled != enabled) {
            roundEnabled = enabled;
            invalidateOutline();
            invalidate();
        }
    }
}
