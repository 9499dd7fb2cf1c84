/*
 * Builds the outgoing miles-allocation request from the allocation details. It copies the
 * top-level pricing fields and converts each passenger, with its fare details, optional seat
 * amounts and optional frequent-flyer info, into the request's nested types. The conversion is a
 * stateless one-pass copy with no validation.
 */
package com.quavalor.paywithmiles

import com.quavalor.msl.paywithmiles.PayWithMilesAllocateRequest

import javax.inject.Inject

class PayWithMilesAllocationRequestFactory @Inject constructor() {
    fun generate(payWithMilesAllocateDetails: PayWithMilesAllocateDetails) =
        PayWithMilesAllocateRequest(
            currencyCode = payWithMilesAllocateDetails.currencyCode,
            precision = payWithMilesAllocateDetails.precision,
            availableMiles = payWithMilesAllocateDetails.availableMiles,
            milesBlock = payWithMilesAllocateDetails.milesBlock,
            conversionRateToSgd = payWithMilesAllocateDetails.conversionRateToSgd,
            passengers = getPassenger(payWithMilesAllocateDetails.passengers)
        )

    /**
     * Maps passengers one to one in input order, so an empty list gives an empty passenger list in
     * the request.
     */
    private fun getPassenger(passengers: List<Passenger>) =
        passengers.map { passenger ->
            PayWithMilesAllocateRequest.Passenger(
                travellerId = passenger.id,
                type = passenger.type,
                isLeadKrisFlyer = passenger.isLeadKrisFlyer,
                isNominee = passenger.isNominee,
                fareDetails = getFareDetail(passenger.fareDetails),
                frequentFlyerInfo = passenger.frequentFlyerInfo?.convert()
            )
        }

    /**
     * A passenger without frequent-flyer info gets null here through the safe call at the use
     * site, rather than an empty info object.
     */
    private fun FrequentFlyerInfo.convert() =
        PayWithMilesAllocateRequest.FrequentFlyerInfo(
            kfNumber = kfNumber
        )

    private fun getFareDetail(fareDetail: FareDetail) =
        PayWithMilesAllocateRequest.FareDetail(
            fareAmount = fareDetail.fareAmount,
            taxAmount = fareDetail.taxAmount,
            seatAmount = getSeatAmount(fareDetail.seatAmount)
        )

    /**
     * A null seat list stays null rather than becoming empty, and an empty list maps to an empty
     * list.
     */
    private fun getSeatAmount(seatAmount: List<SeatAmount>?) =
        seatAmount?.map { seatAmount ->
            PayWithMilesAllocateRequest.SeatAmount(
                segmentId = seatAmount.segmentId,
                amount = seatAmount.amount
            )
        }
}
