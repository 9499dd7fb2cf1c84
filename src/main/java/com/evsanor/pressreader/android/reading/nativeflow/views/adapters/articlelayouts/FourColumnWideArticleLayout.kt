/*
 * Builds the article layout offered on the widest viewports, where rows are four columns across.
 * The constructor hands fourteen fixed-shape blocks to the inherited blocks call and one
 * UpToFourArticles block to universalBlocks. The companion register is the only way shown to add
 * this layout to a caller's queue, and it does so only when the viewport is wide enough. There is
 * no upper width bound, so a viewport that passes here also passes the three-column check at
 * getDimensionSize(800) whenever that value is not larger.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts

import android.content.Context
import android.graphics.Point

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.EightArticlesWithImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.FiveArticlesThreeWithImagesTwoSide
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.FourArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.FourArticlesTwoWithImagesTwoNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.FourArticlesTwoWithImagesTwoNoImagesLongTitles
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.FourArticlesWithImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.SixArticlesNoImages
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesCenterImageTwoSide
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesCenterImageTwoSideOneRow
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesNoImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesNoImage2SideWithImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesNoImageOneSideWithImage
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesOneImage2Column2Side
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesOneImage2Side
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.UpToFourArticles

/**
 * Holds the context only so that the seven context-taking blocks can be built during init; the
 * other seven blocks are created without it.
 */
class FourColumnWideArticleLayout(val context: Context) : ArticleLayout() {
    init {
        // The block instances are passed in this written order. Any meaning of that order is
        // decided by ArticleLayout, so keep the order when adding or removing entries.
        blocks(
            ThreeArticlesOneImage2Side(context),
            FourArticlesWithImages(),
            FourArticlesNoImages(),
            EightArticlesWithImages(),
            FiveArticlesThreeWithImagesTwoSide(),
            FourArticlesTwoWithImagesTwoNoImages(),
            FourArticlesTwoWithImagesTwoNoImagesLongTitles(),
            SixArticlesNoImages(),
            ThreeArticlesCenterImageTwoSide(context),
            ThreeArticlesCenterImageTwoSideOneRow(context),
            ThreeArticlesNoImage(context),
            ThreeArticlesNoImage2SideWithImage(context),
            ThreeArticlesNoImageOneSideWithImage(context),
            ThreeArticlesOneImage2Column2Side(context),
        )
        // UpToFourArticles goes through universalBlocks rather than blocks, so it is kept apart
        // from the fourteen fixed shapes above.
        universalBlocks(UpToFourArticles())
    }

    companion object {
        /**
         * Appends at most one new instance to the given queue, and adds nothing when the width
         * test fails. The position in the queue follows the order in which the caller runs the
         * register functions.
         */
        fun register(queue: MutableList<ArticleLayout>, context: Context, viewPort: Point) {
            // The threshold is four times 270, which is 1080, run through getDimensionSize.
            // Because the test uses >=, a viewport whose x equals that converted value still gets
            // this layout.
            if (viewPort.x >= GlobalConfiguration.getDimensionSize(4 * 270)) {
                queue.add(FourColumnWideArticleLayout(context))
            }
        }
    }
}
