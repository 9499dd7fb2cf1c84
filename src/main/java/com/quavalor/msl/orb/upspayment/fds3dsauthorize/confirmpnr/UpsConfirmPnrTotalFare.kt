/*
 * Holds the fare total inside UpsConfirmPnrResponse, with a BigDecimal amount, a currency code and
 * a precision.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class UpsConfirmPnrTotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
)
