/*
 * Accepts layout 314 as soon as a single article card is present.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class UpToThreeArticles: Block {
    override val elementsNeeded: Int = 3
    override val type: Int = 314

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Compares with 1, not elementsNeeded, so one, two or three cards all pass; a list with no
        // cards fails.
        return articles.size >= 1
    }
}
