/*
 * Models a flight search reply as a tree of data classes. The response holds trip segments, and
 * each segment has origin and destination airports, fare families and available flights. Fare
 * families point at flights by id through AllowedFlight, and each carries priced Recommendations;
 * flights break down further into segments and legs. Most classes keep nullable private fields
 * behind getters that substitute an empty string, an empty list, zero, -1, false or a newly built
 * default object, so callers never see null. FareFamily, AllowedFlight and Currency instead expose
 * non-null fields with constructor defaults.
 */
package com.quavalor.msl.flights.search.v2

import androidx.annotation.Keep
import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

/**
 * Nullable response fields are kept private; their getters fall back to defaults when a value is missing.
 */
@Keep
data class FlightSearchResponseV2(
    private val tripType: String?,
    private val cslSession: CslSession?,
    private val currency: Currency?,
    private val tripSegments: List<TripSegment>?
) {
    fun getTripType(): String = tripType.orEmpty()
    /**
     * When the field is null, each call builds a new CslSession through its no-argument
     * constructor, so two calls return equal-looking but distinct objects.
     */
    fun getCslSession(): CslSession = cslSession ?: CslSession()
    /**
     * A missing currency becomes Currency(), whose code is empty and whose precision is 2.
     */
    fun getCurrency(): Currency = currency ?: Currency()
    fun getTripSegments(): List<TripSegment> = tripSegments.orEmpty()

    data class TripSegment(
        private val origin: Airport?,
        private val destination: Airport?,
        private val fareFamilies: List<FareFamily>?,
        private val availableFlights: List<Flight>?
    ) {
        // The Airport() fallback works because every Airport parameter has a constructor default.
        fun getOrigin(): Airport = origin ?: Airport()
        fun getDestination(): Airport = destination ?: Airport()
        fun getFareFamilies(): List<FareFamily> = fareFamilies.orEmpty()
        fun getAvailableFlights(): List<Flight> = availableFlights.orEmpty()
    }

    /**
     * The constructor defaults only fill in arguments that are omitted; because the types stay
     * nullable, each getter still maps an explicit null to an empty string.
     */
    data class Airport(
        private val airportCode: String? = "",
        private val cityName: String? = "",
        private val countryCode: String? = ""
    ) {
        fun getAirportCode(): String = airportCode.orEmpty()
        fun getCityName(): String = cityName.orEmpty()
        fun getCountryCode(): String = countryCode.orEmpty()
    }

    data class FareFamily(
        @get:FareFamilyCode
        val fareFamilyCode: String = "",
        val fareFamilyName: String = "",
        val cabinClassCode: String = "",
        val allowedFlights: List<AllowedFlight> = emptyList()
    )

    data class AllowedFlight(
        val flightId: Int = -1,
        val recommendations: List<Recommendation> = emptyList()
    )

    data class Recommendation(
        private val recommendationId: Int?,
        private val sellingClass: String?,
        private val adultFare: BigDecimal?,
        private val originalAdultFare: BigDecimal?,
        private val promoApplied: Boolean?,
        private val creditCardSurcharge: BigDecimal?,
        private val remainingSeats: Int?,
        private val showRemainingSeats: Boolean?,
        private val isMixedCabin: Boolean?,
        private val segments: List<CabinClassSegment>?
    ) {
        /**
         * A missing id becomes -1, and a missing selling class becomes an empty string.
         */
        fun getRecommendationId(): Int = recommendationId ?: -1
        fun getSellingClass(): String = sellingClass.orEmpty()
        /**
         * A missing fare reads as BigDecimal.ZERO, so a price of zero and an absent price look the
         * same to callers.
         */
        fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO
        /**
         * This is the only Recommendation getter that passes null through, so callers can tell an
         * absent surcharge apart from a zero surcharge.
         */
        fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge
        /**
         * Missing seat data yields a count of 0, and the show flag defaults to false.
         */
        fun getRemainingSeats(): Int = remainingSeats ?: 0
        fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false
        fun isMixedCabin(): Boolean = isMixedCabin ?: false
        fun getSegments(): List<CabinClassSegment> = segments.orEmpty()
    }

    data class CabinClassSegment(
        private val cabinClassCode: String?,
        private val sellingClassCode: String?
    ) {
        fun getCabinClassCode(): String = cabinClassCode.orEmpty()
        fun getSellingClassCode(): String = sellingClassCode.orEmpty()
    }

    data class Currency(
        val code: String = "",
        val precision: Int = 2
    )

    data class Flight(
        private val flightId: Int?,
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val flightDuration: Int?,
        private val flightSegments: List<FlightSegment>?
    ) {
        /**
         * The fallbacks are -1 for the id, empty strings for the times and 0 for the duration.
         */
        fun getFlightId(): Int = flightId ?: -1
        fun getDepartureDateTime(): String = departureDateTime.orEmpty()
        fun getArrivalDateTime(): String = arrivalDateTime.orEmpty()
        fun getFlightDuration(): Int = flightDuration ?: 0
        fun getFlightSegments(): List<FlightSegment> = flightSegments.orEmpty()
    }

    data class FlightSegment(
        private val operatingAirline: OperatingAirline?,
        private val marketingAirline: MarketingAirline?,
        private val aircraftName: String?,
        private val segmentDuration: Int?,
        private val flightLegs: List<FlightLeg>?
    ) {
        /**
         * Missing airline objects are replaced with instances whose fields are all empty strings.
         */
        fun getOperatingAirline(): OperatingAirline = operatingAirline ?: OperatingAirline()
        fun getMarketingAirline(): MarketingAirline = marketingAirline ?: MarketingAirline()
        fun getAircraftName(): String = aircraftName.orEmpty()
        fun getSegmentDuration(): Int = segmentDuration ?: 0
        fun getFlightLegs(): List<FlightLeg> = flightLegs.orEmpty()
    }

    data class OperatingAirline(
        private val airlineCode: String? = "",
        private val airlineName: String? = ""
    ) {
        fun getAirlineCode(): String = airlineCode.orEmpty()
        /**
         * A null airline name returns ":" instead of an empty string, so an isEmpty() check does
         * not catch a missing name here.
         */
        fun getAirlineName(): String = airlineName ?: ":"
    }

    data class MarketingAirline(
        private val airlineCode: String? = "",
        private val airlineName: String? = "",
        private val flightNumber: String? = ""
    ) {
        fun getAirlineCode(): String = airlineCode.orEmpty()
        /**
         * This getter returns ":" for a null name, the same as OperatingAirline.
         */
        fun getAirlineName(): String = airlineName ?: ":"
        fun getFlightNumber(): String = flightNumber.orEmpty()
    }

    data class FlightLeg(
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val layoverDuration: Int?,
        private val origin: FlightLegAirport?,
        private val destination: FlightLegAirport?
    ) {
        fun getDepartureDateTime(): String = departureDateTime.orEmpty()
        fun getArrivalDateTime(): String = arrivalDateTime.orEmpty()
        /**
         * A missing layover reads as 0.
         */
        fun getLayoverDuration(): Int = layoverDuration ?: 0
        fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()
        fun getDestionation(): FlightLegAirport = destination ?: FlightLegAirport()
    }

    /**
     * Every parameter has a default, which lets FlightLeg's getters return FlightLegAirport() when
     * an endpoint is missing.
     */
    data class FlightLegAirport(
        private val airportCode: String? = "",
        private val airportTerminal: String? = "",
        private val airportName: String? = "",
        private val cityName: String? = "",
        private val countryCode: String? = ""
    ) {
        fun getAirportCode(): String = airportCode.orEmpty()
        fun getAirportTerminal(): String = airportTerminal.orEmpty()
        fun getAirportName(): String = airportName.orEmpty()
        fun getCityName(): String = cityName.orEmpty()
        fun getCountryCode(): String = countryCode.orEmpty()
    }
}
