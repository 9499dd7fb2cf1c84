/*
 * Accepts a list for layout 303 when it holds at least three article cards and each of the first
 * three has a top image, with no checks on text length.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesWithImages : Block {
    override val type = 303
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // The size check runs first, so the index reads after it are never reached when fewer than
        // three cards exist.
        return articles.size >= elementsNeeded
                && articles[0].article.topImage != null
                && articles[1].article.topImage != null
                && articles[2].article.topImage != null
    }
}
