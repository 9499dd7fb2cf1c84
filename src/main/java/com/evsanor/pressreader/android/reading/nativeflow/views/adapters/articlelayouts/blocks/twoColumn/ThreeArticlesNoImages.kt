/*
 * Accepts layout 210 when at least three article cards exist and the first has enough text, with
 * no image checks on any card.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesNoImages : Block {
    override val elementsNeeded: Int = 3
    override val type: Int = 210

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        return articles.size >= elementsNeeded &&
                (articles[0].article.title?.text?.length ?: 0).toDouble() * 1.5 +
                (articles[0].article.previewText?.length ?: 0) >= 350
    }

}
