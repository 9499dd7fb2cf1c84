/*
 * Block layout of type 211 that asks for two elements but passes any list holding at least one
 * ArticleCardView; one card plus one other block passes, no cards fails.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class UpToTwoArticles : Block {
    override val type = 211
    override val elementsNeeded = 2

    override fun validate(data: List<FlowBlock>): Boolean {
        return if (data.filterIsInstance(ArticleCardView::class.java).size >= 1) {
            true
        } else {
            false
        }
    }
}
