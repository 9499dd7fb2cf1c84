/*
 * Receives issue page data two ways: a library item, or web image URLs plus reading direction.
 */
package com.evsanor.pressreader.android.view.presenter.view

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

interface IssuePagesView {
    fun dataReady(item: MyLibraryItem)
    fun dataReady(data: WebIssueData)
    data class WebIssueData(val imageUrls: List<String>, val isRightToLeft: Boolean)
}
