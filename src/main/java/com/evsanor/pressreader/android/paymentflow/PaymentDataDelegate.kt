/*
 * Builds the data a payment screen needs for one service and emits it as a single PaymentData.
 * requestAllData first combines the subscription status with trial eligibility into
 * premium-product info, then picks one of two mapping paths by content type. Each path zips
 * several sources: plans, the social profile, billing product details, the thumbnail URL, and
 * either a selected product or bundles. Both paths write their results back into the passed
 * GetIssuesResponse and into thumbnailUrl. Constructing the delegate opens the billing connection
 * when Google Play is enabled, and clear closes it, so owners should call clear when done.
 */
package com.evsanor.pressreader.android.paymentflow

import android.util.SparseArray
import com.android.billingclient.api.ProductDetails
import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.bundles.Bundle
import com.evsanor.pressreader.android.core.catalog.bundles.BundleRepository
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.core.domain.model.PremiumProductInfo
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.core.net.SubscriptionService
import com.evsanor.pressreader.android.core.net.TrialEligibilityService
import com.evsanor.pressreader.android.core.net.repository.SubscriptionsRepository
import com.evsanor.pressreader.android.core.net.repository.UserProfileRepository
import com.evsanor.pressreader.android.iap.BillingServiceFacade
import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.registration.RegistrationFieldData
import com.evsanor.pressreader.android.registration.Subscription
import com.evsanor.pressreader.android.utils.extensions.isNotNullNorEmpty
import com.evsanor.pressreader.android.utils.misc.asyncIo
import io.reactivex.Single
import javax.inject.Inject

