package com.evsanor.pressreader.android.core.graphics.glide

import com.evsanor.pressreader.android.core.graphics.glide.pdf.page.PdfPageLoaderModel
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Image
import ep.odyssey.PdfDocumentController

/**
 * What Glide loads for an article's picture or page: the picture's address on the server, asked
 * for at the width it is shown (the "w<width>-h<height>" part of the address scaled to it), or the
 * page drawn from the downloaded PDF where there is one.
 */
object ArticleImageLoaderFactory {

    /**
     * Width a picture is asked for when the caller names none (a thumbnail).
     */
    const val DEFAULT_WIDTH = 200

    private val SIZE = Regex("w([0-9]+)-h([0-9]+)")

    @JvmStatic
    @JvmOverloads
    fun create(pdfDocumentController: PdfDocumentController?, image: Image?, maxWidth: Int = DEFAULT_WIDTH): Any? =
        createOnlineLoader(image, maxWidth)

    /**
     * The picture of the article's page: drawn from the PDF when the page is downloaded, else the
     * page's picture at [url].
     */
    @JvmStatic
    fun create(pdfDocumentController: PdfDocumentController?, article: Article, url: String?): Any? {
        val page = article.page
        if (pdfDocumentController != null && page != null && pdfDocumentController.isDownloadedPage(page.mNumber)) {
            return PdfPageLoaderModel(pdfDocumentController, page, false, true)
        }
        return url
    }

    @JvmStatic
    @JvmOverloads
    fun createOnlineLoader(image: Image?, width: Int = DEFAULT_WIDTH): String? {
        val url = image?.srcUrl ?: return null
        val match = SIZE.find(url) ?: return url
        val w = match.groupValues[1].toInt()
        val h = match.groupValues[2].toInt()
        if (width <= 0 || w <= 0) return url
        return url.replaceRange(match.range, "w$width-h${h * width / w}")
    }
}
