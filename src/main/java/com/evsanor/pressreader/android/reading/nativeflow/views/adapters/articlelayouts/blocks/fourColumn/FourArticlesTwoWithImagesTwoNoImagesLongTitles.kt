/*
 * Accepts a four-card layout where the first two article cards have top images and the third and
 * fourth have titles longer than 30 characters.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FourArticlesTwoWithImagesTwoNoImagesLongTitles : Block {
    override val elementsNeeded = 4
    override val type = 407

    override fun validate(data: List<FlowBlock>): Boolean {
        val list = data.filterIsInstance<ArticleCardView>()
        // A null title makes let yield null, which fails the == true test; a title of exactly 30
        // characters is also rejected.
        return list.size >= elementsNeeded &&
                list[0].article.topImage != null &&
                list[1].article.topImage != null &&
                list[2].article.title?.text?.let { title -> title.length > 30 } == true &&
                list[3].article.title?.text?.let { title -> title.length > 30 } == true
    }
}
