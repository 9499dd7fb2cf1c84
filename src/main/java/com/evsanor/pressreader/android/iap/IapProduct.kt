/*
 * Describes a purchasable product that Parcelize can pass between components. A secondary
 * constructor fills it from catalog data, and setSkuDetailsData later fills it from Play Billing
 * ProductDetails. setIssuesWithOrder attaches the covered newspapers and derives orderPriority
 * from them. skuDetails and newspapers are marked IgnoredOnParcel, so a parceled copy comes back
 * with null details and an empty list.
 */
package com.evsanor.pressreader.android.iap

import android.os.Parcelable
import com.android.billingclient.api.ProductDetails
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.utils.misc.Extensions
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class IapProduct(
        var name: String? = null,
        var sku: String? = null,
        var internalBundleId: String? = null,
        var isSubscription: Boolean,
        var isGoogleSubscription: Boolean = false,
        var isNonConsumable: Boolean,
        var isRenewable: Boolean,
        var subscriptionStartDate: Date? = null,
        var productPrice: String? = null,
        var priceRaw: Double = 0.0,
        var currency: String = "",
        var hasAllCid: Boolean = false,
        var orderPriority: Int = 0
): Parcelable {
    @IgnoredOnParcel
    var skuDetails: ProductDetails? = null

    @IgnoredOnParcel
    var newspapers: List<Newspaper> = listOf()

    constructor(
            name: String?,
            sku: String?,
            isSubscription: Boolean,
            nonConsumable: Boolean,
            renewable: Boolean,
            backDaysString: String?,
            internalBundleId: String?
    ) : this(name, sku, internalBundleId, isSubscription, false, nonConsumable, renewable) {
        // a subscription's start date lies the given number of days in the past
        if (this.isSubscription && !Extensions.isNullOrEmpty(backDaysString)) {
            // A parse result of -1 counts as no value, so the start date stays null unless the
            // text yields another number.
            Extensions.tryParse(backDaysString, -1)
                    .takeIf { it != -1 }
                    ?.let {
                        try {
                            subscriptionStartDate = Calendar.getInstance()
                                    .apply {
                                        // Subtracting days crosses month and year boundaries as
                                        // needed.
                                        add(Calendar.DAY_OF_MONTH, -it)
                                    }.time
                        }
                        catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
        }
    }

    constructor(
            name: String?,
            sku: String?,
            isSubscription: Boolean,
            nonConsumable: Boolean,
            renewable: Boolean,
            date: Date?,
            internalBundleId: String?
    ) : this(name, sku, internalBundleId, isSubscription, false, nonConsumable, renewable, date) {
    }

    /**
     * A null issue list keeps the current newspapers, while a null allCid resets hasAllCid to
     * false.
     */
    fun setIssuesWithOrder(issues: List<Newspaper>?, allCid: Boolean?) {
        newspapers = issues ?: newspapers
        hasAllCid = allCid ?: false
        // A product covering all cids with no listed issues gets Int.MAX_VALUE. Otherwise the
        // value is the issue count, so three newspapers give 3.
        orderPriority = if (hasAllCid && newspapers.isEmpty()) Int.MAX_VALUE else newspapers.size
    }

    fun setSkuDetailsData(details: ProductDetails) {
        this.skuDetails = details
        // A product with at least one subscription offer counts as a Google subscription;
        // otherwise the one-time offer branch runs.
        isGoogleSubscription = !details.subscriptionOfferDetails.isNullOrEmpty()

        if (isGoogleSubscription) {
            val offer = details.subscriptionOfferDetails?.get(0)

            // Only the first offer is read, and its last pricing phase supplies the price, so
            // earlier phases in the list are ignored.
            val pricing = offer?.pricingPhases?.pricingPhaseList?.lastOrNull()

            productPrice = pricing?.formattedPrice

            this.name = details.title
            // Micros are divided by one million, so 4990000 gives 4.99. A missing phase yields 0.0
            // and an empty currency.
            this.priceRaw = ((pricing?.priceAmountMicros ?: 0L) / 1000000f).toDouble()
            this.currency = pricing?.priceCurrencyCode ?: ""
        } else {
            // The !! throws if these non-subscription details carry no one-time offer.
            val offer = details.oneTimePurchaseOfferDetails!!

            productPrice = offer.formattedPrice

            this.name = details.title
            this.priceRaw = (offer.priceAmountMicros / 1000000f).toDouble()
            this.currency = offer.priceCurrencyCode
        }
    }
}
