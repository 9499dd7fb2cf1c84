/*
 * Accepts a list for layout 312 when it holds at least five article cards and the first card's
 * weighted text length reaches 350.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FiveArticlesNoImages : Block {
    override val type = 312
    override val elementsNeeded = 5
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // Example: a 60-character title scores 90, so the first card's preview must add 260 more
        // characters.
        return articles.size >= elementsNeeded
                && (((articles[0].article.title?.text?.length ?: 0) * 1.5) + ((articles[0].article.previewText?.length ?: 0) )) >= 350
    }
}
