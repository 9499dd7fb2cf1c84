/*
 * Models the outcome of a miles allocation as one of three cases. Two failure cases carry only an
 * Int of last allocated miles. The success case carries totals plus a per-passenger breakdown of
 * seat, fare and tax allocations. Because the class is sealed, a when over AllocationResult can
 * cover all three cases without an else branch.
 */
package com.quavalor.booking.payment.paywithmiles

import java.math.BigDecimal

sealed class AllocationResult {

    data class InternetConnectivityFailure(val lastAllocatedMiles: Int) : AllocationResult()

    data class GenericFailure(val lastAllocatedMiles: Int) : AllocationResult()

    data class AllocationSuccess(
        val availableMiles: Int,
        val allocatedMiles: Int,
        val remainingAmount: BigDecimal,
        val cashEquivalentForMiles: BigDecimal,
        val passengers: List<AllocationPassenger>
    ) : AllocationResult() {

        /**
         * The toString overrides print the same fields a generated data class string would, but
         * under the labels Success, FareDetail, SeatFareDetail and Passenger. Logs therefore show
         * those labels, while equals and hashCode are still generated from all constructor
         * properties.
         */
        override fun toString() =
            "Success(availableMiles=$availableMiles, allocatedMiles=$allocatedMiles, " +
                "remainingAmount=$remainingAmount, cashEquivalentForMiles=$cashEquivalentForMiles, " +
                "passengers=$passengers)"

        data class AllocationFareDetail(
            val allocatedMiles: Int,
            val remainingAmount: BigDecimal
        ) {
            override fun toString() =
                "FareDetail(allocatedMiles=$allocatedMiles, remainingAmount=$remainingAmount)"
        }

        data class SeatAllocationDetail(
                val allocatedMiles: Int,
                val remainingAmount: BigDecimal,
                val segmentId: Int,
                val cashEquivalentForMiles: BigDecimal
        ) {
            override fun toString() =
                "SeatFareDetail(allocatedMiles=$allocatedMiles, remainingAmount=$remainingAmount, " +
                    "segmentId=$segmentId, cashEquivalentForMiles=$cashEquivalentForMiles)"
        }

        data class AllocationPassenger(
                val passengerId: Int,
                val type: String,
                val seatDetails: List<SeatAllocationDetail>?,
                val fareDetails: AllocationFareDetail,
                val taxDetails: AllocationFareDetail,
                val cashEquivalentForMiles: BigDecimal
        ) {
            override fun toString() =
                "Passenger(passengerId=$passengerId, type=$type, seatDetails=$seatDetails, " +
                    "fareDetails=$fareDetails, taxDetails=$taxDetails, " +
                    "cashEquivalentForMiles=$cashEquivalentForMiles)"
        }
    }

}
