/*
 * Models one booking's seat summary as immutable data classes nested under a single root. The root
 * holds booking-level fields and a list of segments. Each segment holds its origin, destination
 * and passengers, and each passenger may carry an infant, contact details, identity documents and
 * a frequent flyer entry. Every class and the enum is marked @Keep so that code shrinking leaves
 * their names and members intact.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep

@Keep
data class SeatSummaryResponse(
    val bookingReference: String,
    val tripType: String,
    val originCountryCode: String,
    val currencyCode: String,
    val segments: List<Segment>,
    val sessionId: String
) {

    @Keep
    data class ContactDetails(
        val areaCode: String?,
        val emailAddress: String?,
        val countryCode: String?,
        val phoneNumber: String?,
        val type: ContactDetailsType?
    )

    @Keep
    enum class ContactDetailsType {
        /**
         * Renaming a constant changes its name(), so any mapping from text by name would stop
         * matching.
         */
        H, B, M
    }

    @Keep
    data class FrequentFlyerDetail(
        val airlineCode: String,
        val frequentFlyerNumber: String?
    )

    @Keep
    data class IdentityDocument(
        val documentType: String?,
        val documentNumber: String?,
        val nationality: String?,
        val issuingCountry: String?
    )

    /**
     * Infant repeats the passenger identity fields but has no seat, contact or document
     * properties, and it is reached only through Passenger.infant.
     */
    @Keep
    data class Infant(
        val passengerId: String,
        val passengerType: String,
        val title: String?,
        val firstName: String?,
        val lastName: String,
        val gender: String?,
        val dateOfBirth: String?
    )

    @Keep
    data class OdInfo(
        val airportCode: String,
        val cityName: String,
        val countryCode: String
    )

    /**
     * identityDocument is a nullable list, so callers must handle both null and empty.
     */
    @Keep
    data class Passenger(
        val name: String,
        val seatNumber: String?,
        val seatStatus: String?,
        val passengerId: String,
        val passengerType: String,
        val title: String?,
        val firstName: String?,
        val lastName: String,
        val gender: String?,
        val dateOfBirth: String?,
        val infant: Infant?,
        val contactDetails: ContactDetails?,
        val identityDocument: List<IdentityDocument>?,
        val isLeadPassenger: Boolean,
        val isCheckedIn: Boolean,
        val frequentFlyerDetail: FrequentFlyerDetail?
    )

    /**
     * Times are kept as unparsed strings, so comparing or adding to them needs parsing first.
     */
    @Keep
    data class Segment(
        val origin: OdInfo,
        val destination: OdInfo,
        val cabinClassCode: String?,
        val sellingClass: String?,
        val oalSegment: Boolean,
        val fareFamilyIndicator: String?,
        val passengers: List<Passenger>,
        val checkInWindowOpen: Boolean,
        val departureDateTime: String,
        val arrivalDateTime: String,
        val segmentId: Int,
        val flightNumber: String,
        val operatingAirlineCode: String,
        val marketingAirlineCode: String,
        val airlineName: String,
        val aircraftType: String,
    )
}
