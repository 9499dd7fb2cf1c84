/*
 * Immutable data holder for a PNR confirmation result: PNR codes, issuer, nested total fare, two
 * flags and a post-params string.
 */
package com.quavalor.msl.payment.ups.mb

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MbUpsConfirmPnrResponse(
    val pnr: String,
    val scootPnr: String?,
    val issuer: String,
    val totalFare: UpsConfirmPnrTotalFare,
    val isCcvRequired: Boolean,
    val isIssueEmdSuccess: Boolean,
    val addKfNumberDeepLinkPostParams: String
) {

    /**
     * The fare keeps amount, currency code and precision side by side, and applies no rounding
     * itself.
     */
    @Keep
    data class UpsConfirmPnrTotalFare(val amount: BigDecimal, val currencyCode: String, val precision: Int)
}
