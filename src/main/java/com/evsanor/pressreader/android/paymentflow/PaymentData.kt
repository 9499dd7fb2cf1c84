/*
 * Holds the payment screen inputs and computes featuredProducts once, at construction. Featured
 * products come from IAP products matching the premium product id when there is one. Otherwise,
 * PressDisplay services use plans flagged as featured, and other services use non-free plans.
 */
package com.evsanor.pressreader.android.paymentflow

import android.util.SparseArray
import com.android.billingclient.api.ProductDetails
import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.domain.model.FeaturedProduct
import com.evsanor.pressreader.android.core.domain.model.PremiumProductInfo
import com.evsanor.pressreader.android.registration.RegistrationFieldData
import com.evsanor.pressreader.android.registration.Subscription

data class PaymentData(
    val subscriptionPlans: List<Subscription>,
    val userData: SparseArray<RegistrationFieldData>,
    val getIssuesResponse: GetIssuesResponse,
    val premiumInfo: PremiumProductInfo? = null,
    val selectedProduct: ProductDetails? = null,
) {
    val featuredProducts: List<FeaturedProduct>
    init {
        featuredProducts = if (premiumInfo != null && premiumInfo.premiumProductId != null) {
            getIssuesResponse.iapProducts.filter {
                it.sku == premiumInfo.premiumProductId
            }.map {
                // filter already returned a separate list, so removing items from iapProducts here
                // does not disturb the iteration. Because the shared response is changed, a second
                // PaymentData built from the same response finds no premium products to feature.
                getIssuesResponse.iapProducts.remove(it)
                getIssuesResponse.iapProductSkus.remove(it.sku)
                FeaturedProduct.fromIapProduct(it, premiumInfo.isTrialEligible)
            }
        } else if (getIssuesResponse.service.isPressDisplay) {
            subscriptionPlans.filter { it.isFeatured }
                .map(FeaturedProduct.Companion::fromSubscription)
        } else {
            // Example: plans [free A, paid B] give [B], plans [free A] fall back to [A], and no
            // plans give an empty list.
            subscriptionPlans.filter { !it.isFreeSubscription }.map(FeaturedProduct::fromSubscription).ifEmpty {
                if (subscriptionPlans.isNotEmpty()) {
                    listOf(subscriptionPlans[0]).map(FeaturedProduct::fromSubscription)
                } else {
                    listOf()
                }
            }
        }
    }
}
