/*
 * Immutable request data for allocating miles: available miles, block size, SGD conversion rate
 * and currency precision, plus each passenger's fare, tax and per-segment seat charges.
 */
package com.quavalor.msl.paywithmiles

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class PayWithMilesAllocateRequest(
        val currencyCode: String,
        val precision: Int,
        val availableMiles: Int,
        val milesBlock: Int,
        val conversionRateToSgd: BigDecimal,
        val passengers: List<Passenger>
) {

    /**
     * frequentFlyerInfo defaults to null, so callers may omit it.
     */
    data class Passenger(
            val travellerId: Int,
            val type: String,
            val isLeadKrisFlyer: Boolean,
            val isNominee: Boolean,
            val fareDetails: FareDetail,
            val frequentFlyerInfo: FrequentFlyerInfo? = null
    )

    /**
     * seatAmount is nullable, so a fare may carry no seat charges.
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
