/*
 * Converts the Success payload of PayWithMilesAllocateResult into the booking-side
 * AllocationSuccess, copying every value unchanged. convert delegates to convertSuccess, which
 * maps each passenger through convertPassenger. convertPassenger in turn uses convertFareDetail
 * for both the fare and tax details, and convertSeatFareDetail for each seat entry. All helpers
 * are public, so single parts can also be converted on their own.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess.AllocationFareDetail
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess.AllocationPassenger
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess.SeatAllocationDetail
import com.quavalor.paywithmiles.PayWithMilesAllocateResult
import com.quavalor.paywithmiles.PayWithMilesAllocateResult.Success.FareDetail
import com.quavalor.paywithmiles.PayWithMilesAllocateResult.Success.Passenger
import com.quavalor.paywithmiles.PayWithMilesAllocateResult.Success.SeatFareDetail

import javax.inject.Inject

class AllocationResultConverter @Inject constructor() {

    /**
     * Declares AllocationSuccess as the return type explicitly, while convertSuccess gives the
     * same result with an inferred type.
     */
    fun convert(result: PayWithMilesAllocateResult.Success): AllocationSuccess {
        return convertSuccess(result)
    }

    fun convertSuccess(result: PayWithMilesAllocateResult.Success) = result.run {
        AllocationSuccess(
            availableMiles = availableMiles,
            allocatedMiles = allocatedMiles,
            remainingAmount = remainingAmount,
            cashEquivalentForMiles = cashEquivalentForMiles,
            passengers = passengers.map { passenger -> convertPassenger(passenger) }
        )
    }

    fun convertPassenger(passenger: Passenger) = passenger.run {
        AllocationPassenger(
            passengerId = passengerId,
            type = type,
            seatDetails = seatDetails?.map { convertSeatFareDetail(it) },
            fareDetails = convertFareDetail(fareDetails),
            taxDetails = convertFareDetail(taxDetails),
            cashEquivalentForMiles = cashEquivalentForMiles
        )
    }

    fun convertFareDetail(fareDetail: FareDetail) = fareDetail.run {
        AllocationFareDetail(
            allocatedMiles = allocatedMiles,
            remainingAmount = remainingAmount
        )
    }

    fun convertSeatFareDetail(seatFareDetail: SeatFareDetail) = seatFareDetail.run {
        SeatAllocationDetail(
            allocatedMiles = allocatedMiles,
            remainingAmount = remainingAmount,
            segmentId = segmentId,
            cashEquivalentForMiles = cashEquivalentForMiles
        )
    }
}
