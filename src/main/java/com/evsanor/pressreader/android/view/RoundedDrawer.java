/*
 * Clips what a caller draws to a rounded rectangle inside the set padding, with all four corners
 * or only the top two rounded, then strokes an optional border around it. One stored radius
 * becomes x and y radii on each call: it is pixels in ABSOLUTE mode, or a fraction of the padded
 * width or height in RELATIVE mode. Settings come from the setters or from parseAttributes and are
 * read on every clipCorners call, so padding must be set before drawing.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.evsanor.pressreader.android.R;

public class RoundedDrawer {
    public enum Mode {
        ABSOLUTE ,
        RELATIVE ;
    }

    public enum RoundType {
        RoundAllCorners , RoundTopCorners
    }

    /**
     * paint draws both the mask shape and the border, while roundedPaint carries the DST_IN mode
     * used to composite the mask layer.
     */
    private Paint paint;
    private Paint roundedPaint;
    /**
     * Stays null until setCornerRadius runs; a null mode takes the absolute branch in
     * getCornerRadiusX and getCornerRadiusY.
     */
    private Mode mode;
    private float cornerRadius;
    private RoundType roundType = RoundType.RoundAllCorners;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int borderWidth;
    private int borderColor;

    public RoundedDrawer() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundedPaint = new Paint(paint);
    }

    /**
     * Skipped when the width or the color is 0. The rect grows by borderWidth / 2 - 1 on each
     * side: a 6 px border gives offset 2, so most of the stroke sits outside the clipped shape,
     * and a 1 px border gives -1, which shrinks the rect.
     */
    private void drawBorder(Canvas canvas, int w, int h) {
        if (borderWidth > 0 && 0 != borderColor) {
            int cornerRadiusX = (int) getCornerRadiusX(w - paddingLeft - paddingRight);
            int cornerRadiusY = (int) getCornerRadiusY(h - paddingTop - paddingBottom);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            int offset = borderWidth / 2 - 1;
            RectF rect = new RectF(paddingLeft - offset, paddingTop - offset,
                    w - paddingRight + offset, h - paddingBottom + offset);
            canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paint);
        }
    }


    /**
     * Both radii are clamped to the range 0 to half the rect's size, so a 100 x 50 rect with rx 70
     * uses rx 50 and gets a top edge of length 0. The path curves over the two top corners, then
     * runs straight down the left side, across the bottom and back up the right side.
     */
    private Path topRoundedPath(RectF rect, float rx, float ry){
        Path path = new Path();
        rx = rx < 0 ? 0 : rx;
        ry = ry < 0 ? 0 : ry;
        float right = rect.right;
        float bottom = rect.bottom;
        float top = rect.top;
        float left = rect.left;
        float width = right - left;
        float height = bottom - top;

        rx = rx > width / 2 ? width / 2 : rx;
        ry = ry > height / 2 ? height / 2 : ry;

        float innerWidth = width - 2 * rx;
        float innerHeight = height - 2 * ry;

        path.moveTo(right, top + ry);
        path.rQuadTo(0, -ry, -rx, -ry);//top-right corner
        path.rLineTo(-innerWidth, 0);
        path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
        path.rLineTo(0, innerHeight);
        path.rLineTo(0, ry);
        path.rLineTo(width, 0);
        path.rLineTo(0, -ry);
        path.rLineTo(0, -innerHeight);



        path.close();//Given close, last lineto can be removed.

        return path;
    }

    public void clipCorners(Canvas canvas, int w, int h, Runnable drawRunnable) {

        // Radii are truncated to int: a relative 0.004 on a 200 px width gives 0.8 and then 0, so
        // the else branch draws the content unclipped.
        int cornerRadiusX = (int) getCornerRadiusX(w - paddingLeft - paddingRight);
        int cornerRadiusY = (int) getCornerRadiusY(h - paddingTop - paddingBottom);

        if (cornerRadiusX > 0 && cornerRadiusY > 0) {
            RectF rect = new RectF(paddingLeft, paddingTop, w - paddingRight,
                    h - paddingBottom);
            drawRunnable.run();

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);

            roundedPaint.setColor(Color.BLACK);

            // the layer is composited with DST_IN, keeping the content only inside the drawn shape
            roundedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            int saveCount = canvas.saveLayer(new RectF(0, 0, w, h), roundedPaint,
                    Canvas.ALL_SAVE_FLAG);
            // The black shape drawn next is the only opaque area in the layer, so on restore any
            // content in the padding or outside the corners is dropped.
            canvas.drawColor(0);


            if (roundType == RoundType.RoundAllCorners) {
                canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paint);
            } else if (roundType == RoundType.RoundTopCorners) {
                canvas.drawPath(topRoundedPath(rect, cornerRadiusX, cornerRadiusY), paint);
            }
            // This runs before drawBorder, so the border is drawn over the content rather than
            // being masked.
            canvas.restoreToCount(saveCount);
        } else {
            drawRunnable.run();
        }

        drawBorder(canvas, w, h);

    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * RELATIVE mode caps the fraction at 1, so 0.1 on a 300 px width gives 30 and 1.5 gives 300;
     * ABSOLUTE mode ignores the width.
     */
    public float getCornerRadiusX(int width) {
        float cornerRadiusX = getCornerRadius();
        return mode == Mode.RELATIVE ? Math.min(1, cornerRadiusX) * width : cornerRadiusX;
    }

    public float getCornerRadiusY(int height) {
        float cornerRadiusX = getCornerRadius();
        return mode == Mode.RELATIVE ? Math.min(1, cornerRadiusX) * height : cornerRadiusX;
    }

    public Mode getMode() {
        return mode;
    }

    public RoundType getRoundType() {
        return roundType;
    }

    /**
     * A dimension value sets ABSOLUTE mode and a plain float sets RELATIVE mode; any other type,
     * or no value, leaves the radius unchanged. Missing border attributes reset the width and
     * color to 0, which turns the border off.
     */
    public void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedLayout);

        TypedValue typedValue = new TypedValue();
        if (a.getValue(R.styleable.RoundedLayout_cornerRadius, typedValue)) {
            if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                setCornerRadius(a.getDimension(R.styleable.RoundedLayout_cornerRadius, 0), Mode.ABSOLUTE);
            } else if (typedValue.type == TypedValue.TYPE_FLOAT) {
                setCornerRadius(a.getFloat(R.styleable.RoundedLayout_cornerRadius, 0), Mode.RELATIVE);
            }
        }

        borderWidth = (int) a.getDimension(R.styleable.RoundedLayout_borderWidth, 0);
        borderColor = a.getColor(R.styleable.RoundedLayout_borderColor, 0);
        roundType = a.getBoolean(R.styleable.RoundedLayout_roundOnlyTop, false) ? RoundType.RoundTopCorners : RoundType.RoundAllCorners;

        a.recycle();

    }

    public void setBorder(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public void setCornerRadius(float cornerRadius, Mode mode) {
        this.cornerRadius = cornerRadius;
        this.mode = mode;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }
}
