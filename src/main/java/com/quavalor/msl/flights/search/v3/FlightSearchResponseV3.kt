/*
 * Models a flight-search result as nested immutable data classes whose constructor fields are
 * mostly private and nullable, read through getters that replace null with a default: an empty
 * string or list, zero, false, -1, or a freshly built empty object. The root holds trip segments.
 * Each segment holds airports, fare families and flights. Fare families nest allowed flights, then
 * recommendations, then cabin-class segments. Flights nest segments, then legs. A separate
 * flexible-dates grid pairs return dates with priced departure columns. Callers navigate only
 * through getters, so a missing branch reads as empty rather than throwing.
 */
package com.quavalor.msl.flights.search.v3

import androidx.annotation.Keep
import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class FlightSearchResponseV3(
    private val tripType: String?,
    private val cslSession: CslSession?,
    private val currency: Currency?,
    private val resultType: String?,
    private val tripSegments: List<TripSegment>?,
    private val flexibleDatesTripSegment: FlexibleDatesTripSegment?
) {
    fun getTripType(): String = tripType ?: ""

    /**
     * A null session yields a new CslSession() on each call, so repeated calls do not share one
     * instance; the same holds for getCurrency and getFlexibleDatesTripSegment.
     */
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getCurrency(): Currency = currency ?: Currency()

    fun getResultType(): String = resultType ?: ""

    fun getTripSegments(): List<TripSegment> = tripSegments ?: emptyList()

    fun getFlexibleDatesTripSegment(): FlexibleDatesTripSegment =
        flexibleDatesTripSegment ?: FlexibleDatesTripSegment()

    /**
     * Unlike Airport, this class has no no-arg constructor, so every field must be passed even
     * when null.
     */
    data class TripSegment(
        private val origin: Airport?,
        private val destination: Airport?,
        private val fareFamilies: List<FareFamily>?,
        private val availableFlights: List<Flight>?
    ) {
        fun getOrigin(): Airport = origin ?: Airport()

        fun getDestination(): Airport = destination ?: Airport()

        fun getFareFamilies(): List<FareFamily> = fareFamilies ?: emptyList()

        fun getAvailableFlights(): List<Flight> = availableFlights ?: emptyList()
    }

    /**
     * Generated equals compares the raw fields, so Airport(null, null, null) and Airport() are
     * unequal even though all their getters return "".
     */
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

    data class FareFamily(
        @get:FareFamilyCode
        val fareFamilyCode: String,
        val fareFamilyName: String,
        val cabinClassCode: String,
        val allowedFlights: List<AllowedFlight>
    ) {
        constructor() : this("", "", "", emptyList())
    }

    data class AllowedFlight(
        val flightId: Int,
        val recommendations: List<Recommendation>
    ) {
        /**
         * -1 here matches the -1 that Flight.getFlightId returns when its id is absent.
         */
        constructor() : this(-1, emptyList())
    }

    /**
     * Each fare or flag getter falls back independently. A recommendation with both fares null
     * reports adultFare and originalAdultFare as BigDecimal.ZERO, so comparing the two shows no
     * difference.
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
        private val segments: List<CabinClassSegment>?
    ) {
        fun getRecommendationId(): Int = recommendationId ?: -1

        fun getSellingClass(): String = sellingClass ?: ""

        fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO

        fun getOriginalAdultFare(): BigDecimal = originalAdultFare ?: BigDecimal.ZERO

        fun isPromoApplied(): Boolean = isPromoApplied ?: false

        /**
         * Only this getter passes null through, so callers must null-check the surcharge instead
         * of receiving ZERO.
         */
        fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge

        /**
         * Remaining seats default to 0 and the show flag defaults to false, so a recommendation
         * missing both shows no seat count.
         */
        fun getRemainingSeats(): Int = remainingSeats ?: 0

        fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false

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

    data class Currency(
        val code: String,
        val precision: Int
    ) {
        /**
         * An empty currency still reports precision 2, so formatting with it keeps two decimal
         * places even though the code is "".
         */
        constructor() : this("", 2)
    }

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

        /**
         * Duration falls back to 0, which cannot be told apart from a real zero-length duration.
         */
        fun getFlightDuration(): Int = flightDuration ?: 0

        fun getFlightSegments(): List<FlightSegment> = flightSegments ?: emptyList()
    }

    data class FlightSegment(
        private val operatingAirline: OperatingAirline?,
        private val marketingAirline: MarketingAirline?,
        private val aircraftName: String?,
        private val segmentDuration: Int?,
        private val flightLegs: List<FlightLeg>?
    ) {
        fun getOperatingAirline(): OperatingAirline = operatingAirline ?: OperatingAirline()

        fun getMarketingAirline(): MarketingAirline = marketingAirline ?: MarketingAirline()

        fun getAircraftName(): String = aircraftName ?: ""

        fun getSegmentDuration(): Int = segmentDuration ?: 0

        fun getFlightLegs(): List<FlightLeg> = flightLegs ?: emptyList()
    }

    data class OperatingAirline(
        private val airlineCode: String?,
        private val airlineName: String?
    ) {
        constructor() : this("", "")

        fun getAirlineCode(): String = airlineCode ?: ""

        /**
         * Returns ":" when the name is null, while the no-arg constructor stores "".
         * OperatingAirline() therefore yields "", but an instance built with a null name yields
         * ":"; MarketingAirline.getAirlineName does the same.
         */
        fun getAirlineName(): String = airlineName ?: ":"
    }

    data class MarketingAirline(
        private val airlineCode: String?,
        private val airlineName: String?,
        private val flightNumber: String?
    ) {
        constructor() : this("", "", "")

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ":"

        fun getFlightNumber(): String = flightNumber ?: ""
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
         * Layover falls back to 0, so a leg without the field reads as having no layover.
         */
        fun getLayoverDuration(): Int = layoverDuration ?: 0

        fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()

        /**
         * Keeps the spelling getDestionation, so callers must use that name. The fallback is an
         * empty FlightLegAirport, like getOrigin.
         */
        fun getDestionation(): FlightLegAirport = destination ?: FlightLegAirport()
    }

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

    /**
     * The root getter returns this class's empty form when the whole grid is absent, so
     * getFlexibleDates on it is an empty list.
     */
    data class FlexibleDatesTripSegment(
        private val originAirportCode: String?,
        private val destinationAirportCode: String?,
        private val flexibleDates: List<FlexibleDate>?
    ) {
        constructor() : this("", "", emptyList())

        fun getOriginAirportCode(): String = originAirportCode ?: ""

        fun getDestinationAirportCode(): String = destinationAirportCode ?: ""

        fun getFlexibleDates(): List<FlexibleDate> = flexibleDates ?: emptyList()
    }

    /**
     * Each entry carries one return date and a list of columns, each column having its own
     * departure date and price.
     */
    data class FlexibleDate(
        private val returnDate: String?,
        private val columns: List<Column>?
    ) {
        fun getReturnDate(): String = returnDate ?: ""

        fun getColumns(): List<Column> = columns ?: emptyList()
    }

    data class Column(
        private val departureDate: String?,
        private val price: BigDecimal?,
        private val notAvailable: Boolean?,
        private val lowestPrice: Boolean?
    ) {

        fun getDepartureDate(): String = departureDate ?: ""

        /**
         * A missing price reads as BigDecimal.ZERO and cannot be told apart from a zero price
         * through this getter. notAvailable and lowestPrice are separate flags, each false when
         * absent.
         */
        fun getPrice(): BigDecimal = price ?: BigDecimal.ZERO

        fun getNotAvailable(): Boolean = notAvailable ?: false

        fun getLowestPrice(): Boolean = lowestPrice ?: false
    }
}
