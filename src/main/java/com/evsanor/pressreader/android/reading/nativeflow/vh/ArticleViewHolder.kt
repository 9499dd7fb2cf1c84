package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Image
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController

/**
 * The card of one article in a flow: its source line, title, description and top picture, bound by
 * [ArticleViewHelper]. The forms of the card (small, compact, with a side picture, anchor) size
 * the picture and share the lines between title and description their own way.
 */
abstract class ArticleViewHolder(itemView: View) : FlowItemViewHolder<ArticleCardView>(itemView) {

    val title: TextView = itemView.findViewById(R.id.title)
    val description: TextView? = itemView.findViewById(R.id.description)
    val image: ImageView? = itemView.findViewById(R.id.image)
    val status: TextView? = itemView.findViewById(R.id.status)
    private val divider: View? = itemView.findViewById(R.id.divider)
    private val afterBindActions = ArrayList<(ArticleViewHolder) -> Unit>()

    override fun bind(
        service: Service,
        model: ArticleCardView,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        applyFontSizes()
        bindArticle(model, listener, pdfController, articlePreviewLayoutManager, mode)
        afterBindActions.forEach { it(this) }
    }

    /**
     * Runs [action] after every bind of this card (for changes a list makes to all its cards).
     */
    fun afterBind(action: (ArticleViewHolder) -> Unit) {
        afterBindActions.add(action)
    }

    open fun bindArticle(
        article: ArticleCardView,
        listener: FlowListener,
        controller: PdfDocumentController?,
        previewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        ArticleViewHelper.bindArticle(listener, itemView, article.article, article.config)
        val topImage = article.article.topImage
        val imageView = image
        if (imageView != null && topImage != null && article.config?.removeSmallImages != true) {
            imageView.visibility = View.VISIBLE
            imageView.layoutParams = calculatePreviewImageLayout(article.width, topImage)
            bindImage(controller, previewLayoutManager, topImage)
            if (needHideDescriptionWithImage()) description?.visibility = View.GONE
            if (needHideDividerWithImage()) divider?.visibility = View.GONE
        } else {
            imageView?.visibility = View.GONE
            description?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
        }
        if (doInitDescription()) {
            description?.text = article.article.previewText
        }
    }

    /**
     * The picture itself is loaded by [ArticleViewHelper]; a card that sizes it from its text
     * does so here, before the layout is asked for.
     */
    protected open fun bindImage(
        pdfDocumentController: PdfDocumentController?,
        layoutManager: ArticlePreviewLayoutManager,
        image: Image
    ) {
        this.image?.requestLayout()
    }

    /**
     * The picture as wide as the card and as high as its proportions make it.
     */
    open fun calculatePreviewImageLayout(frameWidth: Int, img: Image): ViewGroup.LayoutParams {
        val params = image!!.layoutParams
        if (frameWidth > 0) {
            params.width = frameWidth
            params.height = if (img.width > 0) frameWidth * img.height / img.width else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return params
    }

    protected open fun applyFontSizes() {
        ArticleFontSizeManager.setPreviewTextAppearance(description)
    }

    protected open fun doInitDescription(): Boolean = true

    protected open fun needHideDescriptionWithImage(): Boolean = true

    protected open fun needHideDividerWithImage(): Boolean = true

    override fun clean() {
        image?.let { Glide.with(it).clear(it) }
    }
}
