/*
 * Describes whether an issue can be opened and which in-app products are offered for it. The
 * helpers query the mutable product list. updateVerifiedIapProducts prunes that list in place and
 * returns the same instance, so later queries see only the kept products.
 */
package com.evsanor.pressreader.android.core.net.model

import com.evsanor.pressreader.android.iap.IapProduct

data class IssueAccessStatus(
    val isAccessGranted: Boolean,
    val needPayment: Boolean,
    val iapProducts: MutableList<IapProduct>,
    val subscriptionBalance: Int,
    var hasBalance: Boolean,
    val priceFormatted: String
) {
    // True if any product other than the premium one is offered
    fun hasNonPremiumProducts(premiumSku: String?): Boolean {
        return iapProducts.find { it.sku != premiumSku } != null
    }

    fun hasSubscriptions(): Boolean {
        return iapProducts.find { it.isSubscription } != null
    }

    fun skuList() = iapProducts.map { it.sku }

    fun updateVerifiedIapProducts(verifiedIapProduct: List<String>): IssueAccessStatus {
        val verifiedIapProductToCollectionKeep = iapProducts.filter { iapProduct ->
            verifiedIapProduct.any { it == iapProduct.sku }
        }
        // The kept products are copied out before clearing, because clearing first would leave
        // nothing to keep. An empty verified list empties the product list.
        iapProducts.clear()
        iapProducts.addAll(verifiedIapProductToCollectionKeep)
        return this
    }

    /**
     * Returns premiumSku only when a listed product carries that SKU. Otherwise it returns null.
     */
    fun validatePremiumProduct(premiumSku: String?) = iapProducts.find { it.sku == premiumSku }?.sku

}
