/*
 * Accepts a four-card layout whenever the data holds at least four article cards, with no image or
 * text conditions; other block types are not counted.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FourArticlesNoImages: Block {
    override val type = 402
    override val elementsNeeded = 4
    override fun validate(data: List<FlowBlock>) =
        data.filterIsInstance<ArticleCardView>().size >= elementsNeeded
}
