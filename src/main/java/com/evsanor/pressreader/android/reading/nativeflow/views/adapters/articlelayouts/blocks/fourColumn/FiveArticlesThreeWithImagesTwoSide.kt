/*
 * Accepts a five-card layout when at least five article cards exist and the first three have top
 * images; cards four and five may lack one.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FiveArticlesThreeWithImagesTwoSide : Block {
    override val elementsNeeded = 5
    override val type = 405

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()

        // The size check comes first, so the indexed reads below never go out of bounds.
        return list.size >= elementsNeeded &&
                list[0].article.topImage != null &&
                list[1].article.topImage != null &&
                list[2].article.topImage != null

    }
}
