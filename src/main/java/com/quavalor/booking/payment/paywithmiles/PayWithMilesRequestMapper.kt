/*
 * Builds the PayWithMilesAllocateDetails request from the current booking session. Currency code
 * and precision come from the session's fare detail, and the miles figures and conversion rate
 * come from the caller. Each booked passenger becomes a request entry with fare details from
 * EligibilityPassengerFareDetailsFactory. An infant attached to that passenger is added as its own
 * entry straight after it.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.FrequentFlyerInfo
import com.quavalor.booking.InfantDetails
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.passengerdetails.TeenPassengerChecker
import com.quavalor.booking.review.EligibilityPassengerFareDetailsFactory
import com.quavalor.paywithmiles.Passenger
import com.quavalor.paywithmiles.PayWithMilesAllocateDetails

import javax.inject.Inject

class PayWithMilesRequestMapper @Inject constructor(
    private val sessionProvider: BookingSessionProvider,
    private val passengerFareDetailsFactory: EligibilityPassengerFareDetailsFactory,
    private val passengerMinorHelper: TeenPassengerChecker
) {

    fun createAllocateDetails(totalGstSmtAmount: Int, payWithMiles: PayWithMiles): PayWithMilesAllocateDetails {
        val passengers = mutableListOf<Passenger>()
        // If the session has no passenger list, the request goes out with an empty passengers
        // list. With adults A and B, where A carries an infant, the order is A, A's infant, B.
        sessionProvider.getPassengers()?.let { bookedPassengers ->
            bookedPassengers.forEach { bookedPassenger ->
                passengers += bookedPassenger.toPassenger()
                bookedPassenger.infantDetails?.let { passengers += it.toInfantPassenger() }
            }
        }

        return PayWithMilesAllocateDetails(
            currencyCode = sessionProvider.getFareDetail().currency.code,
            precision = sessionProvider.getFareDetail().currency.precision,
            availableMiles = totalGstSmtAmount,
            milesBlock = payWithMiles.milesBlock,
            conversionRateToSgd = payWithMiles.conversionRateToSgd,
            passengers = passengers
        )
    }

    private fun TravellingPassenger.toPassenger(): Passenger {
        // The same Int id is used both for the request entry and for the fare detail lookup.
        val passengerId = travellerID.toInt()

        return Passenger(
            id = passengerId,
            type = type,
            isLeadKrisFlyer = isLeadKrisFlyer,
            isNominee = isNominee,
            fareDetails = passengerFareDetailsFactory.createFareDetail(
                travellerId = passengerId,
                type = type,
                gbMinor = passengerMinorHelper.isTeenPassengerOnRoute(this)
            ),
            frequentFlyerInfo = frequentFlyerInfo?.toFrequentFlyerInfo()
        )
    }

    private fun FrequentFlyerInfo.toFrequentFlyerInfo() =
        com.quavalor.paywithmiles.FrequentFlyerInfo(kfNumber = membershipNumber)

    private fun InfantDetails.toInfantPassenger(): Passenger {
        val infantPassengerId = travellerID.toInt()

        return Passenger(
            id = infantPassengerId,
            type = type,
            isLeadKrisFlyer = false,
            isNominee = false,
            fareDetails = passengerFareDetailsFactory.createFareDetail(
                travellerId = infantPassengerId,
                type = type
            ),
            frequentFlyerInfo = null
        )
    }

}
