package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.threeColumn.UpToThreeArticles
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.twoColumn.FourArticlesOneLargeTwoSmallImages
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.twoColumn.FourArticlesThreeSmallImages
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.twoColumn.SingleArticle
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.twoColumn.SingleArticleRightImage
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.twoColumn.ThreeArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.vm.ArticleViewBlock
import ep.odyssey.PdfDocumentController

/**
 * Makes the row of each view type of a reading flow: loading rows (negative types), section
 * headers and feed sections, article cards in their forms (2 and 101-106), the composite rows of
 * the tablet layouts (2xx-4xx; a layout without a row of its own shows its cards in the row of
 * up to three), the end of a flow and its empty result. A type it has no row for gets an empty one.
 */
open class FlowBlockViewHolderFactory {

    open fun createViewHolder(parent: ViewGroup?, viewType: Int): FlowItemViewHolder<*> {
        val group = parent!!
        return when (viewType) {
            -2, -5 -> LoadingViewHolder.create(group)
            -3 -> LoadingViewHolder.createFullScreen(group)
            -4 -> LoadingViewHolder.createManualLoading(group)
            1, 10 -> HomeFeedSectionFlowObjectViewHolder.create(group)
            11 -> HomeFeedSectionContinueViewHolder.create(group)
            15 -> SectionHeaderBlockViewHolder.create(group)
            24 -> InterestsHeaderViewHolder.create(group)
            2, ArticleViewBlock.TYPE_ARTICLE_SMALL, ArticleViewBlock.TYPE_ARTICLE_INVERT,
            ArticleViewBlock.TYPE_ARTICLE_INNER -> SmallArticleViewHolder.create(group)
            ArticleViewBlock.TYPE_ARTICLE_ANCHOR -> AnchorArticleViewHolder.create(group)
            ArticleViewBlock.TYPE_ARTICLE_COMPACT -> CompactArticleViewHolder.create(group)
            ArticleViewBlock.TYPE_ARTICLE_COMPACT_IMAGE -> CompactArticleImageViewHolder.create(group)
            5 -> EmptyResultViewHolder.create(group)
            6 -> EndOfStreamViewHolder.create(group)
            8 -> PageSetViewHolder.create(group)
            202 -> SingleArticle.create(group)
            205 -> FourArticlesOneLargeTwoSmallImages.create(group)
            207 -> FourArticlesThreeSmallImages.create(group)
            208 -> SingleArticleRightImage.create(group)
            210 -> ThreeArticlesNoImages.create(group)
            in 200..499 -> UpToThreeArticles.create(group)
            Int.MAX_VALUE -> DebugUnknownViewHolder.create(group)
            else -> EmptyRowViewHolder(View(group.context))
        }
    }

    /**
     * The row of a block no row is made for: nothing to show.
     */
    private class EmptyRowViewHolder(itemView: View) : FlowItemViewHolder<FlowBlock>(itemView) {
        override fun bind(service: Service, model: FlowBlock, listener: FlowListener,
                          pdfController: PdfDocumentController?,
                          articlePreviewLayoutManager: ArticlePreviewLayoutManager, mode: FlowMode) {
        }

        override fun clean() {
        }
    }
}
