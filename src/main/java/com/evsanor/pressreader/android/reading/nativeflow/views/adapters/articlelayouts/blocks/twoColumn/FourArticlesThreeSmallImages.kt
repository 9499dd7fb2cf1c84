/*
 * Accepts layout 207 for four or more article cards whose first three all have top images; the
 * fourth is not checked.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FourArticlesThreeSmallImages : Block {
    override val elementsNeeded: Int = 4
    override val type: Int = 207

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Cards after index 2 are never inspected, and the size test runs first so that the
        // indices exist.
        return articles.size >= elementsNeeded &&
                articles[0].article.topImage != null &&
                articles[1].article.topImage != null &&
                articles[2].article.topImage != null
    }

}
