/*
 * Accepts a three-card layout whenever the data holds at least three article cards; no image or
 * text conditions apply, and non-article blocks are excluded from the count.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesNoImage(val context: Context) : Block {
    override val type = 412
    override val elementsNeeded = 3

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        return list.size >= elementsNeeded
    }
}
