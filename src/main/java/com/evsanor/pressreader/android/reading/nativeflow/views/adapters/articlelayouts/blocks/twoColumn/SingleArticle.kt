/*
 * Accepts layout 202 for a single article card that has a top image and a rate of at least 3.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class SingleArticle: Block {
    override val elementsNeeded: Int = 1
    override val type: Int = 202

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Only the first article card is judged; a rate of 2 fails even with an image, while 3 or
        // more passes.
        return articles.size >= elementsNeeded &&
               articles[0].article.topImage != null &&
               articles[0].article.rate >= 3
    }
}
