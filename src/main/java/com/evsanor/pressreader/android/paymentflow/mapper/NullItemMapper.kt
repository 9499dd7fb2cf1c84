/*
 * Supplies a placeholder analytics purchase item for any input, including null, when no product
 * details are available.
 */
package com.evsanor.pressreader.android.paymentflow.mapper

import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker

internal object NullItemMapper: AnalyticsMapper<Any?> {
    override fun map(item: Any?): AnalyticsTracker.PurchaseItem {
        // The argument is ignored; every text field is empty and every price is zero, with
        // quantity one and the SingleCopy category.
        return AnalyticsTracker.PurchaseItem(
            itemId = "",
            itemName = "",
            // N.B. We don't have neither subscription nor package here
            category = AnalyticsTracker.PurchaseItemCategory.SingleCopy,
            price = 0.0,
            currency = "",
            quantity = 1,
            pricePerItem = 0.0
        )
    }
}
