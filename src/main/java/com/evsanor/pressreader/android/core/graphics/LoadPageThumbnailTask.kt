/*
 * Draws one PDF page into a bitmap of the given width on the image pool and hands it to the view
 * if the view is still tagged with this task's key.
 */
package com.evsanor.pressreader.android.core.graphics

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import ep.odyssey.PdfDocument

/**
 * Draws a page of an issue's PDF at the given width (keeping its proportions) into the view.
 */
open class LoadPageThumbnailTask(
    private val pdfDocument: PdfDocument?,
    imageView: ImageView?,
    private val item: MyLibraryItem?,
    private val page: Int,
    private val width: Int
) : ImageLoaderTask("LoadPageThumbnailTask") {

    init {
        // The key joins title id, issue date in milliseconds, page and width, so a request for
        // another page or size of the same issue does not match.
        mViewHolder.set(imageView, "${item?.cid}/${item?.issueDate?.time}/$page/$width", false)
    }

    override fun run() {
        val document = pdfDocument ?: return
        // Returns without drawing if the view was rebound or collected, the document was released,
        // or the width is not positive.
        if (!mViewHolder.isValid() || document.isReleased || width <= 0) return
        val pageWidth = document.getWidth(page)
        val pageHeight = document.getHeight(page)
        if (pageWidth <= 0 || pageHeight <= 0) return
        // One scale for both axes keeps the page's proportions. The height is the page height
        // times that scale, truncated, but never below 1 pixel.
        val scale = width / pageWidth
        val bitmap = Bitmap.createBitmap(width, Math.max(1, (pageHeight * scale).toInt()), Bitmap.Config.ARGB_8888)
        // The bitmap is set only when rendering succeeds. setBitmap checks the view's tag once
        // more on the main thread.
        if (document.renderPageToBitmapWithBackground(bitmap, page, scale, scale, Color.WHITE)) {
            mViewHolder.setBitmap(bitmap)
        }
    }
}
