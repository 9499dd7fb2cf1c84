/*
 * Carries the reply to the confirmation: the confirmed pnr and its total fare, each kept intact
 * under shrinking by @Keep.
 */
package com.quavalor.msl.booking.alipay.confirmpnr

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AliPayConfirmPnrResponse(
    val pnr: String,
    val totalFare: TotalFare
) {
    @Keep
    data class TotalFare(
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )
}
