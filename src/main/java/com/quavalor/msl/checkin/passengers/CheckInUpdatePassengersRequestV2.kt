/*
 * Models a check-in request that updates the passengers on a booking: a booking reference, full
 * passenger records, and flight segments that each carry their own lighter passenger list. Nested
 * data classes build the tree. Passenger holds regulatory documents, contact, frequent flyer and
 * emergency contact details. FlightSegment holds airports, airlines and SegmentPassenger entries.
 * Airport and Airline can also be built by copying segment-package types.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.FlightSegmentAirline
import com.quavalor.msl.checkin.segment.FlightSegmentAirport
import com.quavalor.msl.checkin.segment.UsApis

data class CheckInUpdatePassengersRequestV2(
    val bookingRef: String,
    val passengerDetails: List<Passenger>,
    val segments: List<FlightSegment>
) {
    data class Passenger(
        val passengerId: String,
        val flightId: String,
        val title: String,
        val firstName: String?,
        val lastName: String?,
        val gender: String,
        val dateOfBirth: String,
        val nationality: String,
        val regulatoryDocuments: List<RegulatoryDocument>,
        val passengerType: String,
        val frequentFlyerInfo: FrequentFlyerInfo?,
        val contactDetails: ContactDetails,
        val emergencyContact: EmergencyContact?,
        val checkedIn: Boolean,
        val seat: String?,
        val isEuResident: Boolean?,
        val usApis: UsApis?
    )

    /**
     * firstName and lastName are var, so unlike the other fields they can be reassigned after
     * construction, which also changes this document's equals and hashCode.
     */
    data class RegulatoryDocument(
        val type: String,
        val documentNumber: String,
        val issuingCountryCode: String?,
        val expiryDate: String,
        var firstName: String?,
        var lastName: String?,
        val passportSwipe: Boolean
    )

    data class ContactDetails(
        val phoneNumberType: String?,
        val areaCode: String?,
        val phoneNumber: String?,
        val countryCode: String?,
        val emailAddress: String?
    )

    data class FrequentFlyerInfo(
        val airlineCode: String,
        val membershipNumber: String
    )

    data class EmergencyContact(
        val name: String,
        val relation: String,
        val contactDetails: ContactDetails
    )

    /**
     * Only marketingAirline may be null; operatingAirline is always required.
     */
    data class FlightSegment(
        val origin: Airport,
        val destination: Airport,
        val operatingAirline: Airline,
        val marketingAirline: Airline?,
        val departureDateTime: String?,
        val arrivalDateTime: String?,
        val passengers: List<SegmentPassenger>
    )

    data class Airport(
        val airportCode: String?,
        val airportTerminal: String?
    ) {
        constructor(airport: FlightSegmentAirport) : this(airport.getAirportCode(), airport.getAirportTerminal())
    }

    /**
     * Fields are private, so callers read them only through the non-null getters. Equality still
     * compares the raw values, so Airline(null, null) is not equal to Airline() even though both
     * getters return "".
     */
    data class Airline(
        private val airlineCode: String?,
        private val flightNumber: String?
    ) {
        // Missing values are exposed as empty strings.
        fun getAirlineCode(): String = airlineCode ?: ""

        fun getFlightNumber(): String = flightNumber ?: ""

        /**
         * Stores whatever the FlightSegmentAirline getters return, unchanged.
         */
        constructor(airline: FlightSegmentAirline) : this(airline.getAirlineCode(), airline.getFlightNumber())

        constructor() : this("", "")
    }

    /**
     * Every field is nullable, unlike Passenger, so a segment entry may carry only partial
     * passenger identity.
     */
    data class SegmentPassenger(
        val passengerId: String?,
        val flightId: String?,
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val gender: String?,
        val passengerType: String?
    )
}
