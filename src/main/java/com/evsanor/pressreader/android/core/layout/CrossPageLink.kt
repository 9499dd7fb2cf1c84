/*
 * Link to a page by one-based number, looked up in the article's layout pages on each read.
 */
package com.evsanor.pressreader.android.core.layout

class CrossPageLink(private val article: Article?, val pageNumber: Int) {
    var rect: LayoutRect? = null

    val page: Page?
        get() = article?.layout?.pages?.get(pageNumber - 1)
}
