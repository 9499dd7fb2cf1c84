/*
 * Works out whether the user can start a premium trial. It chains a subscription-status lookup
 * into a billing product query, then combines that with a server eligibility check and an
 * unlimited-subscription check into a UserTrialEligibility. The billing connection is opened and
 * closed only through startBillingConnection and endBillingConnection, and isTrialEligible does
 * neither itself.
 */
package com.evsanor.pressreader.android.core.subscription

import com.android.billingclient.api.ProductDetails
import com.evsanor.pressreader.android.banners.model.TrialEligibilityResponse
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.SubscriptionService
import com.evsanor.pressreader.android.core.net.TrialEligibilityService
import com.evsanor.pressreader.android.iap.BillingServiceFacade
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class TrialEligibilityDelegate @Inject constructor(private val billingServiceFacade: BillingServiceFacade,
                                                   private val trialEligibilityService: TrialEligibilityService) {
    fun startBillingConnection() {
        billingServiceFacade.startConnection()
    }

    fun endBillingConnection() {
        billingServiceFacade.endConnection()
    }

    /**
     * isTrialEligible is true only when the premium product's trial is free and the server also
     * reports the user eligible. The unlimited-subscription result fills isPremiumAvailable. If
     * any source errors, the whole Single errors.
     */
    fun isTrialEligible(service: Service?): Single<UserTrialEligibility> {
            return SubscriptionService.getSubscriptionStatusAsyncObs(service)
                    .flatMap {
                        billingServiceFacade.getSkuInfo(listOf(it.premiumProductId))
                    }
                    .map {
                        // An empty product map counts as no trial rather than as an error.
                        if (it.values.isNotEmpty()) {
                            isPremiumTrialAvailable(it.values.first())
                        } else {
                            false
                        }
                    }
                    .zipWith(trialEligibilityService.eligible(service), BiFunction { isAvailable: Boolean, eligible: TrialEligibilityResponse ->
                            isAvailable && eligible.eligible
                    })
                    .zipWith(SubscriptionService.isUnlimitedSubscription(service), BiFunction { isEligible: Boolean, isPremiumAvailable: Boolean ->
                            UserTrialEligibility(isEligible, isPremiumAvailable)
                    })
    }

    private fun isPremiumTrialAvailable(skuDetails: ProductDetails) : Boolean {
        val offerDetails = skuDetails.subscriptionOfferDetails?.get(0)
        val pricingPhases = offerDetails?.pricingPhases?.pricingPhaseList
                ?: emptyList()
        return if (pricingPhases.isNotEmpty()) {
            // Only the first offer's first pricing phase is checked: 0 micros gives true and
            // 4990000 gives false. Missing offers or phases give false.
            pricingPhases[0].priceAmountMicros <= 0
        } else false
    }
}
