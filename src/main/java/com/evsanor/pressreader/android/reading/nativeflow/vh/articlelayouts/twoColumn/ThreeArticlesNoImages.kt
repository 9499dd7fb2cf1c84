/*
 * Binds a composite block of three articles into a two-column layout with no images, and builds
 * the view for it. create inflates the layout, and bind fills slots article1 to article3 from
 * model.articles positions 0 to 2 in order.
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

class ThreeArticlesNoImages(itemView: View) :
    FlowItemViewHolder<CompositeArticlesBlock>(itemView) {
    override fun bind(
        service: Service,
        model: CompositeArticlesBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        // Positions 0 to 2 are read without a size check, so the block needs at least three
        // articles or indexing throws IndexOutOfBoundsException. Extra articles are ignored, and
        // missing slot views are skipped.
        itemView.findViewById<ViewGroup>(R.id.article1)?.let {
            // Only the lead slot uses the bindArticle overload with an extra integer, here 10,
            // where the four-article one-large layout passes 12.
            ArticleViewHelper.bindArticle(
                listener,
                it,
                model.articles[0].article,
                10,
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
    }

    override fun clean() {}

    companion object {
        /**
         * Inflated with attachToRoot false, so parent only supplies context and layout parameters.
         */
        fun create(parent: ViewGroup?): ThreeArticlesNoImages {
            return ThreeArticlesNoImages(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.article_composite_2column_3articles_no_image,
                    parent, false
                )
            )
        }
    }
}
