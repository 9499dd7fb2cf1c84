/*
 * Accepts a three-card layout when there are at least three article cards and the first has a top
 * image, with no text threshold on any card.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesCenterImageTwoSideOneRow(val context: Context) : Block {
    override val type = 411
    override val elementsNeeded = 3

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // Cards two and three are not inspected.
        return list.size >= elementsNeeded &&
                list[0].article.topImage != null
    }
}
