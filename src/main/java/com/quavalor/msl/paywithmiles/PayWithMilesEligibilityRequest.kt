/*
 * Describes the request body for a pay-with-miles eligibility check. It holds a currency code and
 * one entry per passenger, and each entry carries fare and tax amounts, optional seat amounts per
 * segment, and optional frequent-flyer details.
 */
package com.quavalor.msl.paywithmiles

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PayWithMilesEligibilityRequest(
        val currencyCode: String,
        val passengers: List<Passenger>
) {

    data class Passenger(
            val travellerId: Int,
            val type: String,
            val isLeadKrisFlyer: Boolean,
            val isNominee: Boolean,
            val fareDetails: FareDetail,
            val frequentFlyerInfo: FrequentFlyerInfo? = null // optional
    )

    /**
     * Seat amounts may be null as well as empty, and each amount uses BigDecimal so money keeps
     * exact decimal digits.
     */
    data class FareDetail(
            val fareAmount: BigDecimal,
            val taxAmount: BigDecimal,
            val seatAmount: List<SeatAmount>?
    )

    data class SeatAmount(
            val segmentId: Int,
            val amount: BigDecimal
    )

    data class FrequentFlyerInfo(
            val kfNumber: String
    )
}
