/*
 * Binds a composite block of up to three articles into a three-slot, imageless three-column
 * layout, and builds the view for it. The static create inflates the layout. bind then walks the
 * three slot ids in order, fills each slot that has a matching article and hides the rest.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.threeColumn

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

class UpToThreeArticles(itemView: View) : FlowItemViewHolder<CompositeArticlesBlock>(itemView) {
    override fun bind(
        service: Service,
        model: CompositeArticlesBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        // Slot ids are paired with article positions by their index in this list, so article1
        // shows model.articles[0]. For a block with two articles, indexes 0 and 1 are bound and
        // shown, while index 2 is hidden.
        listOf(R.id.article1, R.id.article2, R.id.article3).forEachIndexed { index, articleId ->
            itemView.findViewById<ViewGroup>(articleId)?.let { articleLayout ->
                val isVisible = model.articles.size > index
                if (isVisible)
                    ArticleViewHelper.bindArticle(listener, articleLayout, model.articles[index].article, model.articles[index].config)
                // Visibility is reset on every bind, so a holder reused for a shorter block hides
                // slots left over from a longer one. INVISIBLE keeps the empty slot's space in the
                // layout, unlike GONE.
                articleLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun clean() {}

    companion object {
        /**
         * Inflates without attaching to parent, which only supplies context and layout parameters.
         */
        fun create(parent: ViewGroup?): UpToThreeArticles {
            return UpToThreeArticles(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.article_composite_3column_3articles_no_image,
                    parent, false
                )
            )
        }
    }
}
