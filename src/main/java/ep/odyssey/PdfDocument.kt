package ep.odyssey

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * One PDF file of an issue: the whole issue, or a range of its pages (then [firstPage] is the issue
 * page of the file's first page). Pages are named by their issue page number, from 1; sizes are in
 * points. Drawing is handed to the platform's PdfRenderer.
 */
class PdfDocument(file: File, private val firstPage: Int = 1) {

    private val descriptor: ParcelFileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer: PdfRenderer = try {
        PdfRenderer(descriptor)
    } catch (e: Exception) {
        descriptor.close()
        throw e
    }
    private val sizes = HashMap<Int, Pair<Int, Int>>()

    @Volatile
    var isReleased: Boolean = false
        private set

    val pageCount: Int
        get() = if (isReleased) 0 else renderer.pageCount

    private fun contains(page: Int): Boolean = page - firstPage in 0 until pageCount

    fun getWidth(page: Int): Float = size(page)?.first?.toFloat() ?: 0f

    fun getHeight(page: Int): Float = size(page)?.second?.toFloat() ?: 0f

    @Synchronized
    private fun size(page: Int): Pair<Int, Int>? {
        if (isReleased || !contains(page)) return null
        return sizes.getOrPut(page) {
            renderer.openPage(page - firstPage).use { Pair(it.width, it.height) }
        }
    }

    /**
     * Draws the whole page scaled into the bitmap's top left corner, over the background colour.
     */
    fun renderPageToBitmapWithBackground(bitmap: Bitmap, page: Int, scaleX: Float, scaleY: Float, background: Int): Boolean =
        renderPageSliceToBitmapWithBackground(bitmap, page, 0, 0, bitmap.width, bitmap.height, scaleX, scaleY, background)

    /**
     * Draws the part of the scaled page that starts at (left, top) and is width by height pixels
     * into the bitmap's top left corner, over the background colour.
     */
    @Synchronized
    fun renderPageSliceToBitmapWithBackground(bitmap: Bitmap, page: Int, left: Int, top: Int, width: Int, height: Int,
                                              scaleX: Float, scaleY: Float, background: Int): Boolean {
        if (isReleased || !contains(page)) return false
        Canvas(bitmap).apply {
            save()
            clipRect(0, 0, width, height)
            drawColor(background)
            restore()
        }
        val matrix = Matrix().apply {
            setScale(scaleX, scaleY)
            postTranslate(-left.toFloat(), -top.toFloat())
        }
        val clip = android.graphics.Rect(0, 0, Math.min(width, bitmap.width), Math.min(height, bitmap.height))
        renderer.openPage(page - firstPage).use {
            it.render(bitmap, clip, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }
        return true
    }

    /**
     * Asks a render in progress to stop. The platform's renderer draws a slice in one call that
     * can't be interrupted, so there is nothing to stop between calls.
     */
    fun stopRenderBitmap() {
    }

    @Synchronized
    fun release() {
        if (isReleased) return
        isReleased = true
        renderer.close()
        descriptor.close()
    }

    companion object {
        @JvmStatic
        fun isPDFSupported(): Boolean = true
    }
}
