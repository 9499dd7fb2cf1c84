/*
 * Accepts a list for layout 401 when it holds at least three article cards, and the first card has
 * a top image, a title of 45 or more characters and a preview of 300 or more.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.fourColumn

import android.content.Context
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block

class ThreeArticlesOneImage2Side(val context: Context): Block {
    override val type = 401
    override val elementsNeeded = 3
    override fun validate(data: List<FlowBlock>): Boolean {
        val articles = data.filterIsInstance<ArticleCardView>()
        // A null title or preview counts as length zero and fails its check.
        return articles.size >= elementsNeeded &&
                articles[0].article.topImage != null &&
                (articles[0].article.title?.text?.length ?: 0) >= 45 &&
                (articles[0].article.previewText?.length ?: 0) >= 300
    }
}
