/*
 * Accepts an eight-card layout only when the first eight article cards, ignoring non-article
 * blocks, all have a top image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class EightArticlesWithImages: Block {
    override val type = 408
    override val elementsNeeded = 8

    /**
     * The size test comes first, so take always returns exactly eight cards when the image filter
     * runs.
     */
    override fun validate(data: List<FlowBlock>) =
        data.filterIsInstance<ArticleCardView>().let { articles ->
            articles.size >= elementsNeeded && articles.take(elementsNeeded).filter { it.article.topImage != null }.size == elementsNeeded
        }
}
