/*
 * Models a flight search result as a tree of data classes. The response holds trip segments; each
 * has origin and destination airports, fare families and available flights, and each flight breaks
 * down into flight segments and then legs. Fare families list allowed flights by flight id, each
 * with its priced recommendations. A separate flexible-dates branch holds rows of return dates,
 * each with price columns. Most fields are private and nullable and are read through getters that
 * substitute an empty string, zero, -1, false, an empty list or a default-built object, so callers
 * get no null from those getters.
 */
package com.quavalor.msl.flights.search.v4

import androidx.annotation.Keep
import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so the names
 * stay as written.
 */
@Keep
data class FlightSearchResponseV4(
    private val tripType: String?,
    private val cslSession: CslSession?,
    private val currency: Currency?,
    private val resultType: String?,
    private val tripSegments: List<TripSegment>?,
    private val flexibleDatesTripSegments: List<FlexibleDatesTripSegment>?
) {
    /**
     * A missing session yields a new CslSession on every call, so two calls never return the same
     * instance.
     */
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    /**
     * Falls back to the no-argument Currency, which has an empty code and precision 2.
     */
    fun getCurrency(): Currency = currency ?: Currency()

    fun getFlexibleDatesTripSegment(): List<FlexibleDatesTripSegment> = flexibleDatesTripSegments ?: emptyList()

    /**
     * Absent and empty result types both read as an empty string and cannot be told apart here.
     */
    fun getResultType(): String = resultType ?: ""

    fun getTripSegments(): List<TripSegment> = tripSegments ?: emptyList()

    fun getTripType(): String = tripType ?: ""

    /**
     * The no-argument constructor is the fallback that FlightSegment and TripSegment return when
     * their bubble details are missing.
     */
    data class AirTravelBubbleDetails(
        val bubbleViewText: String,
        val deeplinkViewText: String
    ) {
        constructor() : this(
            bubbleViewText = "",
            deeplinkViewText = ""
        )
    }

    data class Airport(
        private val airportCode: String?,
        private val cityName: String?,
        private val countryCode: String?
    ) {
        constructor() : this(
            airportCode = "",
            cityName = "",
            countryCode = ""
        )

        fun getAirportCode(): String = airportCode ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

    /**
     * The default flightId of -1 matches the fallback in Flight.getFlightId, so a default
     * AllowedFlight and a Flight with no id report the same id.
     */
    data class AllowedFlight(
        val flightId: Int,
        val recommendations: List<Recommendation>
    ) {
        constructor() : this(
            flightId = -1,
            recommendations = listOf()
        )
    }

    data class CabinClassSegment(
        private val cabinClassCode: String?,
        private val sellingClassCode: String?
    ) {
        fun getCabinClassCode(): String = cabinClassCode ?: ""

        fun getSellingClassCode(): String = sellingClassCode ?: ""
    }

    /**
     * One priced cell in a flexible-dates row. A missing price and a real zero price both read as
     * BigDecimal.ZERO; notAvailable is a separate flag.
     */
    data class Column(
        private val departureDate: String?,
        private val price: BigDecimal?,
        private val notAvailable: Boolean?,
        private val lowestPrice: Boolean?
    ) {
        fun getDepartureDate(): String = departureDate ?: ""

        fun getLowestPrice(): Boolean = lowestPrice ?: false

        fun getNotAvailable(): Boolean = notAvailable ?: false

        fun getPrice(): BigDecimal = price ?: BigDecimal.ZERO
    }

    /**
     * Unlike most classes here, both fields are non-null and public; the no-argument constructor
     * supplies the fallback values.
     */
    data class Currency(
        val code: String,
        val precision: Int
    ) {
        constructor() : this(
            code = "",
            precision = 2
        )
    }

    /**
     * The FareFamilyCode annotation is placed on the generated getter. The three compare-fare-type
     * fields stay public and nullable with no fallback, and the no-argument constructor leaves
     * them null through their defaults.
     */
    data class FareFamily(
        @get:FareFamilyCode
        val fareFamilyCode: String,
        val fareFamilyName: String,
        val cabinClassCode: String,
        val allowedFlights: List<AllowedFlight>,
        val freeBaggageAllowanceForCompareFareTypes: String? = null,
        val cancellationFeeForCompareFareTypes: String? = null,
        val bookingChangeFeeForCompareFareTypes: String? = null
    ) {
        constructor() : this(
            fareFamilyCode = "",
            fareFamilyName = "",
            cabinClassCode = "",
            allowedFlights = listOf()
        )
    }

    /**
     * One row of the flexible-dates grid: a return date with its price columns.
     */
    data class FlexibleDate(
        private val returnDate: String?,
        private val columns: List<Column>?
    ) {
        fun getColumns(): List<Column> = columns ?: emptyList()

        fun getReturnDate(): String = returnDate ?: ""
    }

    /**
     * Groups flexible-date rows for one origin and destination pair; every field falls back to
     * empty.
     */
    data class FlexibleDatesTripSegment(
        private val originAirportCode: String?,
        private val destinationAirportCode: String?,
        private val flexibleDates: List<FlexibleDate>?
    ) {
        constructor() : this(
            originAirportCode = "",
            destinationAirportCode = "",
            flexibleDates = listOf()
        )

        fun getDestinationAirportCode(): String = destinationAirportCode ?: ""

        fun getFlexibleDates(): List<FlexibleDate> = flexibleDates ?: emptyList()

        fun getOriginAirportCode(): String = originAirportCode ?: ""
    }

    /**
     * bubbleFlight is required and non-null here, whereas FlightSegment gives it a default of
     * false. There is no no-argument constructor, so flights only ever fall back to an empty list.
     */
    data class Flight(
        private val flightId: Int?,
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val flightDuration: Int?,
        private val flightSegments: List<FlightSegment>?,
        val bubbleFlight: Boolean
    ) {
        fun getArrivalDateTime(): String = arrivalDateTime ?: ""

        fun getDepartureDateTime(): String = departureDateTime ?: ""

        /**
         * A missing duration reads as 0.
         */
        fun getFlightDuration(): Int = flightDuration ?: 0

        /**
         * -1 marks a missing id, the same value a default AllowedFlight carries.
         */
        fun getFlightId(): Int = flightId ?: -1

        fun getFlightSegments(): List<FlightSegment> = flightSegments ?: emptyList()
    }

    /**
     * Each leg carries its own times and airports; missing airports fall back to a
     * FlightLegAirport whose fields are all empty.
     */
    data class FlightLeg(
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val layoverDuration: Int?,
        private val origin: FlightLegAirport?,
        private val destination: FlightLegAirport?
    ) {
        fun getArrivalDateTime(): String = arrivalDateTime ?: ""

        fun getDepartureDateTime(): String = departureDateTime ?: ""

        fun getDestionation(): FlightLegAirport = destination ?: FlightLegAirport()

        /**
         * A missing layover and a real zero layover both read as 0.
         */
        fun getLayoverDuration(): Int = layoverDuration ?: 0

        fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()
    }

    data class FlightLegAirport(
        private val airportCode: String?,
        private val airportTerminal: String?,
        private val airportName: String?,
        private val cityName: String?,
        private val countryCode: String?
    ) {
        constructor() : this(
            airportCode = "",
            airportTerminal = "",
            airportName = "",
            cityName = "",
            countryCode = ""
        )

        fun getAirportCode(): String = airportCode ?: ""

        fun getAirportName(): String = airportName ?: ""

        fun getAirportTerminal(): String = airportTerminal ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

    /**
     * bubbleFlight has a default but comes before the required airTravelBubbleDetails, so a
     * positional call must still pass it; only named arguments can leave it out.
     */
    data class FlightSegment(
        private val operatingAirline: OperatingAirline?,
        private val marketingAirline: MarketingAirline?,
        private val aircraftName: String?,
        private val segmentDuration: Int?,
        private val flightLegs: List<FlightLeg>?,
        val bubbleFlight: Boolean = false,
        private val airTravelBubbleDetails: AirTravelBubbleDetails?
    ) {
        fun getAircraftName(): String = aircraftName ?: ""

        fun getAirTravelBubbleDetails(): AirTravelBubbleDetails = airTravelBubbleDetails ?: AirTravelBubbleDetails()

        fun getFlightLegs(): List<FlightLeg> = flightLegs ?: emptyList()

        fun getMarketingAirline(): MarketingAirline = marketingAirline ?: MarketingAirline()

        fun getOperatingAirline(): OperatingAirline = operatingAirline ?: OperatingAirline()

        /**
         * Absent duration reads as 0, as in Flight and FlightLeg.
         */
        fun getSegmentDuration(): Int = segmentDuration ?: 0
    }

    data class MarketingAirline(
        private val airlineCode: String?,
        private val airlineName: String?,
        private val flightNumber: String?
    ) {
        constructor() : this(
            airlineCode = "",
            airlineName = "",
            flightNumber = ""
        )

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ""

        fun getFlightNumber(): String = flightNumber ?: ""
    }

    data class OperatingAirline(
        private val airlineCode: String?,
        private val airlineName: String?
    ) {
        constructor() : this(
            airlineCode = "",
            airlineName = ""
        )

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ""
    }

    /**
     * Fallbacks are mixed: the fares fall back to ZERO and free baggage to an empty string, while
     * the surcharge and the two fee texts are returned as nullable.
     */
    data class Recommendation(
        private val recommendationId: Int?,
        private val sellingClass: String?,
        private val adultFare: BigDecimal?,
        private val originalAdultFare: BigDecimal?,
        private val isPromoApplied: Boolean?,
        private val creditCardSurcharge: BigDecimal?,
        private val remainingSeats: Int?,
        private val showRemainingSeats: Boolean?,
        private val isMixedCabin: Boolean?,
        private val segments: List<CabinClassSegment>?,
        private val freeBaggageAllowanceForTripSummary: String? = null,
        private val allowedFlightIdPairs: List<String>? = listOf(),
        private val cancellationFeeForTripSummary: String? = null,
        private val bookingChangeFeeForTripSummary: String? = null
    ) {
        fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO

        /**
         * The parameter defaults to an empty list, but an explicit null is still possible; this
         * getter maps it to an empty list.
         */
        fun getAllowedFlightIdPairs(): List<String> = allowedFlightIdPairs ?: emptyList()

        fun getBookingChangeFeeForTripSummary(): String? = bookingChangeFeeForTripSummary

        fun getCancellationFeeForTripSummary(): String? = cancellationFeeForTripSummary

        /**
         * Returns null rather than ZERO when absent, so callers must handle null before doing
         * arithmetic.
         */
        fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge

        fun getFreeBaggageAllowanceForTripSummary(): String = freeBaggageAllowanceForTripSummary ?: ""

        fun isMixedCabin(): Boolean = isMixedCabin ?: false

        fun isPromoApplied(): Boolean = isPromoApplied ?: false

        /**
         * Falls back to ZERO, like adultFare, so a missing original fare reads as zero.
         */
        fun getOriginalAdultFare(): BigDecimal = originalAdultFare ?: BigDecimal.ZERO

        /**
         * -1 marks a missing recommendation id.
         */
        fun getRecommendationId(): Int = recommendationId ?: -1

        /**
         * Absent seat counts read as 0; showRemainingSeats is a separate flag that defaults to
         * false.
         */
        fun getRemainingSeats(): Int = remainingSeats ?: 0

        fun getSegments(): List<CabinClassSegment> = segments ?: emptyList()

        fun getSellingClass(): String = sellingClass ?: ""

        fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false
    }

    /**
     * One leg of the trip. There is no no-argument constructor, and missing airports and bubble
     * details fall back to newly built default objects on each call.
     */
    data class TripSegment(
        private val origin: Airport?,
        private val destination: Airport?,
        private val fareFamilies: List<FareFamily>?,
        private val availableFlights: List<Flight>?,
        private val airTravelBubbleDetails: AirTravelBubbleDetails?
    ) {
        fun getAirTravelBubbleDetails(): AirTravelBubbleDetails = airTravelBubbleDetails ?: AirTravelBubbleDetails()

        fun getAvailableFlights(): List<Flight> = availableFlights ?: emptyList()

        fun getDestination(): Airport = destination ?: Airport()

        fun getFareFamilies(): List<FareFamily> = fareFamilies ?: emptyList()

        fun getOrigin(): Airport = origin ?: Airport()
    }
}
