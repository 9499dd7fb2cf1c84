/*
 * Accepts a three-card layout where the first article card has no image but a long title and
 * preview, and the other two cards have top images.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesNoImage2SideWithImage(val context: Context) : Block {
    override val type = 413
    override val elementsNeeded = 3

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // A null title or preview makes the let chain null, and ?: false rejects it; e.g. a
        // 90-character title passes but 89 fails.
        return list.size >= elementsNeeded &&
                list[0].article.topImage == null &&
                list[1].article.topImage != null &&
                list[2].article.topImage != null &&
                list[0].article.title?.text?.length?.let { it >= 90 } ?: false &&
                list[0].article.previewText?.length?.let { it >= 250 } ?: false
    }
}
