/*
 * Converts an in-app billing product into an analytics purchase item with a quantity of one,
 * taking both price and pricePerItem from priceRaw.
 */
package com.evsanor.pressreader.android.paymentflow.mapper

import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.iap.IapProduct

internal object IapProductMapper : AnalyticsMapper<IapProduct> {
    override fun map(item: IapProduct): AnalyticsTracker.PurchaseItem {
        // A missing sku, name or currency is reported as an empty string rather than null;
        // isSubscription picks Subscription, otherwise SingleCopy.
        return AnalyticsTracker.PurchaseItem(
            itemId = item.sku ?: "",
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
