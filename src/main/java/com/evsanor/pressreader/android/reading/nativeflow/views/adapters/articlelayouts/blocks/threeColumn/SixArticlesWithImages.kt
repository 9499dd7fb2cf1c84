/*
 * Accepts a list for layout 313 only when it holds at least six article cards and each of the
 * first six has a top image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.threeColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class SixArticlesWithImages : Block {
    override val type = 313
    override val elementsNeeded = 6
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()

        // Cards after the sixth are not checked, and one missing image among the first six rejects
        // the layout.
        return articles.size >= elementsNeeded
                && articles[0].article.topImage != null
                && articles[1].article.topImage != null
                && articles[2].article.topImage != null
                && articles[3].article.topImage != null
                && articles[4].article.topImage != null
                && articles[5].article.topImage != null
    }
}
