/*
 * Builds the three-column article layout for mid-size and wider viewports. The constructor passes
 * thirteen fixed-shape blocks, with layouts from one to six articles, to the inherited blocks
 * call, plus one UpToThreeArticles block to universalBlocks. The companion register adds an
 * instance to the caller's queue only when the viewport width reaches getDimensionSize(800). There
 * is no upper bound, so on wide screens this layout can be queued next to the four-column one. At
 * exactly that width the two-column check, whose range is inclusive, also passes.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts

import android.content.Context
import android.graphics.Point

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.FiveArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.FourArticlesTwoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.OneArticleOneImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.SixArticlesWithImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.ThreeArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.ThreeArticlesNoImagesOneNoText
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.ThreeArticlesOneImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.ThreeArticlesTwoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.ThreeArticlesWithImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.TwoArticlesCenterImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.TwoArticlesLeftImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.TwoArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.TwoArticlesRightImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn.UpToThreeArticles

/**
 * The context is stored as a property but is not passed to any of the blocks listed here. None of
 * the three-column blocks takes it.
 */
class ThreeColumnArticleLayout(val context: Context) : ArticleLayout() {
    init {
        // The thirteen blocks are passed in this written order. Keep the order when editing the
        // list, because ArticleLayout decides what the order means.
        blocks(
            OneArticleOneImage(),
            TwoArticlesCenterImage(),
            TwoArticlesLeftImage(),
            TwoArticlesNoImages(),
            TwoArticlesRightImage(),
            ThreeArticlesWithImages(),
            ThreeArticlesNoImages(),
            ThreeArticlesNoImagesOneNoText(),
            ThreeArticlesOneImage(),
            ThreeArticlesTwoImages(),
            FourArticlesTwoImages(),
            FiveArticlesNoImages(),
            SixArticlesWithImages(),
        )
        // UpToThreeArticles is given separately through universalBlocks rather than being mixed
        // into the fixed shapes.
        universalBlocks(UpToThreeArticles())
    }

    companion object {
        /**
         * Adds at most one new instance to the queue. Where it lands depends on the order in which
         * the caller invokes the register functions.
         */
        fun register(queue: MutableList<ArticleLayout>, context: Context, viewPort: Point) {
            // The test is inclusive, so viewPort.x equal to getDimensionSize(800) qualifies.
            if (viewPort.x >= GlobalConfiguration.getDimensionSize(800)) {
                queue.add(ThreeColumnArticleLayout(context))
            }
        }
    }
}
