/*
 * Link to another article, found by UUID through the source article's layout on each read, or
 * null.
 */
package com.evsanor.pressreader.android.core.layout

import java.util.UUID

class CrossArticleLink(private val sourceArticle: Article?, private val articleUid: UUID) {
    var rect: LayoutRect? = null

    val article: Article?
        get() = sourceArticle?.layout?.getArticle(articleUid)
}
