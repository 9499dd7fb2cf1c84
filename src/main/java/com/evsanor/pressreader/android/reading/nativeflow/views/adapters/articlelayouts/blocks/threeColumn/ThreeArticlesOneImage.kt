/*
 * Accepts a list for layout 304 when it holds at least three article cards, and the first card has
 * a top image and a weighted text score of 300 or more.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesOneImage : Block {
    override val type = 304
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // Example: a 50-character title scores 75, so the first card's preview needs at least 225
        // characters.
        return articles.size >= elementsNeeded
                && articles[0].article.topImage != null
                && (((articles[0].article.title?.text?.length ?: 0) * 1.5)
                + ((articles[0].article.previewText?.length ?: 0)) >= 300)
    }
}
