/*
 * Holds a PNR confirmation fare total as an exact decimal amount, a currency code and a precision.
 */
package com.quavalor.msl.orb.payment.confirmpnr

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OrbConfirmPnrTotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
)
