/*
 * Immutable request payload that groups booking and session identifiers with nested fare,
 * card-token and draft values; @Keep stops code shrinking from removing or renaming these classes
 * and their members.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class UpsInitAuthTokenRequestV2(
    val pnr: String,
    val sessionId: String,
    val fareDetails: FareDetails,
    val cardDetails: CardDetails,
    val airDraft: AirDraft,
    val pointOfSales: String,
    val eRetailSessionId: String
) {
    @Keep
    data class FareDetails(
        val precision: Int,
        val currencyCode: String,
        val seatAmount: List<BigDecimal>,
        val totalBaseFareAmount: BigDecimal
    )

    @Keep
    data class CardDetails(
        val token: String
    )

    @Keep
    data class AirDraft(
        val matCode: String
    )
}
