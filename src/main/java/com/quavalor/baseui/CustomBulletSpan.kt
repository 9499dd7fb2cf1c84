/*
 * Reserves a leading margin wide enough for a filled circle plus a gap. It draws the circle, in
 * the paint's current colour, only on the line where the span begins.
 */
package com.quavalor.baseui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A list bullet drawn in the text's own colour, with a wider gap than BulletSpan leaves.
 */
class CustomBulletSpan(
    private val gapWidth: Int = 24,
    private val bulletRadius: Float = 5f
) : LeadingMarginSpan {

    /**
     * With the defaults this is 2 * 5 + 24 = 34 pixels. Any fraction in the float sum is dropped
     * by toInt().
     */
    override fun getLeadingMargin(first: Boolean): Int = (2 * bulletRadius + gapWidth).toInt()

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int,
                                   bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean,
                                   layout: Layout?) {
        // Only the line at the span's start gets a bullet; wrapped lines keep a blank margin.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            paint.style = Paint.Style.FILL
            // The centre sits one radius from x in the text direction (dir is 1 or -1), halfway
            // down the line.
            canvas.drawCircle(x + dir * bulletRadius, (top + bottom) / 2f, bulletRadius, paint)
            paint.style = style
        }
    }
}
