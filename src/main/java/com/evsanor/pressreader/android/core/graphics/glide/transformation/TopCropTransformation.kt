/*
 * Crops to the target box and keeps the top of the picture. transform picks a scale that covers
 * the box and centres it across. draw, which the inside variant shares, paints the source through
 * that matrix onto a bitmap from Glide's pool.
 */
package com.evsanor.pressreader.android.core.graphics.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Fills the target with the image, scaled to cover it, cut at the sides and at the bottom: the top
 * of a picture (faces, headlines) stays in sight, where a centre crop would cut it.
 */
class TopCropTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        // The larger ratio covers the box. A 300×600 source into 200×200 gives scale 0.667 and
        // 200×400 with dx 0, so the lower 200 rows fall outside; with no vertical shift, only the
        // bottom is ever cut.
        val scale = Math.max(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val dx = (outWidth - toTransform.width * scale) / 2f
        return draw(pool, toTransform, outWidth, outHeight, Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, 0f)
        })
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    /**
     * Equality goes by type alone, matching the fixed cache key, since the transformation has no
     * settings.
     */
    override fun equals(other: Any?) = other is TopCropTransformation

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation"

        internal fun draw(pool: BitmapPool, source: Bitmap, width: Int, height: Int, matrix: Matrix): Bitmap {
            // A source without a config falls back to ARGB_8888, and the result takes the source's
            // transparency.
            val result = pool.get(width, height, source.config ?: Bitmap.Config.ARGB_8888)
            result.setHasAlpha(source.hasAlpha())
            Canvas(result).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
            return result
        }
    }
}
