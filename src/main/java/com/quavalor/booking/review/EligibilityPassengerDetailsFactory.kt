/*
 * Builds the passenger list used for pay-with-miles eligibility from the booking session, mapping
 * each session passenger through private converters that take fare figures from
 * EligibilityPassengerFareDetailsFactory and the teen flag from TeenPassengerChecker.
 */
package com.quavalor.booking.review

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.InfantDetails
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.passengerdetails.TeenPassengerChecker
import com.quavalor.paywithmiles.EligibilityPassengerDetails
import com.quavalor.paywithmiles.FrequentFlyerInfo
import com.quavalor.paywithmiles.Passenger

import javax.inject.Inject

class EligibilityPassengerDetailsFactory @Inject constructor(private val bookingSessionProvider: BookingSessionProvider,
                                                                      private val eligibilityPassengerFareDetailsFactory: EligibilityPassengerFareDetailsFactory,
                                                                      private val passengerMinorHelper: TeenPassengerChecker) {

    /**
     * Passenger order follows the session, and an infant is placed directly after the passenger
     * carrying it, so two adults with an infant on the first give adult, infant, adult.
     */
    fun createEligibilityPassengerDetails(): EligibilityPassengerDetails {
        val passengers = mutableListOf<Passenger>()
        // One currency, taken from the session fare detail, applies to every passenger in the
        // list.
        val currency = bookingSessionProvider.getFareDetail().currency.code

        bookingSessionProvider.getPassengers().forEach {
            passengers += it.toPassenger()
            if (it.infantDetails != null) {
                passengers += it.infantDetails.toInfantPassenger()
            }
        }
        return EligibilityPassengerDetails(currency, passengers)
    }

    /**
     * Keeps only the membership number when converting to the pay-with-miles type.
     */
    private fun com.quavalor.booking.FrequentFlyerInfo.toFrequentFlyerInfo(): com.quavalor.paywithmiles.FrequentFlyerInfo = com.quavalor.paywithmiles.FrequentFlyerInfo(membershipNumber)

    private fun TravellingPassenger.toPassenger(): Passenger {
        return Passenger(travellerID.toInt(), type, isLeadKrisFlyer, isNominee, eligibilityPassengerFareDetailsFactory.createFareDetail(travellerID.toInt(), type, passengerMinorHelper.isTeenPassengerOnRoute(this)), frequentFlyerInfo?.toFrequentFlyerInfo())
    }

    private fun InfantDetails.toInfantPassenger(): Passenger {
        // Infants are never lead member or nominee and have no frequent flyer info, and their fare
        // lookup uses the default false teen flag.
        return Passenger(travellerID.toInt(), type, isLeadKrisFlyer = false, isNominee = false, fareDetails = eligibilityPassengerFareDetailsFactory.createFareDetail(travellerID.toInt(), type), frequentFlyerInfo = null)
    }
}
