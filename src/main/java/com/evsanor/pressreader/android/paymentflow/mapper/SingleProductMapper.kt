/*
 * Turns an issue response into an analytics purchase item for one single copy, keyed by the issue
 * cid and named by the issue title.
 */
package com.evsanor.pressreader.android.paymentflow.mapper

import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker

internal object SingleProductMapper : AnalyticsMapper<GetIssuesResponse> {
    override fun map(item: GetIssuesResponse): AnalyticsTracker.PurchaseItem {
        // A null cid, title or currency becomes an empty string; price and pricePerItem share
        // priceRaw because quantity is one.
        return AnalyticsTracker.PurchaseItem(
            itemId = item.issueCid ?: "",
            itemName = item.issueTitle ?: "",
            // N.B. We know for sure that it's not subscription
            category = AnalyticsTracker.PurchaseItemCategory.SingleCopy,
            price = item.priceRaw,
            currency = item.priceCurrency ?: "",
            quantity = 1,
            pricePerItem = item.priceRaw
        )
    }
}
