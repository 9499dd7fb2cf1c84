/*
 * Same test as the center-image block but under type 309: at least two article cards, the first
 * with a top image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesLeftImage : Block {
    override val elementsNeeded: Int = 2
    override val type: Int = 309

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // The && short-circuits, so articles[0] is read only after the size check has passed.
        return articles.size >= elementsNeeded && articles[0].article.topImage != null
    }
}
