/*
 * Holds the single price of a non-flexible bundle, which setPrice parses from a string and
 * getPrice returns, while the status comes from the inherited mStatus.
 */
package com.evsanor.pressreader.android.core.catalog.bundles

import com.evsanor.pressreader.android.utils.misc.Extensions

class NonFlexibleBundlePurchaseStatus : BundlePurchaseStatus() {
    private var price = 0f

    override fun getPrice(): Float {
        return price
    }

    override fun getStatus(): String {
        return mStatus
    }

    fun setPrice(priceValue: String?) {
        price = Extensions.parseFloat(priceValue)
    }

    companion object {
        const val PRICE = "price"
    }
}
