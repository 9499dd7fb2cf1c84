package com.evsanor.pressreader.android.core.graphics.glide.transformation

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to the target's width and keeps at most the target's height of it, from the
 * top: a short picture stays whole and shorter than the target, a tall one loses its bottom.
 */
class TopCropInsideTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = outWidth.toFloat() / toTransform.width
        val height = Math.max(1, Math.min(outHeight, Math.round(toTransform.height * scale)))
        if (toTransform.width == outWidth && toTransform.height == height) return toTransform
        return TopCropTransformation.draw(pool, toTransform, outWidth, height, Matrix().apply { setScale(scale, scale) })
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) = other is TopCropInsideTransformation

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropInsideTransformation"
    }
}
