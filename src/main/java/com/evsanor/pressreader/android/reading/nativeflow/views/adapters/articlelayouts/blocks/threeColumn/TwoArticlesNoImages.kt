/*
 * Accepts layout 307 whenever at least two article cards are present, with no check on images or
 * text length.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesNoImages: Block {
    override val elementsNeeded: Int = 2
    override val type = 307

    override fun validate(data: List<FlowBlock>): Boolean {
        // Other FlowBlock kinds in data do not count toward the two.
        val articles = data.filterIsInstance<ArticleCardView>()
        return articles.size >= elementsNeeded
    }
}
