/*
 * Lists the two sort orders an article search can request.
 */
package com.evsanor.pressreader.android.core.net

enum class ArticleSearchSorting {
    Relevance,
    Date
}
