/*
 * Converts a bundle purchase product into an analytics purchase item for a single unit, so the
 * total price and the per-item price are both the raw price.
 */
package com.evsanor.pressreader.android.paymentflow.mapper

import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.purchase.BundleProduct

internal object BundleProductMapper : AnalyticsMapper<BundleProduct> {
    override fun map(item: BundleProduct): AnalyticsTracker.PurchaseItem {
        // A null name or currency becomes an empty string, and the numeric id is turned into text;
        // isSubscription alone picks Subscription or SingleCopy.
        return AnalyticsTracker.PurchaseItem(
            itemId = item.id.toString(),
            itemName = item.name ?: "",
            category = if (item.isSubscription)
                AnalyticsTracker.PurchaseItemCategory.Subscription
            else
                // N.B. We know for sure that it's not subscription
                AnalyticsTracker.PurchaseItemCategory.SingleCopy,
            price = item.priceRaw,
            currency = item.currency ?: "",
            quantity = 1,
            pricePerItem = item.priceRaw
        )
    }
}
