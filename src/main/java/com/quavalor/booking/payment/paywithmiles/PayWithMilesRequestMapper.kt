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

    /**
     * Builds the allocation request from the booking session. If the session has no passengers,
     * the passenger list is sent empty.
     */
    fun createAllocateDetails(totalGstSmtAmount: Int, payWithMiles: PayWithMiles): PayWithMilesAllocateDetails {
        val passengers = mutableListOf<Passenger>()
        sessionProvider.getPassengers()?.let { bookedPassengers ->
            bookedPassengers.forEach { bookedPassenger ->
                passengers += bookedPassenger.toPassenger()
                // Each infant is added right after its accompanying passenger, so the list
                // alternates adult then infant where one exists.
                bookedPassenger.infantDetails?.let { passengers += it.toInfantPassenger() }
            }
        }

        return PayWithMilesAllocateDetails(
            currency = sessionProvider.getFareDetail().currency.code,
            exchangeRatePrecision = sessionProvider.getFareDetail().currency.precision,
            displayCurrencyGstSmtAmount = totalGstSmtAmount,
            displayCurrencyToMilesExchangeRatio = payWithMiles.milesBlock,
            displayCurrencyToSgdExchangeRatio = payWithMiles.conversionRateToSgd,
            passengers = passengers
        )
    }

    private fun TravellingPassenger.toPassenger(): Passenger {
        // The converted id is used both as the passenger id and for the fare lookup, so the two
        // always match.
        val passengerId = travellerID.toInt()

        return Passenger(
            passengerId = passengerId,
            type = type,
            isLeadKrisFlyer = isLeadKrisFlyer,
            isNominee = isNominee,
            fareDetails = passengerFareDetailsFactory.createFareDetail(
                passengerId = passengerId,
                passengerType = type,
                isChildMinorOnRoute = passengerMinorHelper.isTeenPassengerOnRoute(this)
            ),
            frequentFlyerInfo = frequentFlyerInfo?.toFrequentFlyerInfo()
        )
    }

    private fun FrequentFlyerInfo.toFrequentFlyerInfo() =
        com.quavalor.paywithmiles.FrequentFlyerInfo(membershipNumber = membershipNumber)

    /**
     * Infants are never lead KrisFlyer or nominee and carry no frequent flyer info.
     */
    private fun InfantDetails.toInfantPassenger(): Passenger {
        val infantPassengerId = travellerID.toInt()

        return Passenger(
            passengerId = infantPassengerId,
            type = type,
            isLeadKrisFlyer = false,
            isNominee = false,
            fareDetails = passengerFareDetailsFactory.createFareDetail(
                passengerId = infantPassengerId,
                passengerType = type
            ),
            frequentFlyerInfo = null
        )
    }

}
