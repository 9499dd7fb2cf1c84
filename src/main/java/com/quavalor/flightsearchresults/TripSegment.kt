/*
 * Models one leg of a flight search result as a tree of immutable data classes. The segment holds
 * fare families and available flights, and each fare family refers to flights by id through
 * AllowedFlight, which carries priced recommendations. Most fields are nullable private properties
 * read only through getters that replace null with a neutral default: an empty string, an empty
 * list, zero, false, -1 for ids, or a nested object whose fields are all empty. Callers can
 * therefore walk the tree without null checks, and no state is shared and no call order is needed.
 */
package com.quavalor.flightsearchresults

import com.quavalor.flights.support.FareFamilyCode
import java.math.BigDecimal

/**
 * Every constructor argument may be null, so a partially filled payload still builds; the getters
 * below supply the fallbacks.
 */
data class TripSegment(
    private val origin: Airport?,
    private val destination: Airport?,
    private val currency: Currency?,
    private val fareFamilies: List<FareFamily>?,
    private val availableFlights: List<Flight>?
) {

    /**
     * A missing origin becomes an Airport with three empty strings, so an empty airport code is
     * how absence shows up to callers.
     */
    fun getOrigin(): Airport = origin ?: Airport()

    fun getDestination(): Airport = destination ?: Airport()

    /**
     * When currency is absent, a Currency built through its no-arg constructor is returned
     * instead.
     */
    fun getCurrency(): Currency = currency ?: Currency()

    fun getFareFamilies(): List<FareFamily> = fareFamilies ?: emptyList()

    fun getAvailableFlights(): List<Flight> = availableFlights ?: emptyList()

    /**
     * Unlike the other nested types, the fields here are public and non-null except minimumFare,
     * so there are no defaulting getters.
     */
    data class FareFamily(
        @get:FareFamilyCode val fareFamilyCode: String,
        val fareFamilyName: String,
        val cabinClassCode: String,
        val allowedFlights: List<AllowedFlight>,
        val minimumFare: BigDecimal?
    ) {
        // The no-arg form gives minimumFare a zero rather than null.
        constructor() : this("", "", "", emptyList(), BigDecimal.ZERO)
    }

    /**
     * flightId links to Flight.getFlightId() in availableFlights. An AllowedFlight built with no
     * arguments has id -1, which equals the id a Flight reports when its own id is null, so the
     * two would pair up.
     */
    data class AllowedFlight(
        val flightId: Int,
        val recommendations: List<Recommendation>
    ) {
        constructor() : this(-1, emptyList())
    }

    data class Recommendation(
        private val recommendationId: Int?,
        private val sellingClass: String?,
        private val adultFare: BigDecimal?,
        private val originalAdultFare: BigDecimal?,
        private val isPromoApplied: Boolean?,
        private val showRemainingSeats: Boolean?,
        private val remainingSeats: Int?,
        private val creditCardSurcharge: BigDecimal?,
        private val isMixedCabin: Boolean?,
        private val segments: List<CabinClassSegment>?
    ) {
        /**
         * Uses the same -1 fallback as the flight ids.
         */
        fun getRecommendationId(): Int = recommendationId ?: -1

        fun getSellingClass(): String = sellingClass ?: ""

        fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO

        /**
         * Both fares fall back to zero. A record with an adult fare of 120 and no original fare
         * therefore reads as 120 against 0.
         */
        fun getOriginalAdultFare(): BigDecimal = originalAdultFare ?: BigDecimal.ZERO

        fun isPromoApplied(): Boolean = isPromoApplied ?: false

        /**
         * This is the only getter in this class that passes null through, so callers must handle a
         * missing surcharge themselves.
         */
        fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge

        /**
         * A missing flag reads as false, and a missing seat count reads as 0 in the getter below.
         */
        fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false

        fun getRemainingSeats(): Int = remainingSeats ?: 0

        fun isMixedCabin(): Boolean = isMixedCabin ?: false

        fun getSegments(): List<CabinClassSegment> = segments ?: emptyList()
    }

    data class CabinClassSegment(
        private val cabinClassCode: String?,
        private val sellingClassCode: String?
    ) {
        fun getCabinClassCode(): String = cabinClassCode ?: ""

        fun getSellingClassCode(): String = sellingClassCode ?: ""
    }

    /**
     * There is no no-arg constructor, so absent flights collapse to an empty list in the parent
     * rather than to a default Flight.
     */
    data class Flight(
        private val flightId: Int?,
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val flightDuration: Int?,
        private val flightSegments: List<FlightSegment>?
    ) {
        fun getFlightId(): Int = flightId ?: -1

        fun getDepartureDateTime(): String = departureDateTime ?: ""

        fun getArrivalDateTime(): String = arrivalDateTime ?: ""

        fun getFlightDuration(): Int = flightDuration ?: 0

        /**
         * Same no-arg-constructor rule: missing segments come back as an empty list.
         */
        fun getFlightSegments(): List<FlightSegment> = flightSegments ?: emptyList()
    }

    data class FlightSegment(
        private val operatingAirline: OperatingAirline?,
        private val marketingAirline: MarketingAirline?,
        private val aircraftName: String?,
        private val segmentDuration: Int?,
        private val flightLegs: List<FlightLeg>?
    ) {
        /**
         * The no-arg constructors of the airline and airport types exist to back fallbacks like
         * this one.
         */
        fun getOperatingAirline(): OperatingAirline = operatingAirline ?: OperatingAirline()

        fun getMarketingAirline(): MarketingAirline = marketingAirline ?: MarketingAirline()

        fun getAircraftName(): String = aircraftName ?: ""

        fun getSegmentDuration(): Int = segmentDuration ?: 0

        fun getFlightLegs(): List<FlightLeg> = flightLegs ?: emptyList()
    }

    data class MarketingAirline(
        private val airlineCode: String?,
        private val airlineName: String?,
        private val flightNumber: String?
    ) {
        constructor() : this("", "", "")

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ""

        fun getFlightNumber(): String = flightNumber ?: ""
    }

    data class OperatingAirline(
        private val airlineCode: String?,
        private val airlineName: String?
    ) {
        constructor() : this("", "")

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ""
    }

    data class FlightLeg(
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val layoverDuration: Int?,
        private val origin: FlightLegAirport?,
        private val destination: FlightLegAirport?
    ) {
        fun getDepartureDateTime(): String = departureDateTime ?: ""

        fun getArrivalDateTime(): String = arrivalDateTime ?: ""

        /**
         * A missing layover reads as 0, the same value a leg with no real layover would report.
         */
        fun getLayoverDuration(): Int = layoverDuration ?: 0

        fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()

        fun getDestination(): FlightLegAirport = destination ?: FlightLegAirport()
    }

    /**
     * This type differs from Airport by also carrying a terminal and an airport name, and each of
     * its getters falls back to an empty string.
     */
    data class FlightLegAirport(
        private val airportCode: String?,
        private val airportTerminal: String?,
        private val airportName: String?,
        private val cityName: String?,
        private val countryCode: String?
    ) {
        constructor() : this("", "", "", "", "")

        fun getAirportCode(): String = airportCode ?: ""

        fun getAirportTerminal(): String = airportTerminal ?: ""

        fun getAirportName(): String = airportName ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

    data class Airport(
        private val airportCode: String?,
        private val cityName: String?,
        private val countryCode: String?
    ) {
        constructor() : this("", "", "")

        fun getAirportCode(): String = airportCode ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

}
