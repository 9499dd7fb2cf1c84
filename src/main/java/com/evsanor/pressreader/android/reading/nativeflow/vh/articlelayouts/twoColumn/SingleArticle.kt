/*
 * Binds the first article of a composite block into a two-column single-article layout, and builds
 * the view for it. create inflates the layout, and bind fills slot article1.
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

class SingleArticle(itemView: View) : FlowItemViewHolder<CompositeArticlesBlock>(itemView) {

    override fun bind(
        service: Service,
        model: CompositeArticlesBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        // Only model.articles[0] is read, so any further articles in the block are ignored and an
        // empty list throws IndexOutOfBoundsException. If the layout has no article1 view, nothing
        // is bound.
        itemView.findViewById<ViewGroup>(R.id.article1)?.let {
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[0].article,
                model.articles[0].config
            )
        }
    }

    override fun clean() {}

    companion object {
        /**
         * The view is inflated unattached, which leaves it to the caller to add it. parent only
         * supplies context and layout parameters.
         */
        fun create(parent: ViewGroup?): SingleArticle {
            return SingleArticle(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.article_composite_2column_1article,
                    parent, false
                )
            )
        }
    }
}
