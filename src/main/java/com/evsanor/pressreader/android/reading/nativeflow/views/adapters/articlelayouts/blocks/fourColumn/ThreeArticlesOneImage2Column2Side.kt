/*
 * Accepts a list for layout 404 when it holds at least three article cards, and the first card has
 * a top image and a weighted text length of 350 or more.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesOneImage2Column2Side(val context: Context): Block {
    override val type = 404
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // Title length counts 1.5 times as much as preview length, so a 100-character title scores
        // 150 and needs 200 preview characters to reach 350.
        return articles.size >= elementsNeeded &&
                articles[0].article.topImage != null &&
                (((articles[0].article.title?.text?.length ?: 0) * 1.5) + ((articles[0].article.previewText?.length ?: 0))) >= 350
    }
}
