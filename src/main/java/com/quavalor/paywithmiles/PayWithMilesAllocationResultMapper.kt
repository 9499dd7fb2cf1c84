/*
 * Turns an allocation response into a PayWithMilesAllocateResult.Success by copying the totals and
 * converting each passenger with its fare, tax and per-seat allocations. The private convert
 * overloads are chosen by parameter type, so each nested response type goes to its matching
 * overload.
 */
package com.quavalor.paywithmiles

import com.quavalor.msl.paywithmiles.PayWithMilesAllocateResponse

import javax.inject.Inject

class PayWithMilesAllocationResultMapper @Inject constructor() {
    fun convert(response: PayWithMilesAllocateResponse) =
        PayWithMilesAllocateResult.Success(
            availableMiles = response.availableMiles,
            allocatedMiles = response.allocatedMiles,
            remainingAmount = response.remainingAmount,
            cashEquivalentForMiles = response.cashEquivalentForMiles,
            passengers = response.passengers.map {
                // Resolves to the private passenger overload because the lambda argument is a
                // response Passenger, not a whole response.
                convert(it)
            }
        )

    /**
     * A null seat-detail list stays null. Seats, fare and tax each go through the overload that
     * matches their response type.
     */
    private fun convert(passenger: PayWithMilesAllocateResponse.Passenger) =
        PayWithMilesAllocateResult.Success.Passenger(
            passengerId = passenger.travellerId,
            type = passenger.type,
            seatDetails = passenger.seatDetails?.map { convert(it) },
            fareDetails = convert(passenger.fareDetails),
            taxDetails = convert(passenger.taxDetails),
            cashEquivalentForMiles = passenger.cashEquivalentForMiles
        )

    private fun convert(fareDetail: PayWithMilesAllocateResponse.FareDetail) =
        PayWithMilesAllocateResult.Success.FareDetail(
            allocatedMiles = fareDetail.allocatedMiles,
            remainingAmount = fareDetail.remainingAmount
        )

    private fun convert(seatFareDetail: PayWithMilesAllocateResponse.SeatFareDetail) =
        PayWithMilesAllocateResult.Success.SeatFareDetail(
            allocatedMiles = seatFareDetail.allocatedMiles,
            remainingAmount = seatFareDetail.remainingAmount,
            segmentId = seatFareDetail.segmentId,
            cashEquivalentForMiles = seatFareDetail.cashEquivalentForMiles
        )
}
