/*
 * A preview layout manager that takes the first of the article's flow images rather than choosing
 * a best one; a null article or an empty list gives null.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views

import android.content.Context
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Image

class FirstFromTopArticlePreviewLayoutManager(context: Context?, maxWidth: Int, maxHeight: Int) : ArticlePreviewLayoutManager(context, maxWidth, maxHeight) {

    override fun findBestImage(article: Article?): Image? = article?.getImagesForFlow()?.firstOrNull()
}
