/*
 * Carries the outcome of paying with miles: overall available and allocated miles, the amount
 * still owed and the cash value of the miles, with the same split per passenger for fare, tax and
 * per-segment seats.
 */
package com.quavalor.msl.paywithmiles

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PayWithMilesAllocateResponse(
    val availableMiles: Int,
    val allocatedMiles: Int,
    val remainingAmount: BigDecimal,
    val cashEquivalentForMiles: BigDecimal,
    val passengers: List<Passenger>
) {
    @Keep
    data class Passenger(
        val travellerId: Int,
        val type: String,
        val seatDetails: List<SeatFareDetail>?,
        val fareDetails: FareDetail,
        val taxDetails: FareDetail,
        val cashEquivalentForMiles: BigDecimal
    )

    /**
     * Shared shape for both a passenger's fare and tax portions.
     */
    @Keep
    data class FareDetail(
        val allocatedMiles: Int,
        val remainingAmount: BigDecimal
    )

    @Keep
    data class SeatFareDetail(
        val allocatedMiles: Int,
        val remainingAmount: BigDecimal,
        val segmentId: Int,
        val cashEquivalentForMiles: BigDecimal
    )
}
