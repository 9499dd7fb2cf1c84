/*
 * Groups a PNR, session identifiers, a point-of-sale value, fare amounts, card data and an air
 * draft code into one open request class, with fare, card and draft data in three nested data
 * classes.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
open class UpsInitAuthCardRequestV3(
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

    /**
     * Only the card number is required here; expiry date and CVV may be null.
     */
    @Keep
    data class CardDetails(
        val cardNumber: String,
        val expiryDate: String?,
        val cvv: String?
    )

    @Keep
    data class AirDraft(
        val matCode: String
    )
}
