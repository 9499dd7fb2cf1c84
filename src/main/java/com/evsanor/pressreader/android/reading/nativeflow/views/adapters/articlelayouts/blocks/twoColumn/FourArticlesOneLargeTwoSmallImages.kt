/*
 * Accepts layout 205 when there are at least four article cards and the first, second and fourth
 * have top images; the third card may lack one.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.twoColumn

import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class FourArticlesOneLargeTwoSmallImages : Block {
    override val elementsNeeded: Int = 4
    override val type: Int = 205

    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Size is checked before indexing, so articles[3] cannot go out of bounds.
        return articles.size >= elementsNeeded &&
                articles[0].article.topImage != null &&
                articles[1].article.topImage != null &&
                articles[3].article.topImage != null
    }

}
