/*
 * Sealed result hierarchy with one success shape, which carries totals and per-passenger
 * breakdowns, and two failure cases that carry no data.
 */
package com.quavalor.paywithmiles

import java.math.BigDecimal

sealed class PayWithMilesAllocateResult {
    data class Success(
            val availableMiles: Int,
            val allocatedMiles: Int,
            val remainingAmount: BigDecimal,
            val cashEquivalentForMiles: BigDecimal,
            val passengers: List<Passenger>
    ) : PayWithMilesAllocateResult() {

        /**
         * This nested Passenger shadows the top-level Passenger inside Success, so the passengers
         * list above holds this type.
         */
        data class Passenger(
                val passengerId: Int,
                val type: String,
                val seatDetails: List<SeatFareDetail>?,
                val fareDetails: FareDetail,
                val taxDetails: FareDetail,
                val cashEquivalentForMiles: BigDecimal
        )

        data class FareDetail(
                val allocatedMiles: Int,
                val remainingAmount: BigDecimal
        )

        data class SeatFareDetail(
                val allocatedMiles: Int,
                val remainingAmount: BigDecimal,
                val segmentId: Int,
                val cashEquivalentForMiles: BigDecimal
        )
    }
    /**
     * Ordinary classes with no fields or equals override, so distinct instances never compare
     * equal; match them by type.
     */
    class InternetConnectivityFailure : PayWithMilesAllocateResult()
    class GenericFailure : PayWithMilesAllocateResult()
}
