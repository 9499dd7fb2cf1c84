package com.evsanor.pressreader.android.utils.ui

import android.content.Context
import android.graphics.Bitmap

/**
 * The picture scaled to fit within maxWidth by maxHeight, its ratio kept, as a bitmap that can be
 * drawn on.
 */
fun Bitmap.scaleBitmapAndKeepRatio(maxWidth: Int, maxHeight: Int): Bitmap {
    if (width <= 0 || height <= 0 || maxWidth <= 0 || maxHeight <= 0) {
        return copy(config ?: Bitmap.Config.ARGB_8888, true)
    }
    val scale = Math.min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    val scaled = Bitmap.createScaledBitmap(this, Math.max(1, (width * scale).toInt()), Math.max(1, (height * scale).toInt()), true)
    return if (scaled.isMutable) scaled else scaled.copy(scaled.config ?: Bitmap.Config.ARGB_8888, true)
}

/**
 * A blurred copy of the picture, as shown behind an interstitial: drawn at an eighth of its size and
 * stretched back with filtering, so each pixel mixes its neighbourhood.
 */
fun Bitmap.blur(context: Context): Bitmap {
    val small = Bitmap.createScaledBitmap(this, Math.max(1, width / 8), Math.max(1, height / 8), true)
    return Bitmap.createScaledBitmap(small, Math.max(1, width), Math.max(1, height), true)
}
