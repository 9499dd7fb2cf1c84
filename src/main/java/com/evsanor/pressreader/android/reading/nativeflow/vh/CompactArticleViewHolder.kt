/*
 * Compact home-feed article card that shares a budget of four text lines between the title and the
 * preview text. After the base binding, it measures the title with a StaticLayout at the card
 * width minus a margin. The title is capped at four lines, and the preview gets whatever lines
 * remain. The preview is hidden when the title uses all four. The title also uses a smaller
 * preview appearance than the base holder's.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.text.Layout
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController

/**
 * Converted through GlobalConfiguration.getDimensionSize before it is taken off the card width.
 */
private const val ONE_PAGE_WIDTH_MARGIN = 32

class CompactArticleViewHolder private constructor(itemView: View) :
    ArticleViewHolder(itemView) {
    companion object {
        private const val MAX_LINES = 4

        @JvmStatic
        fun create(parent: ViewGroup): CompactArticleViewHolder {
            val holder = LayoutInflater.from(parent.context)
                .inflate(R.layout.article_homefeed_compact, parent, false)
            return CompactArticleViewHolder(holder)
        }
    }

    override fun applyFontSizes() {
        // Base sizes first, then the title is switched to the decreased preview appearance.
        super.applyFontSizes()
        ArticleFontSizeManager.setPreviewDecreasedTitleAppearance(title)
    }

    override fun bindArticle(
        articleCardView: ArticleCardView,
        listener: FlowListener,
        pdf: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        super.bindArticle(articleCardView, listener, pdf, articlePreviewLayoutManager, mode)

        val article = articleCardView.article
        // Available text width: the card width minus the converted margin.
        val width = articleCardView.width - GlobalConfiguration.getDimensionSize(ONE_PAGE_WIDTH_MARGIN)

        // A zero or negative width skips measuring and leaves the line limits as the base bind set
        // them.
        if (width > 0) {
            // Measured with the title's own paint, spacing multiplier 1 and extra padding, to
            // count wrapped lines; a null title counts as empty.
            val layout = StaticLayout(
                if (article.title != null) article.title.text else "",
                title.paint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
            )
            val lines = Math.min(MAX_LINES, layout.lineCount)
            title.maxLines = lines

            description?.let {
                // Example: a title wrapping to 3 lines leaves 1 preview line, while 5 lines give
                // the title 4 and the preview 0, so it is hidden.
                val maxLines = Math.max(0, MAX_LINES - layout.lineCount)
                it.visibility = if (maxLines > 0) View.VISIBLE else View.GONE
                it.maxLines = maxLines

                ArticleFontSizeManager.setPreviewTextAppearance(it)
                it.text = if (maxLines > 0) article.previewText else null
            }
        }
    }

    /**
     * Answers false to the base class's query; the description's lines and text are set in
     * bindArticle instead.
     */
    override fun doInitDescription(): Boolean {
        return false
    }

}
