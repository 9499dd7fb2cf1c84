/*
 * Featured product backed by an in-app billing product. Trial availability is fixed when the
 * object is built: fromIapProduct passes true only when the user is eligible and the first phase
 * is free.
 */
package com.evsanor.pressreader.android.core.domain.model

import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.utils.misc.formatString

class IapFeaturedProduct(
    id: String,
    title: String,
    price: String,
    priceRaw: Double,
    currency: String,
    term: FeaturedProductTerm,
    trialDays: Int,
    private val isTrialAvailable: Boolean,
    val iapProduct: IapProduct
) : FeaturedProduct(
    id = id,
    title = title,
    price = price,
    priceRaw = priceRaw,
    currency = currency,
    term = term,
    trialDays = trialDays
) {

    /**
     * Each key is a placeholder token handed to formatString. The duration and start date both
     * come from trialDays, so 0 trial days gives "0" and today's date.
     */
    override fun getFormatterString(resourceString: String) =
        resourceString.formatString(mutableMapOf<String, String>().apply {
            this["{price}"] = price
            this["{duration}"] = trialDays.toString()
            this["{start_date}"] = startDate(trialDays)
        })

    override fun isTrialAvailable() =
        isTrialAvailable
}
