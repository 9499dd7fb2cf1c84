/*
 * Accepts a three-card layout when at least three article cards exist and the first has a top
 * image and enough text.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesCenterImageTwoSide(val context: Context) : Block {
    override val type = 410
    override val elementsNeeded = 3

    // Title characters count 1.5 times as much as preview characters.
    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // Only the first card is scored; e.g. a 100-character title and a 200-character preview
        // give 150 + 200 = 350, the minimum that passes.
        return list.size >= elementsNeeded &&
                list[0].article.topImage != null && (((list[0].article.title?.text?.length ?: 0) * 1.5 + (list[0].article.previewText?.length ?: 0)) >= 350.0)
    }
}