class PaymentDataDelegate @Inject constructor(
    private val bundleRepository: BundleRepository,
    private val subscriptionRepository: SubscriptionsRepository,
    private val trialEligibilityService: TrialEligibilityService,
    private val billingService: BillingServiceFacade,
    private val appConfiguration: AppConfiguration,
    private val userProfileRepository: UserProfileRepository,
    private val userSettings: UserSettings
) {

    /**
     * Set as a side effect inside either mapping path, so it stays empty until a request succeeds.
     */
    var thumbnailUrl: String = ""
        private set

    /**
     * Runs on construction under the same feature flag that clear checks, so opening and closing
     * the billing connection stay paired.
     */
    init {
        if (appConfiguration.features.isGooglePlayEnabled) {
            billingService.startConnection()
        }
    }

    fun clear() {
        if (appConfiguration.features.isGooglePlayEnabled) {
            billingService.endConnection()
        }
    }

    fun requestAllData(
        getIssuesResponse: GetIssuesResponse,
        selectedProductId: String? = null,
        paymentContentType: PaymentContentType
    ): Single<PaymentData> {
        // Requires the response to carry a service; a null here throws before any request is
        // built.
        val service = getIssuesResponse.service!!

        // Passing resetCache as true asks the repository not to reuse a previously cached trial
        // subscription list.
        val subscriptionSingle = subscriptionRepository.getTrialSubscriptionList(
            service = service,
            resetCache = true
        )

        // When the response info has the "issue-title" key, the map step below leaves iapProducts
        // unchanged.
        val isTitle = getIssuesResponse.responseInfo.containsKey("issue-title")

        // The premium product ID is kept only if billing reports the SKU as valid. blockingGet
        // blocks whichever thread runs the zip function until that check returns.
        val premiumProductInfoSingle = SubscriptionService.getSubscriptionStatusAsyncObs(service)
            .zipWith(trialEligibilityService.eligible(service)) { status, trial ->
                val premiumProductId =
                    status.premiumProductId?.takeIf { billingService.checkIfSkuIsValid(it).blockingGet() }
                PremiumProductInfo(
                    premiumProductId = premiumProductId,
                    isTrialAvailable = trial.eligible
                )
            }
            .map { premiumProduct ->
                // Make sure the user's current premium product is listed among the IAP products
                if (isTitle.not()) {
                    // Example: with iapProducts SKUs a and b and a premium ID of c, the flag is
                    // true and c is appended. A premium ID of a leaves the list as is.
                    val isNotContains =
                        getIssuesResponse.iapProducts.any { it.sku == premiumProduct.premiumProductId }
                            .not()
                    // The null-or-empty check stops a missing or invalid premium ID from adding a
                    // blank product.
                    if (isNotContains && premiumProduct.premiumProductId.isNotNullNorEmpty()) {
                        // This mutates the caller's list. The contains check above keeps repeated
                        // subscriptions from adding the same SKU twice.
                        getIssuesResponse.iapProducts.add(
                            IapProduct(
                                prodId = "",
                                sku = premiumProduct.premiumProductId,
                                hasContent = false,
                                keepCid = false,
                                isTrial = false,
                                bundleId = "",
                                name = ""
                            )
                        )
                    }
                }
                premiumProduct
            }

        // The Landing type also resolves the optional selected product. Every other type instead
        // loads bundles and attaches their issues to each IAP product.
        val data = if (paymentContentType == PaymentContentType.Landing) {
            mapSingleSubscription(
                premiumProductInfoSingle,
                subscriptionSingle,
                service,
                getIssuesResponse,
                selectedProductId
            )
        } else {
            mapUserSubscription(
                premiumProductInfoSingle,
                subscriptionSingle,
                service,
                getIssuesResponse
            )
        }
        // Only the first featured group is checked, and only a false value is stored. A true or
        // null value never overwrites the saved trial setting.
        return data.doOnSuccess {
            it.featuredProducts.firstOrNull()?.let { productsGroup ->
                if (productsGroup.isTrialAvailable == false) userSettings.isTrialAvailable =
                    productsGroup.isTrialAvailable
            }
        }
    }

    /**
     * Waits for the premium info and then zips six sources. Under Single.zip, a failure in any one
     * source fails the whole result.
     */
    private fun mapSingleSubscription(
        premiumProductInfoSingle: Single<PremiumProductInfo>,
        subscriptionSingle: Single<List<Subscription>>,
        service: Service,
        getIssuesResponse: GetIssuesResponse,
        selectedProductId: String?
    ): Single<PaymentData> {
        return premiumProductInfoSingle
            .flatMap { premiumProductInfo ->
                Single.zip(
                    subscriptionSingle.asyncIo(),
                    userProfileRepository.getUserSocialProfileFlat(service),
                    if (appConfiguration.features.isGooglePlayEnabled)
                        requestSkuInfo(getIssuesResponse.iapProductSkus)
                    else
                        Single.just(emptyMap<String, ProductDetails>()),
                    Single.just(premiumProductInfo),
                    ClientConfigService.getThumbnailUrl(service),
                    if (selectedProductId != null) {
                        // The selected product is looked up in its own billing call.
                        // selectedProduct becomes the first value of that map, or null when the ID
                        // is null or nothing comes back.
                        requestSkuInfo(listOf(selectedProductId))
                    } else {
                        Single.just(emptyMap<String, ProductDetails>())
                    }
                ) { subscriptionPlans: List<Subscription>,
                    userSocialProfile: SparseArray<RegistrationFieldData>,
                    loadedSkuDetails: Map<String, ProductDetails>,
                    premiumInfo: PremiumProductInfo,
                    thumbnailUrl: String,
                    selectedProductVal: Map<String, ProductDetails> ->
                    this.thumbnailUrl = thumbnailUrl

                    // This replaces iapData with the loaded details, which is an empty map when
                    // Google Play is disabled.
                    getIssuesResponse.iapData = loadedSkuDetails
                    val productsGroupAdapterItem = PaymentData(
                        subscriptionPlans = subscriptionPlans,
                        userSocialProfile = userSocialProfile,
                        getIssuesResponse = getIssuesResponse,
                        premiumProductInfo = premiumInfo,
                        selectedProduct = selectedProductVal.values.firstOrNull()
                    )

                    return@zip productsGroupAdapterItem
                }
            }
    }

    /**
     * Same zip as the landing path, but with bundle issues in place of a selected product.
     */
    private fun mapUserSubscription(
        premiumProductInfoSingle: Single<PremiumProductInfo>,
        subscriptionSingle: Single<List<Subscription>>,
        service: Service,
        getIssuesResponse: GetIssuesResponse,
    ): Single<PaymentData> {
        // Bundle IDs are read inside flatMap, after the premium map step has run. A premium
        // product appended there is therefore included in the bundle request.
        return premiumProductInfoSingle.flatMap { premiumProductInfo ->
            val bundleIds = getIssuesResponse.iapProducts.map { it.internalBundleId }

            Single.zip(
                subscriptionSingle.asyncIo(),
                userProfileRepository.getUserSocialProfileFlat(service),
                if (appConfiguration.features.isGooglePlayEnabled)
                    requestSkuInfo(getIssuesResponse.iapProductSkus)
                else
                    Single.just(emptyMap<String, ProductDetails>()),
                Single.just(premiumProductInfo),
                bundleRepository.getBundlesWithIssues(service, bundleIds),
                ClientConfigService.getThumbnailUrl(service)
            ) { subscriptionPlans: List<Subscription>,
                userSocialProfile: SparseArray<RegistrationFieldData>,
                loadedSkuDetails: Map<String, ProductDetails>,
                premiumInfo: PremiumProductInfo,
                bundles: List<Bundle>,
                thumbnailUrl: String ->
                getIssuesResponse.iapProducts.forEach { iapProduct ->
                    val bundleWithIssues = bundles.find { it.id == iapProduct.internalBundleId }
                    // A product whose bundle ID matches no loaded bundle gets null newspapers and
                    // a null all-CIDs flag.
                    iapProduct.setIssuesWithOrder(bundleWithIssues?.newspapers, bundleWithIssues?.hasAllCids())
                }

                this.thumbnailUrl = thumbnailUrl
                getIssuesResponse.apply { iapData = loadedSkuDetails }
                return@zip PaymentData(
                    subscriptionPlans = subscriptionPlans,
                    userSocialProfile = userSocialProfile,
                    getIssuesResponse = getIssuesResponse,
                    premiumProductInfo = premiumInfo,
                )

            }
        }
    }

    /**
     * Public so callers can fetch product details directly through the same billing facade.
     */
    fun requestSkuInfo(skuList: List<String>): Single<Map<String, ProductDetails>> =
        billingService.getSkuInfo(skuList)

}
