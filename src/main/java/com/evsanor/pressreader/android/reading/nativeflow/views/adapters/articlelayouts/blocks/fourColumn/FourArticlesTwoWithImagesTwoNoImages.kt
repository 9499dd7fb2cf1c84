/*
 * Accepts a four-card layout where the first two article cards have top images and the last two
 * carry enough text to fill a slot without an image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FourArticlesTwoWithImagesTwoNoImages : Block {
    override val elementsNeeded = 4
    override val type = 406

    // Title characters count 1.5 times as much as preview characters.
    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // A missing title or preview counts as zero; e.g. a 40-character title and a 190-character
        // preview score 60 + 190 = 250, which passes.
        return list.size >= elementsNeeded &&
                list[0].article.topImage != null &&
                list[1].article.topImage != null &&
                ((list[2].article.title?.text?.length ?: 0) * 1.5 + (list[2].article.previewText?.length ?: 0)) >= 250.0 &&
                ((list[3].article.title?.text?.length ?: 0) * 1.5 + (list[3].article.previewText?.length ?: 0)) >= 250.0
    }
}
