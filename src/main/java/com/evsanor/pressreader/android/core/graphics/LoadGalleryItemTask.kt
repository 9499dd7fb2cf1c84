/*
 * Scales a gallery image from media content to the page width, keeps its aspect ratio, and hands
 * it to the view holder.
 */
package com.evsanor.pressreader.android.core.graphics

import android.graphics.Bitmap
import android.widget.ImageView

import com.evsanor.pressreader.android.core.layout.MediaContent

class LoadGalleryItemTask(imageView: ImageView?, private val resourceId: String, private val pageWidth: Int) : ImageLoaderTask("LoadGalleryItemTask") {
    init {
        mViewHolder.set(imageView, resourceId, false)
    }

    override fun run() {
        val imageFromMediaContent = MediaContent.getImage(resourceId) ?: return

        // With no image or a width of zero or less, the holder gets no bitmap.
        if (pageWidth > 0) {
            // A 400 by 300 image at width 800 gives ratio 2.0 and an 800 by 600 bitmap.
            val ratio = pageWidth * 1.0f / imageFromMediaContent.width.toFloat()
            val scaledBitmap = Bitmap.createScaledBitmap(imageFromMediaContent, pageWidth,
                    (imageFromMediaContent.height * ratio).toInt(), true)
            mViewHolder.setBitmap(scaledBitmap)
        }
    }
}
