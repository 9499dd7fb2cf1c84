package com.evsanor.pressreader.android.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

/**
 * Marks a video's picture: a white play triangle on a dark disc in its middle.
 */
object ArticleImageUtils {
    @JvmStatic
    fun applyVideoPlayButton(bitmap: Bitmap) {
        if (!bitmap.isMutable) return
        val canvas = Canvas(bitmap)
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        val radius = Math.min(bitmap.width, bitmap.height) / 8f
        canvas.drawCircle(cx, cy, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x99, 0, 0, 0) })
        val triangle = Path().apply {
            moveTo(cx - radius * 0.35f, cy - radius * 0.5f)
            lineTo(cx + radius * 0.55f, cy)
            lineTo(cx - radius * 0.35f, cy + radius * 0.5f)
            close()
        }
        canvas.drawPath(triangle, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE })
    }
}
