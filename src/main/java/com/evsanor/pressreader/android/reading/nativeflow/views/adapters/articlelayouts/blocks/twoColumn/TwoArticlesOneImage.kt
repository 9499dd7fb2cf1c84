/*
 * Accepts layout 209 when there are at least two article cards and the second has a top image; the
 * first may have none.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class TwoArticlesOneImage : Block {
    override val elementsNeeded: Int = 2
    override val type: Int = 209

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Short-circuit evaluation keeps articles[1] from being read on a shorter list.
        return articles.size >= elementsNeeded && articles[1].article.topImage != null
    }
}
