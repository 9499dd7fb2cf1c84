/*
 * Base model for a product offered to the user, built either from an in-app billing product or
 * from a server subscription. The companion's factories create the matching subclass. Each
 * subclass fills a resource string through getFormatterString with the price, the trial duration
 * and a start date computed by startDate. Each subclass also decides for itself whether a trial is
 * available.
 */
package com.evsanor.pressreader.android.core.domain.model

import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.registration.Subscription
import com.evsanor.pressreader.android.utils.datetime.parsePeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

abstract class FeaturedProduct(
    val id: String,
    val title: String,
    val price: String,
    val priceRaw: Double,
    val currency: String,
    val term: FeaturedProductTerm,
    val trialDays: Int
) {

    /**
     * Takes today's date plus duration days and formats it as day, short month name and full year
     * in the device locale, so a duration of 0 gives today.
     */
    protected fun startDate(duration: Int): String =
        Calendar.getInstance().apply {
            add(Calendar.DATE, duration)
        }.time.let { SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(it) }

    abstract fun getFormatterString(
        resourceString: String
    ): String

    abstract fun isTrialAvailable(): Boolean

    companion object {

        fun fromIapProduct(
            iapProduct: IapProduct,
            isTrialEligible: Boolean
        ): IapFeaturedProduct {
            // Only the first subscription offer is read, and a null at any step of the chain gives
            // an empty list.
            val pricingPhaseList = iapProduct.skuDetails?.subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList
                ?: emptyList()

            // A free first pricing phase marks a trial offer
            val isTrialAvailable = pricingPhaseList.isNotEmpty() && pricingPhaseList[0].priceAmountMicros <= 0

            // The term comes from the last pricing phase and trial days from the first. For
            // example, a free P1W phase followed by a paid P1M phase gives MonthTerm, with trial
            // days taken from P1W. The price reads like "9.99 USD".
            return IapFeaturedProduct(
                id = iapProduct.sku.orEmpty(),
                title = iapProduct.name.orEmpty(),
                price = "${iapProduct.productPrice} ${iapProduct.currency}",
                priceRaw = iapProduct.priceRaw,
                currency = iapProduct.currency,
                term = FeaturedProductTerm.parse(pricingPhaseList.last().billingPeriod),
                trialDays = mapTrialDaysDuration(pricingPhaseList.first().billingPeriod),
                isTrialAvailable = isTrialEligible && isTrialAvailable,
                iapProduct = iapProduct
            )
        }

        /**
         * Subscriptions always get MonthTerm, and trial days fall back to 7 when there is no promo
         * campaign.
         */
        fun fromSubscription(
            subscription: Subscription
        ) = SubscriptionFeaturedProduct(
            id = subscription.id,
            title = subscription.name,
            price = subscription.price,
            priceRaw = subscription.priceRaw,
            currency = subscription.currency,
            term = MonthTerm,
            trialDays = subscription.promoCampaign?.duration ?: 7,
            subscription = subscription
        )

        /**
         * A period string that parsePeriod throws on is logged and yields 0 trial days, so the
         * product is still built.
         */
        private fun mapTrialDaysDuration(value: String) =
            try {
                parsePeriod(value)
            } catch (t: Throwable) {
                Timber.e(t)
                0
            }
    }
}
