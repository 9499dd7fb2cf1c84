/*
 * Accepts a list for layout 305 when it holds at least three article cards and the first two have
 * top images. The score of 1.5 times the first card's title length plus the third card's preview
 * length must also reach 350.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesTwoImages : Block {
    override val type = 305
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // Example: an 80-character first title scores 120, so the third card's preview needs at
        // least 230 characters.
        return articles.size >= elementsNeeded
                && articles[0].article.topImage != null
                && articles[1].article.topImage != null
                && (((articles[0].article.title?.text?.length ?: 0) * 1.5)
                + ((articles[2].article.previewText?.length ?: 0)) >= 350)
    }
}
