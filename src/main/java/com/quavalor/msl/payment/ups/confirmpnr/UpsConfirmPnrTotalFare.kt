/*
 * Holds a total fare amount with its currency code and precision.
 */
package com.quavalor.msl.payment.ups.confirmpnr

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class UpsConfirmPnrTotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
)
