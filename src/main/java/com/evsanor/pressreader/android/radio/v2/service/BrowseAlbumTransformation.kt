/*
 * A Glide bitmap transformation that letterboxes a cover into a fixed box on white. Width and
 * height go into the cache key, equals and hashCode, so results for different boxes are cached
 * apart.
 */
package com.evsanor.pressreader.android.radio.v2.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * The cover of a title as album art of the car's media browser: the whole picture, fitted inside a
 * box of the given size and centred on a white ground.
 */
class BrowseAlbumTransformation(private val width: Int, private val height: Int) : BitmapTransformation() {

    /**
     * The result is always width by height, whatever outWidth and outHeight are. The smaller ratio
     * is used, so the whole picture fits: a 400x400 cover in a 200x100 box scales by 0.25 to
     * 100x100 and is placed at left 50, top 0.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        val scale = minOf(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
        val w = toTransform.width * scale
        val h = toTransform.height * scale
        val left = (width - w) / 2f
        val top = (height - h) / 2f
        canvas.drawBitmap(toTransform, null, RectF(left, top, left + w, top + h), Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /**
     * The key text carries the size, so a 200x100 result is never reused for a 300x300 box.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BrowseAlbumTransformation($width,$height)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is BrowseAlbumTransformation && other.width == width && other.height == height

    /**
     * Built from the same two fields as equals, so equal transformations hash alike.
     */
    override fun hashCode(): Int = 31 * width + height
}
