/*
 * Binds the first article of a composite block into a two-column layout whose resource name places
 * an image on the right, and builds the view for it. It matches SingleArticle except for the
 * inflated resource.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.twoColumn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.vh.ArticleViewHelper
import com.evsanor.pressreader.android.reading.nativeflow.vh.FlowItemViewHolder
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager

import ep.odyssey.PdfDocumentController

class SingleArticleRightImage(itemView: View) : FlowItemViewHolder<CompositeArticlesBlock>(itemView) {
    override fun bind(
        service: Service,
        model: CompositeArticlesBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        // bind needs at least one article. Articles beyond position 0 are not shown, an empty list
        // throws IndexOutOfBoundsException, and a missing article1 view leaves the holder unbound.
        itemView.findViewById<ViewGroup>(R.id.article1)?.let {
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[0].article,
                model.articles[0].config
            )
        }
    }

    /**
     * Empty because bind stores nothing in the holder that would need clearing before reuse.
     */
    override fun clean() {}

    companion object {
        fun create(parent: ViewGroup?): SingleArticleRightImage {
            return SingleArticleRightImage(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.article_composite_2column_1article_right_image,
                    parent,
                    false
                )
            )
        }
    }
}
