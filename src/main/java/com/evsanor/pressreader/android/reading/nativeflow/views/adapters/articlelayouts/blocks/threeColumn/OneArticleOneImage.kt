/*
 * Accepts a list for layout 306 when its first article card has a top image. Non-article blocks
 * are skipped, so that card need not be the first block in the list.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class OneArticleOneImage : Block {
    override val type = 306
    override val elementsNeeded = 1
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        return articles.size >= elementsNeeded
                && articles[0].article.topImage != null
    }
}
