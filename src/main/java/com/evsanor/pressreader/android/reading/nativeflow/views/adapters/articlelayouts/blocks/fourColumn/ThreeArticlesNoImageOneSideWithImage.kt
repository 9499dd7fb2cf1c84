/*
 * Accepts a three-card layout where the first two article cards have no image and long previews,
 * and the third has a top image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesNoImageOneSideWithImage(val context: Context) : Block {
    override val type = 414
    override val elementsNeeded = 3

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // The first card also needs a title of at least 60 characters; the second card's title is
        // not checked, and any null length fails via ?: false.
        return list.size >= elementsNeeded &&
                list[0].article.topImage == null &&
                list[0].article.title?.text?.length?.let { it >= 60 } ?: false &&
                list[0].article.previewText?.length?.let { it >= 350 } ?: false &&
                list[1].article.topImage == null &&
                list[1].article.previewText?.length?.let { it >= 350 } ?: false &&
                list[2].article.topImage != null
    }
}
