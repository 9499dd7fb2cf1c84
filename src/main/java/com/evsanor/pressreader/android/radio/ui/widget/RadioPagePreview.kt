/*
 * Shows one issue page with the current article left clear under a dimmed fog. init stores the PDF
 * controller, library item and radio item, then passes the article to articleChanged.
 * articleChanged picks an image source for that page and calls showArticleHighlight after loading.
 * showArticleHighlight sizes a fog bitmap to the scaled page, cuts out the article's rectangle,
 * and either shows the bitmap or animates from the previous rectangle. currentPage skips reloading
 * an unchanged page, and articleRect decides whether to animate.
 */
package com.evsanor.pressreader.android.radio.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.graphics.BitmapDownloaderTask
import com.evsanor.pressreader.android.core.graphics.ImageLoaderManager
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver
import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader
import com.evsanor.pressreader.android.core.graphics.PageBitmapTask
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.utils.isGreaterThan
import com.evsanor.pressreader.android.radio.R
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioItem
import com.evsanor.pressreader.android.radio.ui.animation.HighlightMovementEvaluator
import ep.odyssey.PdfDocumentController
import timber.log.Timber
import kotlin.math.ceil

/**
 * Custom view that shows a page preview and highlights the current article on it.
 */
open class RadioPagePreview(context: Context) : FrameLayout(context, null) {

    /**
     * Reused while the scaled page size stays the same; the running animator also draws into it.
     */
    protected var fogBitmap: Bitmap? = null
    protected var pagePreviewFog: ImageView
    protected var pagePreview: ImageView

    private var highlightMoveAnimator: ValueAnimator? = null
    /**
     * The last highlighted rectangle in fog-bitmap pixels; null means the next highlight appears
     * without animation.
     */
    private var articleRect: RectF? = null
    /**
     * -1 means no page is loaded yet, so any real page number counts as a change.
     */
    private var currentPage = -1
    private var pdfDocumentController: PdfDocumentController? = null
    private var libraryItem: MyLibraryItem? = null
    private var issue: RadioItem? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.radio_page_preview, this)

        pagePreview = findViewById(R.id.page_preview)
        pagePreviewFog = findViewById(R.id.page_preview_fog)
    }

    /**
     * Method load preview for included in [libraryItem] pdf document.
     */
    private fun loadPagePreview(): Bitmap? {
        // Load the page preview
        val libraryItem = libraryItem ?: return null
        val tiles = PageBitmapLoader.loadPurgeableBitmap(libraryItem.pagesFile, currentPage)
        if (tiles?.size == 0) return null
        if (tiles?.get(0) == null) return null

        // The result takes the first tile's size and config; non-null tiles are drawn at the
        // origin in list order, so later tiles paint over earlier ones.
        return Bitmap.createBitmap(tiles[0]!!.width, tiles[0]!!.height, tiles[0]!!.config)
                .apply {
                    val imageCanvas = Canvas(this)
                    for (i in 0 until tiles.size) {
                        val bitmap = tiles[i] ?: continue
                        imageCanvas.drawBitmap(bitmap, Matrix(), null)
                    }
                }
    }

    open fun articleChanged(article: RadioArticle) {
        // An article on the page already shown returns here, leaving both the image and the fog
        // unchanged.
        if (article.page == currentPage) return

        currentPage = article.page
        articleRect = null
        pagePreviewFog.setImageBitmap(null)
        pagePreview.setImageBitmap(null)

        val page = issue?.getPage(currentPage)
        if (page != null) {
            val ratio = page.width.toFloat() / page.height
            // Source order: a page already downloaded into the PDF document, then a network image
            // at a standard size near the view height, then offline tiles from the library pages
            // file.
            if (pdfDocumentController?.isDownloadedPage(currentPage) == true) {
                ImageLoaderManager.getInstance().execute(
                        PageBitmapTask(
                            pdfDocumentController?.getDocument(currentPage),
                            pagePreview,
                            libraryItem,
                            currentPage,
                            (pagePreview.height * ratio).toInt(),
                            { showArticleHighlight() }
                        ))
            } else if (NetworkConnectionManager.isNetworkAvailable()) {
                issue?.let {
                    val pageHeight = ImageSizeResolver.findNearestByHeight(pagePreview.height, ratio)
                    val url = it.getPageImageUrl(pageHeight, currentPage)
                    ImageLoaderManager.getInstance().execute(
                            BitmapDownloaderTask(pagePreview, url) { showArticleHighlight() })
                }
            } else if (libraryItem != null) {
                pagePreview.setImageBitmap(loadPagePreview())
                pagePreview.visibility = View.VISIBLE
            }
        }
    }

    fun init(pdfController: PdfDocumentController?, myLibraryItem: MyLibraryItem?,
             radioItem: RadioItem, radioArticle: RadioArticle?) {
        pdfDocumentController = pdfController
        this.libraryItem = myLibraryItem
        this.issue = radioItem

        if (radioArticle != null) {
            // Resetting the page makes articleChanged reload even if the article is on the page
            // shown before init.
            currentPage = -1
            articleChanged(radioArticle)
        }
    }

    fun reDraw() {
        // Redraws only once the preview holds a drawable whose intrinsic height passes
        // isGreaterThan(0).
        if (pagePreview.drawable?.intrinsicHeight.isGreaterThan(0)) {
            showArticleHighlight()
        }
    }

    protected open fun showArticleHighlight() {
        val issue = issue ?: return
        // The highlight follows the item's current section and article, not the article passed to
        // articleChanged.
        val article = issue.getArticle(issue.mCurrentSection, issue.mCurrentArticle) ?: return

        // Draw the fog and clip out the current article area
        val currentPage = issue.getPage(currentPage)
        // Maps page units to preview pixels: a 1000×1500 page in a 600-pixel-high view gives 0.4
        // and a 400×600 bitmap. A view that is not yet laid out gives 0 and returns here.
        val ratio = pagePreview.height.toDouble() / currentPage.height
        if (ratio <= 0) return

        val width = ceil(currentPage.width.toDouble() * ratio).toInt()
        val height = ceil(currentPage.height.toDouble() * ratio).toInt()

        if (fogBitmap == null || fogBitmap!!.width != width || fogBitmap!!.height != height) {
            try {
                fogBitmap =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Clearing the rectangle stops an animation from starting at a rectangle measured
                // at the old scale.
                articleRect = null
            } catch (e: Throwable) {
                Timber.e(e)
                pagePreviewFog.setImageBitmap(null)
                return
            }
        }

        fogBitmap?.let {
            val oldRect = articleRect
            articleRect = article.layout.getRectF(ratio.toFloat())

            val path = Path()
            // With no rectangle the path stays empty, so the whole bitmap is fogged.
            articleRect?.let { rect ->
                path.addRoundRect(rect, 4.0f, 4.0f, Path.Direction.CW)
            }

            Canvas(it).apply {
                drawColor(0, PorterDuff.Mode.CLEAR)
                clipOutPath(path)
                drawARGB(0x88, 0, 0, 0)
            }

            // Any running animation is cancelled first so two evaluators never repaint the same
            // bitmap.
            highlightMoveAnimator?.cancel()
            if (oldRect != null) {
                // For 750 ms the evaluator repaints this bitmap from the old rectangle to the new
                // one. It only invalidates the fog view, relying on that view already showing this
                // bitmap.
                highlightMoveAnimator = ValueAnimator.ofObject(
                        HighlightMovementEvaluator(pagePreviewFog, it), oldRect, articleRect)
                        .setDuration(750)
                highlightMoveAnimator?.start()
            } else {
                pagePreviewFog.setImageBitmap(it)
            }
        }
    }
}
