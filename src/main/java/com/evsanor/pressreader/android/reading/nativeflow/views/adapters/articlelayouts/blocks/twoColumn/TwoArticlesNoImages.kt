/*
 * Accepts layout 203 whenever at least two article cards are present, with no check on images or
 * text.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesNoImages: Block {
    override val elementsNeeded = 2
    override val type  = 203

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Non-article flow blocks in data are not counted toward the two.
        return articles.size >= elementsNeeded
    }
}
