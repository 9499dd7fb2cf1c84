/*
 * Converts eligibility passenger details into a PayWithMilesEligibilityRequest. Each passenger,
 * with its fare detail, seat amounts and frequent flyer number, is mapped into the request's
 * nested types. Currency code and passenger order are kept.
 */
package com.quavalor.paywithmiles

import com.quavalor.msl.paywithmiles.PayWithMilesEligibilityRequest
import javax.inject.Inject

class EligibilityRequestFactory @Inject constructor() {

    fun generate(eligibilityPassengerDetails: EligibilityPassengerDetails): PayWithMilesEligibilityRequest {
        val passenger = ArrayList<PayWithMilesEligibilityRequest.Passenger>()
        // An empty passenger list yields a request with an empty passenger list.
        eligibilityPassengerDetails.passengers.forEach {
            // When frequentFlyerInfo is null, the request passenger gets null instead of a
            // converted object.
            passenger.add(PayWithMilesEligibilityRequest.Passenger(
                    it.id,
                    it.type,
                    it.isLeadKrisFlyer,
                    it.isNominee,
                    getFareDetails(it.fareDetails),
                    it.frequentFlyerInfo?.convert()
            ))

        }

        return PayWithMilesEligibilityRequest(eligibilityPassengerDetails.currencyCode, passenger)
    }

    private fun getFareDetails(fareDetails: FareDetail) = with(fareDetails) {
        PayWithMilesEligibilityRequest.FareDetail(
                fareAmount,
                taxAmount,
                getSeatAmount(seatAmount)
        )
    }

    private fun getSeatAmount(seatAmount: List<SeatAmount>?): List<PayWithMilesEligibilityRequest.SeatAmount>? {
        // Null seat amounts stay null rather than becoming an empty list; an empty list maps to an
        // empty list.
        return seatAmount?.map {
            PayWithMilesEligibilityRequest.SeatAmount(it.segmentId, it.amount)
        }
    }

    private fun FrequentFlyerInfo.convert() = PayWithMilesEligibilityRequest.FrequentFlyerInfo(kfNumber)
}
