package com.evsanor.sdk.analytics

/**
 * An analytics receiver that an application hands to PressReader.init (PressReader.Params): the
 * SDK registers its core tracker with the reader's analytics.
 */
interface AnalyticsTracker {
    val tracker: com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
}
