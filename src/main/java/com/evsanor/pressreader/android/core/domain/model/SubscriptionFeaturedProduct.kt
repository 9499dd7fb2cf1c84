/*
 * Featured product backed by a server subscription. A trial counts as available only when the
 * subscription carries a promo campaign.
 */
package com.evsanor.pressreader.android.core.domain.model

import com.evsanor.pressreader.android.registration.Subscription
import com.evsanor.pressreader.android.utils.misc.formatString

class SubscriptionFeaturedProduct(
    id: String,
    title: String,
    price: String,
    priceRaw: Double,
    currency: String,
    term: FeaturedProductTerm,
    trialDays: Int,
    val subscription: Subscription
) : FeaturedProduct(
    id = id,
    title = title,
    price = price,
    priceRaw = priceRaw,
    currency = currency,
    term = term,
    trialDays = trialDays
) {
    private val isTrialAvailable = subscription.promoCampaign != null

    /**
     * With a promo, duration and start date use the promo's duration. Without one, they use
     * trialDays, which fromSubscription sets to 7, giving a start date a week from today.
     */
    override fun getFormatterString(resourceString: String) = resourceString.formatString(mutableMapOf<String, String>().apply {
        this["{price}"] = price
        subscription.promoCampaign?.let { promo ->
            this["{duration}"] = promo.duration.toString()
            this["{start_date}"] = startDate(promo.duration)
        } ?: apply {
            this["{duration}"] = trialDays.toString()
            this["{start_date}"] = startDate(trialDays)
        }
    })

    override fun isTrialAvailable() =
        isTrialAvailable
}
