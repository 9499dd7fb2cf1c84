/*
 * Animates the article cut-out on the page preview fog between two rectangles. For each frame it
 * interpolates the rectangle and repaints the shared fog bitmap as a translucent dark layer with
 * that rounded rectangle left clear. It then invalidates the fog view so the new frame is drawn.
 */
package com.evsanor.pressreader.android.radio.ui.animation

import android.animation.TypeEvaluator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.widget.ImageView

/**
 * Calculates the highlight rectangle and redraws the fog bitmap for each animation state.
 *
 */
class HighlightMovementEvaluator(
        private val pagePreviewFog: ImageView,
        private val fogBitmap: Bitmap)
    : TypeEvaluator<RectF> {

    override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF {
        // Each step is truncated toward zero: moving left from 10 to 30 at fraction 0.33 gives 10
        // + 6 = 16.
        val left = startValue.left + ((endValue.left - startValue.left) * fraction).toInt()
        val top = startValue.top + ((endValue.top - startValue.top) * fraction).toInt()
        val right = startValue.right + ((endValue.right - startValue.right) * fraction).toInt()
        val bottom = startValue.bottom + ((endValue.bottom - startValue.bottom) * fraction).toInt()
        val rect = RectF(left, top, right, bottom)

        val path = Path()
        path.addRoundRect(rect, 4.0f, 4.0f, Path.Direction.CW)

        val c = Canvas(fogBitmap)
        // The clear is needed because otherwise the previous frame's cut-out would still show
        // through.
        c.drawColor(0, PorterDuff.Mode.CLEAR)
        c.clipOutPath(path)
        c.drawARGB(0x88, 0, 0, 0)

        pagePreviewFog.invalidate()

        return rect
    }
}
