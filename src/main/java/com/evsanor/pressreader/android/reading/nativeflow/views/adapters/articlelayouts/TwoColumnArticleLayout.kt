/*
 * Builds the two-column article layout for narrower viewports. The constructor passes ten
 * fixed-shape blocks, covering one to four articles, to blocks, and one UpToTwoArticles block to
 * universalBlocks. The companion register adds an instance only when the viewport width lies in an
 * inclusive range between getDimensionSize(0) and getDimensionSize(800). Because the three-column
 * register also accepts a width equal to getDimensionSize(800), a viewport of exactly that width
 * gets both layouts queued.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts

import android.content.Context
import android.graphics.Point

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.FourArticlesOneLargeTwoSmallImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.FourArticlesThreeSmallImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.SingleArticle
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.SingleArticleRightImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.ThreeArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.ThreeArticlesOneLargeImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.ThreeArticlesTwoSmallImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.TwoArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.TwoArticlesOneImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.TwoArticlesWithImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn.UpToTwoArticles

/**
 * The context is kept as a property but none of the ten blocks here is built with it.
 */
class TwoColumnArticleLayout(val context: Context) : ArticleLayout() {
    init {
        // The ten blocks are passed in this written order. ArticleLayout decides what the order
        // means, so keep it when editing.
        blocks(
            FourArticlesThreeSmallImages(),
            FourArticlesOneLargeTwoSmallImages(),
            SingleArticle(),
            SingleArticleRightImage(),
            ThreeArticlesNoImages(),
            ThreeArticlesOneLargeImage(),
            ThreeArticlesTwoSmallImages(),
            TwoArticlesNoImages(),
            TwoArticlesOneImage(),
            TwoArticlesWithImages(),
        )
        // UpToTwoArticles is registered through universalBlocks, apart from the fixed shapes
        // above.
        universalBlocks(UpToTwoArticles())
    }

    companion object {
        /**
         * Adds at most one new instance, and only when the width check passes. The place in the
         * queue depends on the caller's order of register calls.
         */
        fun register(queue: MutableList<ArticleLayout>, context: Context, viewPort: Point) {
            val minWidth = GlobalConfiguration.getDimensionSize(0)
            val maxWidth = GlobalConfiguration.getDimensionSize(800)
            // Both ends of the range are inclusive. A width equal to maxWidth passes here and also
            // passes the three-column >= test, while a width above maxWidth is rejected.
            if (viewPort.x in minWidth..maxWidth) {
                queue.add(TwoColumnArticleLayout(context))
            }
        }
    }
}
