/*
 * Decides whether a list of flow blocks can fill layout 415, counting only article cards: it needs
 * at least three, and the first card's title and preview must meet one of two length pairs. A
 * missing title or preview counts as zero.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesNoImages2Column: Block {
    override val type = 415
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // Example: a 40-character title with a 200-character preview fails both pairs, while a
        // 65-character title with 160 preview characters passes the second.
        return articles.size >= elementsNeeded
                && (
                (((articles[0].article.title?.text?.length ?: 0) >= 30) && ((articles[0].article.previewText?.length ?: 0) >= 350))
                    || ((articles[0].article.title?.text?.length ?: 0) >= 60) && ((articles[0].article.previewText?.length ?: 0) >= 150)
                )
    }
}
