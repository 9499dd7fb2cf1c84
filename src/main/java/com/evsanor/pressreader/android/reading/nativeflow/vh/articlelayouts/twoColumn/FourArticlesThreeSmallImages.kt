/*
 * Binds a composite block of four articles into a two-column four-article layout, and builds the
 * view for it. create inflates the layout, and bind maps slots article1 to article4 onto
 * model.articles positions 0 to 3 in order. Unlike the one-large variant, every slot here goes
 * through the same bindArticle form, with only an article and a config.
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

class FourArticlesThreeSmallImages(itemView: View) :
    FlowItemViewHolder<CompositeArticlesBlock>(itemView) {
    override fun bind(
        service: Service,
        model: CompositeArticlesBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        // model.articles must hold at least four entries, because positions 0 to 3 are read
        // directly and a shorter list throws IndexOutOfBoundsException. A slot id absent from the
        // layout just skips that article.
        itemView.findViewById<ViewGroup>(R.id.article1)?.let {
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[0].article,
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


    /**
     * Nothing to release here, since the holder keeps no state beyond its item view.
     */
    override fun clean() {}

    companion object {
        /**
         * attachToRoot is false, so the caller adds the view, and parent lends only context and
         * layout parameters.
         */
        fun create(parent: ViewGroup?): FourArticlesThreeSmallImages {
            return FourArticlesThreeSmallImages(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.article_composite_2column_4articles,
                    parent, false
                )
            )
        }
    }
}
