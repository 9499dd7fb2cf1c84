/*
 * Maps core library items, newspapers and articles to tracking records; a library item passes null
 * where a newspaper passes its slug, and both pass the title twice.
 */
package com.evsanor.sdk.analytics

import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

internal fun MyLibraryItem.toAnalyticsMyLibraryItem() =
    TrackingIssue(cid, title, null, issueDate, title)

internal fun Newspaper.toAnalyticsNewspaper() =
    TrackingIssue(cid, title, slug, latestIssueDate, title)

/**
 * A missing issue or title gives null fields instead of an exception.
 */
internal fun Article.toAnalyticsArticle() =
    TrackingArticle(issue?.slug, title?.text, issue?.date)
