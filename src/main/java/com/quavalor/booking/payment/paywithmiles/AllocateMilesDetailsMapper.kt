/*
 * Copies a successful allocation result into AllocateMilesDetails field by field, with no
 * arithmetic. toAllocateMilesDetails is the only entry point. It passes each passenger through
 * private extension helpers, which convert that passenger's seat, fare and tax details in turn.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess.AllocationFareDetail
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess.AllocationPassenger
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess.SeatAllocationDetail

import javax.inject.Inject

class AllocateMilesDetailsMapper @Inject constructor() {

    /**
     * run lets the result's properties be read unqualified. The passenger list keeps its order and
     * size, so an empty list maps to an empty list.
     */
    fun toAllocateMilesDetails(allocationResult: AllocationSuccess) = allocationResult.run {
        AllocateMilesDetails(
            availableMiles = availableMiles,
            allocatedMiles = allocatedMiles,
            remainingAmount = remainingAmount,
            cashEquivalentForMiles = cashEquivalentForMiles,
            passengers = passengers.map { passenger -> passenger.toPassenger() }
        )
    }

    private fun AllocationPassenger.toPassenger(): AllocateMilesDetails.Passenger {
        return AllocateMilesDetails.Passenger(
            passengerId = passengerId,
            type = type,
            seatDetails = seatDetails?.map { it.toSeatFareDetail() },
            fareDetails = fareDetails.toFareDetail(),
            taxDetails = taxDetails.toFareDetail(),
            cashEquivalentForMiles = cashEquivalentForMiles
        )
    }

    private fun AllocationFareDetail.toFareDetail() = AllocateMilesDetails.FareDetail(
        allocatedMiles = allocatedMiles,
        remainingAmount = remainingAmount
    )

    private fun SeatAllocationDetail.toSeatFareDetail() = AllocateMilesDetails.SeatFareDetail(
        allocatedMiles = allocatedMiles,
        remainingAmount = remainingAmount,
        segmentId = segmentId,
        cashEquivalentForMiles = cashEquivalentForMiles
    )

}
