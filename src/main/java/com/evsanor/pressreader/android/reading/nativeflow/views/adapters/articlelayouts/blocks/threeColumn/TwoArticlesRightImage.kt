/*
 * Accepts layout 308 for two or more article cards when the second has a top image and the first
 * carries enough text.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesRightImage : Block {
    override val elementsNeeded: Int = 2
    override val type: Int = 308

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        return articles.size >= elementsNeeded &&
                articles[1].article.topImage != null &&
                (articles[0].article.title?.text?.length ?: 0).toDouble() * 1.5 + (articles[0].article.previewText?.length ?: 0) >= 450
    }

}
