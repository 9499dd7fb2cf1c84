/*
 * Accepts layout 206 for three or more article cards when the second and third have top images and
 * their titles balance the first card's text.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.descriptionSpace
import com.evsanor.pressreader.android.reading.nativeflow.blocks.titleSpace
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesTwoSmallImages : Block {
    override val elementsNeeded: Int = 3
    override val type: Int = 206

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        return articles.size >= elementsNeeded &&
                articles[1].article.topImage != null &&
                articles[2].article.topImage != null &&
                (titleSpace(articles[1]) + titleSpace(articles[2])) * 2 >=
                (titleSpace(articles[0]) + descriptionSpace(articles[0]))
    }

}
