/*
 * Declares the search-screen events as an interface of their own, apart from AnalyticsTracker. A
 * tracker takes part by implementing it, and AnalyticsService forwards these events only to such
 * trackers. Each event has an empty default, so an implementation overrides only the ones it
 * reports. allTab and totalArticleCount arrive exactly as the caller passed them to the service.
 */
package com.evsanor.pressreader.android.core.analytics

import android.app.Activity
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

/**
 * Search screen events.
 */
interface SearchAnalyticsTracker {

    fun PR_Search_Interest_Click(allTab: Boolean) {}

    fun PR_Search_Interest_Tab_Click() {}

    fun PR_Search_Interest_SeeAll_Click() {}

    fun PR_Search_Article_Click(allTab: Boolean) {}

    fun PR_Search_Article_Tab_Click() {}

    fun PR_Search_Article_SeeAll_Click() {}

    fun PR_Search_Article_Loaded(totalArticleCount: Int, allTab: Boolean) {}

    fun PR_Search_Publication_Click(allTab: Boolean) {}

    fun PR_Search_Publication_Tab_Click() {}

    fun PR_Search_Publication_SeeAll_Click() {}

    fun PR_Search_History_Term_Click() {}

    fun PR_Search_Results() {}

    fun PR_SearchBookClick(allTab: Boolean) {}

    fun PR_SearchBookTabClick() {}

    fun PR_SearchBookSeeAllClick() {}
}
