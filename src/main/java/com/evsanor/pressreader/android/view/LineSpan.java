package com.evsanor.pressreader.android.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws a thin horizontal rule of the given width in place of the text it covers (a divider
 * inside a text).
 */
public class LineSpan extends ReplacementSpan {

    private final int mWidth;

    public LineSpan(int width) {
        mWidth = width;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return mWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float middle = (top + bottom) / 2f;
        float stroke = paint.getStrokeWidth();
        paint.setStrokeWidth(Math.max(1f, paint.getTextSize() / 12f));
        canvas.drawLine(x, middle, x + mWidth, middle, paint);
        paint.setStrokeWidth(stroke);
    }
}
