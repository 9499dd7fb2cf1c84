/*
 * Accepts a four-card layout only when the first four article cards, counted after non-article
 * blocks are dropped, all have top images.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FourArticlesWithImages : Block {
    override val elementsNeeded = 4
    override val type = 403

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // Length is checked first, so fewer than four cards returns false instead of throwing on
        // the index reads.
        return list.size >= elementsNeeded &&
                list[0].article.topImage != null &&
                list[1].article.topImage != null &&
                list[2].article.topImage != null &&
                list[3].article.topImage != null
    }
}
