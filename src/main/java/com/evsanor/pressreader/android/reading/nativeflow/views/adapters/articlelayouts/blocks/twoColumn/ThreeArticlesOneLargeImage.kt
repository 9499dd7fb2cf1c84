/*
 * Accepts layout 204 when there are at least three article cards and the first has a top image;
 * the second and third may have none.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesOneLargeImage: Block {
    override val elementsNeeded: Int = 3
    override val type: Int = 204

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Index 0 counts only article cards, because other flow blocks are filtered out first.
        return articles.size >= elementsNeeded && articles[0].article.topImage != null
    }
}
