/*
 * Defines one ArticleLayout preset with fifteen supported blocks and UpToFourArticles as its only
 * universal fallback, plus the register hook that ArticleLayoutFactory calls while sorting presets
 * by viewport shape. The factory calls this hook only for viewports that are not wider than tall,
 * so instances end up in its portrait list.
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
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesNoImages2Column
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesOneImage2Column2Side
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.ThreeArticlesOneImage2Side
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn.UpToFourArticles

/**
 * Four-column layouts for viewports at least getDimensionSize(1080) wide
 */
class FourColumnNarrowArticleLayout(val context: Context) : ArticleLayout() {
    /**
     * The block order sets the first try order for buildLayout, starting with
     * ThreeArticlesOneImage2Side. Each match then rotates that order.
     */
    init {
        blocks(ThreeArticlesOneImage2Side(context), FourArticlesWithImages(), FourArticlesNoImages(),
                EightArticlesWithImages(), FiveArticlesThreeWithImagesTwoSide(), FourArticlesTwoWithImagesTwoNoImages(),
                FourArticlesTwoWithImagesTwoNoImagesLongTitles(), SixArticlesNoImages(), ThreeArticlesCenterImageTwoSide(context),
                ThreeArticlesCenterImageTwoSideOneRow(context), ThreeArticlesNoImage(context), ThreeArticlesNoImage2SideWithImage(context),
                ThreeArticlesNoImageOneSideWithImage(context), ThreeArticlesNoImages2Column(), ThreeArticlesOneImage2Column2Side(context))

        // UpToFourArticles is tried only when the caller allows universal layouts and no supported
        // block validates the remaining articles.
        universalBlocks(UpToFourArticles())
    }

    companion object {
        /**
         * Adds a new instance each time the check passes, so every registered copy keeps its own
         * block rotation. Nothing is added when the check fails, which can leave the factory's
         * list empty.
         */
        fun register(queue: MutableList<ArticleLayout>, context: Context, viewPort: Point) {
            // Only the x coordinate is checked. In the factory's calls this is the shorter or
            // equal side, because the hook runs only for viewports that are not wider than tall.
            if (viewPort.x >= GlobalConfiguration.getDimensionSize(1080)) {
                queue.add(FourColumnNarrowArticleLayout(context))
            }
        }
    }
}
