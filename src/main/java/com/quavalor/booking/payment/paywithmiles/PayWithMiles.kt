/*
 * Holds mile limits, block size, balances, a BigDecimal rate to SGD and a non-payable amount as a
 * Parcelable value.
 */
package com.quavalor.booking.payment.paywithmiles

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayWithMiles(
        val minimumMiles: Int,
        val milesBlock: Int,
        val conversionRateToSgd: BigDecimal,
        val availableMiles: Int,
        val totalAvailableMiles: Int,
        val nonPayableAmount: BigDecimal,
        val expiringMiles: ExpiringMiles? = null
) : Parcelable {

    /**
     * date stays an unparsed String; expiringMiles is null when absent.
     */
    @Parcelize
    data class ExpiringMiles(val miles: Int, val date: String) : Parcelable
}
