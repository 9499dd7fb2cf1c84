/*
 * Accepts a six-card layout only when the first six article cards all lack a top image, the
 * reverse of the eight-card image check.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class SixArticlesNoImages: Block {
    override val type = 409
    override val elementsNeeded = 6

    /**
     * Cards past the sixth are ignored, so their images do not matter.
     */
    override fun validate(data: List<FlowBlock>) =
        data.filterIsInstance<ArticleCardView>().let { articles ->
            articles.size >= elementsNeeded && articles.take(elementsNeeded).filter { it.article.topImage == null }.size == elementsNeeded
        }

}
