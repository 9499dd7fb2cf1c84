package com.evsanor.pressreader.android.core.purchase

import android.os.Parcelable
import com.evsanor.pressreader.android.utils.misc.tryParse
import kotlinx.parcelize.Parcelize

/**
 * A bundle the user can buy or holds: a set of titles for a period, sold once or as a
 * subscription. price is the server's formatted price ("$9.99"); priceRaw and currency are read
 * from it.
 */
@Parcelize
class BundleProduct(
    val productId: Int,
    val name: String?,
    val isSubscription: Boolean,
    val isConsumable: Boolean,
    val isAutoRenewable: Boolean,
    val price: String?,
    val period: Period?
) : Parcelable {
    /**
     * How far the bundle reaches: value units of type ("d", "m", "y").
     */
    @Parcelize
    class Period(val period: Int, val periodUnit: String?) : Parcelable {
        companion object {
            operator fun invoke(value: Int, type: String?) = Period(value, type)
        }
    }

    val id: Int get() = productId

    val priceRaw: Double
        get() = price?.filter { it.isDigit() || it == '.' }?.tryParse(0.0) ?: 0.0

    val currency: String?
        get() = price?.filter { !it.isDigit() && it != '.' && it != ',' && !it.isWhitespace() }?.takeIf { it.isNotEmpty() }

    companion object {
        /**
         * A bundle product as the issue answer lists it.
         */
        operator fun invoke(
            bundleId: Int,
            bundleName: String?,
            bundleIsSubscription: Boolean,
            bundleIsConsumable: Boolean,
            bundleIsRenewable: Boolean,
            bundlePrice: String?,
            bundlePeriod: Period?
        ) = BundleProduct(bundleId, bundleName, bundleIsSubscription, bundleIsConsumable, bundleIsRenewable, bundlePrice, bundlePeriod)
    }
}
