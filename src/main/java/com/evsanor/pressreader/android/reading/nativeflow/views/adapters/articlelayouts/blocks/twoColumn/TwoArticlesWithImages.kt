/*
 * Accepts layout 201 when there are at least two article cards and both the first and second carry
 * a top image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesWithImages: Block {
    override val elementsNeeded = 2
    override val type: Int = 201

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // A third or later card is never examined, so its image does not affect the result.
        return articles.size >= elementsNeeded &&
               articles[0].article.topImage != null &&
               articles[1].article.topImage != null
    }
}
