/*
 * Draws three white anti-aliased circles, evenly spaced across the padded width at half the padded
 * height, and sized so that they never overlap and never outgrow the padded height.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marker shown over the picture while it is being analysed: three points in a row, centred in
 * the view's padded area.
 */
public class PointView extends View {

    private static final int POINTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointView(Context context) {
        this(context, null);
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // This leaves one step of margin at each end: a padded width of 200 gives a step of 50 and
        // centres at 50, 100 and 150 from the left padding.
        float step = width / (POINTS + 1);
        // With a step of 50 and a height of 20, the radius is min(12.5, 10) = 10.
        float radius = Math.min(step / 4, height / 2);
        float y = getPaddingTop() + height / 2;
        for (int i = 1; i <= POINTS; i++) {
            canvas.drawCircle(getPaddingLeft() + step * i, y, radius, paint);
        }
    }
}
