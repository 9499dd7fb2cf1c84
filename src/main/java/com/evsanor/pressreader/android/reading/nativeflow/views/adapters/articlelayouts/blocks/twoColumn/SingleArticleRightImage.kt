/*
 * Accepts layout 208 when the first article card has a top image and a rate of 3 or higher; later
 * cards are not examined.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class SingleArticleRightImage: Block {
    override val elementsNeeded: Int = 1
    override val type: Int = 208

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Size is tested first, so an empty card list returns false instead of throwing.
        return articles.size >= elementsNeeded &&
                articles[0].article.topImage != null &&
                articles[0].article.rate >= 3
    }
}
