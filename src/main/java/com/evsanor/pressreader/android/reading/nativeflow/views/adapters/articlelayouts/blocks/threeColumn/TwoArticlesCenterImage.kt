/*
 * Accepts layout 310 when the flow blocks hold at least two article cards and the first card has a
 * top image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesCenterImage : Block {
    override val elementsNeeded: Int = 2
    override val type: Int = 310

    override fun validate(data: List<FlowBlock>): Boolean {
        // Non-article blocks are dropped, so index 0 means the first article card, not the first
        // flow block.
        val articles = data.filterIsInstance<ArticleCardView>()
        return articles.size >= elementsNeeded && articles[0].article.topImage != null
    }
}
