/*
 * Binds a composite block of four articles into a two-column layout whose resource name calls for
 * one large and two small images, and builds the view for it. create inflates the layout. bind
 * then fills slots article1 to article4 from model.articles positions 0 to 3, one to one.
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

class FourArticlesOneLargeTwoSmallImages(itemView: View) :
    FlowItemViewHolder<CompositeArticlesBlock>(itemView) {
    override fun bind(
        service: Service,
        model: CompositeArticlesBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        // bind expects model.articles to hold at least four entries. It reads positions 0 to 3
        // without checking the size, so a shorter list throws IndexOutOfBoundsException. A slot
        // missing from the inflated layout is skipped silently by the safe call.
        itemView.findViewById<ViewGroup>(R.id.article1)?.let {
            // Only this first slot uses the bindArticle overload that takes an extra integer,
            // passing 12. The other three slots use the form without it.
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[0].article,
                12,
                model.articles[0].config
            )
        }
        itemView.findViewById<ViewGroup>(R.id.article2)?.let {
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[1].article,
                model.articles[1].config
            )
        }
        itemView.findViewById<ViewGroup>(R.id.article3)?.let {
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[2].article,
                model.articles[2].config
            )
        }
        itemView.findViewById<ViewGroup>(R.id.article4)?.let {
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[3].article,
                model.articles[3].config
            )
        }
    }

    override fun clean() {}

    companion object {
        /**
         * attachToRoot is false, so the view is not added to parent, and parent supplies only
         * context and layout parameters.
         */
        fun create(parent: ViewGroup?): FourArticlesOneLargeTwoSmallImages {
            return FourArticlesOneLargeTwoSmallImages(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.article_composite_2column_4articles_1large_2small_images,
                    parent, false
                )
            )
        }
    }
}
