/*
 * Groups the values for an init-auth card request into nested immutable types. Every field is
 * non-null, and the open class can be subclassed.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
open class UpsInitAuthCardRequestV2(
    val pnr: String,
    val sessionId: String,
    val fareDetails: FareDetails,
    val cardDetails: CardDetails,
    val airDraft: AirDraft,
    val pointOfSales: String,
    val eRetailSessionId: String
) {

    /**
     * Amounts use BigDecimal to avoid binary floating-point rounding. The precision is carried
     * separately as an Int.
     */
    @Keep
    data class FareDetails(
        val precision: Int,
        val currencyCode: String,
        val seatAmount: List<BigDecimal>,
        val totalBaseFareAmount: BigDecimal
    )

    @Keep
    data class CardDetails(
        val cardNumber: String
    )

    @Keep
    data class AirDraft(
        val matCode: String
    )
}
