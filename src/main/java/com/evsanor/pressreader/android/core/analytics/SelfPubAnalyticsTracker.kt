/*
 * Declares the sponsored-PDF tap events as interface methods with empty default bodies, so an
 * implementer overrides only the events it reports and other calls do nothing.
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
 * Events of sponsored (self-published) PDF issues.
 */
interface SelfPubAnalyticsTracker {

    /**
     * A tap in a carousel: listPosition and title identify the tapped entry. Unlike the
     * welcome-message event, the activity is also passed.
     */
    fun PR_SponsorPDF_tap_Carousel(activity: Activity, listPosition: Int, title: String) {}

    fun PR_SponsorPDF_tap_WelcomeMessage(listPosition: Int, title: String) {}
}
