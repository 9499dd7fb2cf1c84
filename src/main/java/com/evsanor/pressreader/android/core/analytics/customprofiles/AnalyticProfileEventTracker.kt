/*
 * Lists the reading events a tracker for publisher analytics profiles must report: issue open and
 * download, page preview and zoom by page number, and article preview and full view.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Issue

/**
 * The reading events that publishers' analytics profiles count.
 */
interface AnalyticProfileEventTracker {
    fun issueOpen(issue: Issue)
    fun download(issue: Issue)
    fun pagePreview(pageNumber: Int, issue: Issue)
    fun pageZoom(pageNumber: Int, issue: Issue)
    fun articlePreview(article: Article)
    fun articleDetailed(article: Article)
}
