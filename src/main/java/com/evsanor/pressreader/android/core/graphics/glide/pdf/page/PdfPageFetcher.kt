package com.evsanor.pressreader.android.core.graphics.glide.pdf.page

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Draws a page of the PDF into the asked size (keeping the page's proportions) and hands
 * it to Glide as a PNG.
 */
class PdfPageFetcher(private val model: PdfPageLoaderModel, private val width: Int, private val height: Int) : DataFetcher<InputStream> {

    @Volatile
    private var cancelled = false

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val page = model.mPage.mNumber
        val document = model.pdfDocumentController.getDocument(page)
        if (document == null) {
            callback.onLoadFailed(IOException("Page $page of the issue is not downloaded"))
            return
        }
        val pageWidth = document.getWidth(page)
        val pageHeight = document.getHeight(page)
        if (pageWidth <= 0f || pageHeight <= 0f) {
            callback.onLoadFailed(IOException("Page $page has no size"))
            return
        }
        val factor = if (model.highResolution) 2f else 1f
        val targetWidth = if (width > 0) width * factor else pageWidth
        val targetHeight = if (height > 0) height * factor else pageHeight
        val scale = Math.min(targetWidth / pageWidth, targetHeight / pageHeight)
        val bitmap = Bitmap.createBitmap(Math.max(1, (pageWidth * scale).toInt()), Math.max(1, (pageHeight * scale).toInt()), Bitmap.Config.ARGB_8888)
        try {
            if (cancelled || !document.renderPageToBitmapWithBackground(bitmap, page, scale, scale,
                    if (model.whiteBackground) Color.WHITE else Color.TRANSPARENT)) {
                callback.onLoadFailed(IOException("Page $page could not be drawn"))
                return
            }
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            callback.onDataReady(ByteArrayInputStream(out.toByteArray()))
        } finally {
            bitmap.recycle()
        }
    }

    override fun cleanup() {
    }

    override fun cancel() {
        cancelled = true
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
