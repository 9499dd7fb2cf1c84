package com.evsanor.pressreader.android.paymentflow.mapper

import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker

/**
 * What a purchase is in the analytics: an issue, an in-app product or a bundle as one bought
 * item.
 */
internal interface AnalyticsMapper<T> {
    fun map(item: T): AnalyticsTracker.PurchaseItem
}
