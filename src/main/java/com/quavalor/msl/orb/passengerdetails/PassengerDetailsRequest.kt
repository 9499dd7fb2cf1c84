/*
 * Holds the data for a passenger-details request as immutable values: tier codes, a profile
 * frequent-flyer entry, the passengers and the flight segments, plus a promo-fare flag. The nested
 * types exist only to build up the top-level request.
 */
package com.quavalor.msl.orb.passengerdetails

import androidx.annotation.Keep

@Keep
data class PassengerDetailsRequest(
    val kfInfo: KfInfo,
    val profileFrequentFlyerInfo: FrequentFlyerInfo,
    val passengers: List<Passenger>,
    val flights: List<Flight>,
    val promoFare: Boolean
) {
    @Keep
    data class KfInfo(
        val tierCode: String,
        val principalTierCode: String?
    )

    @Keep
    data class Flight(
        val segmentId: Int,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: String,
        val flightNumber: String,
        val marketingAirlineCode: String,
        val sellingClass: String
    )

    /**
     * frequentFlyerInfo and documentDetails default to null, so callers may leave them out.
     * firstName and gender are nullable but have no default, so they must still be passed.
     */
    @Keep
    data class Passenger(
        val type: String,
        val title: String,
        val firstName: String?,
        val lastName: String,
        val frequentFlyerInfo: FrequentFlyerInfo? = null,
        val emailAddress: String,
        val gender: String?,
        val contactDetails: ContactDetails,
        val documentDetails: DocumentDetails? = null,
        val isLeadPassenger: Boolean,
        val isMinor: Boolean
    )

    /**
     * Dates and codes are plain strings; nothing here checks their format.
     */
    @Keep
    data class DocumentDetails(
        val dateOfBirth: String,
        val nationality: String,
        val documentNumber: String,
        val countryOfIssue: String,
        val documentType: String
    )

    /**
     * areaCode is the only optional part of a phone contact.
     */
    @Keep
    data class ContactDetails(
        val type: String,
        val countryCode: String,
        val areaCode: String?,
        val phoneNumber: String
    )

    /**
     * This same type serves both the request's profile entry and each passenger's optional entry.
     */
    @Keep
    data class FrequentFlyerInfo(
        val airlineCode: String,
        val membershipNumber: String
    )
}
