/*
 * Accepts a list for layout 302 when it holds at least three article cards and the first card's
 * title is 90 or more characters long.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesNoImagesOneNoText : Block {
    override val type = 302
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // A null title counts as zero and fails the check.
        return articles.size >= elementsNeeded && ((articles[0].article.title?.text?.length ?: 0) >= 90)
    }
}
