/*
 * Holds the three prices of a flexible bundle purchase, each parsed from a string by its own
 * setter through Extensions.parseFloat, while the status comes from the inherited mStatus.
 */
package com.evsanor.pressreader.android.core.catalog.bundles

import com.evsanor.pressreader.android.utils.misc.Extensions

class FlexibleBundlePurchaseStatus : BundlePurchaseStatus() {

    var discount = 0f
        private set
    /**
     * Reports the adjusted price, not fullPrice, and stays 0 until setAdjustedPrice is called.
     */
    override fun getPrice(): Float {
        return adjustedPrice
    }
    var fullPrice = 0f
        private set
    private var adjustedPrice = 0f
    override fun getStatus(): String {
        return mStatus
    }

    fun setAdjustedPrice(adjustedPrice: String?) {
        this.adjustedPrice = Extensions.parseFloat(adjustedPrice)
    }

    fun setDiscount(discount: String?) {
        this.discount = Extensions.parseFloat(discount)
    }

    fun setFullPrice(fullPrice: String?) {
        this.fullPrice = Extensions.parseFloat(fullPrice)
    }

    companion object {
        const val FULL_PRICE = "full-price"
        const val DISCOUNT = "discount"
        const val ADJUSTED_PRICE = "adjusted-price"
    }
}
