package com.quavalor.msl.seatmap

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable so absent data can be held as null, and each getter substitutes a
 * neutral default ("" , 0, -1 or an empty list). Callers therefore cannot tell a missing value
 * from a genuinely empty one.
 */
data class SeatMapResponse(
        @SerializedName("bookingReference") private val _bookingReference: String?,
        @SerializedName("segments") private val _segments: List<Segments>?
) {
    val bookingReference: String get() = _bookingReference ?: ""

    val segments: List<Segments> get() = _segments ?: emptyList()

    data class Segments(
            @SerializedName("compartments") private val _compartments: List<Compartment>?,
            @SerializedName("flight") private val _flight: Flight?,
            @SerializedName("rows") private val _rows: List<Row>?,
            @SerializedName("passengers") private val _passengers: List<Passenger>?
    ) {
        val compartments: List<Compartment> get() = _compartments ?: emptyList()
        // A missing flight yields a new Flight() on every call. Repeated calls are equal as data
        // classes but are not the same instance.
        val flight: Flight get() = _flight ?: Flight()
        val rows: List<Row> get() = _rows ?: emptyList()
        val passengers: List<Passenger> get() = _passengers ?: emptyList()
    }

    data class Compartment(
            @SerializedName("designator") private val _designator: String?,
            @SerializedName("location") private val _location: String?,
            @SerializedName("startRow") private val _startRow: Int?,
            @SerializedName("endRow") private val _endRow: Int?,
            @SerializedName("columns") private val _columns: List<Column>?
    ) {
        val designator: String get() = _designator ?: ""

        val location: String get() = _location ?: ""

        /**
         * A missing startRow or endRow reads as 0, giving the range 0..0.
         */
        val startRow: Int get() = _startRow ?: 0

        val endRow: Int get() = _endRow ?: 0

        val columns: List<Column> get() = _columns ?: emptyList()
    }

    data class Column(
            @SerializedName("designator") private val _designator: String?,
            @SerializedName("characteristics") private val _characteristics: String?,
            @SerializedName("alignment") private val _alignment: String?
    ) {
        val designator: String get() = _designator ?: ""

        val characteristics: String get() = _characteristics ?: ""

        val alignment: String get() = _alignment ?: ""
    }

    data class Flight(
            @SerializedName("flightId") private val _flightId: Int?,
            @SerializedName("flightNumber") private val _flightNumber: Int?,
            @SerializedName("operatingAirlineCode") private val _operatingAirlineCode: String?,
            @SerializedName("operatingAirlineName") private val _operatingAirlineName: String?,
            @SerializedName("marketingAirlineCode") private val _marketingAirlineCode: String?,
            @SerializedName("marketingAirlineName") private val _marketingAirlineName: String?,
            @SerializedName("sellingClass") private val _sellingClass: String?,
            @SerializedName("cabinClass") private val _cabinClass: String?,
            @SerializedName("cabinDescription") private val _cabinDescription: String?,
            @SerializedName("origin") private val _origin: Airport?,
            @SerializedName("destination") private val _destination: Airport?,
            @SerializedName("equipment") private val _equipment: Equipment?,
            @SerializedName("cabinAmenities") private val _cabinAmenities: CabinAmenities?
    ) {
        /**
         * This constructor stores -1 for flightNumber, so getFlightNumber() returns -1 here. A
         * null flightNumber instead reads as 0.
         */
        constructor() : this(-1, -1, "", "", "", "", "", "", "", Airport(), Airport(), Equipment(), CabinAmenities())

        val flightId: Int get() = _flightId ?: -1
        val flightNumber: Int get() = _flightNumber ?: 0
        val operatingAirlingCode: String get() = _operatingAirlineCode ?: ""
        val operatingAirlineName: String get() = _operatingAirlineName ?: ""
        val marketingAirlineCode: String get() = _marketingAirlineCode ?: ""
        val marketingAirlineName: String get() = _marketingAirlineName ?: ""
        val sellingClass: String get() = _sellingClass ?: ""
        val cabinClass: String get() = _cabinClass ?: ""
        val cabinDescription: String get() = _cabinDescription ?: ""
        /**
         * Each call with a null origin builds a fresh empty Airport, whose getters all return "".
         */
        val origin: Airport get() = _origin ?: Airport()
        val destination: Airport get() = _destination ?: Airport()
        val equipment: Equipment get() = _equipment ?: Equipment()
        val cabinAmenities: CabinAmenities get() = _cabinAmenities ?: CabinAmenities()
    }

    data class CabinAmenities(
            val power: String?,
            val screen: String?,
            val bed: String?,
            val seat: String?
    ) {
        constructor() : this("", "", "", "")
    }

    data class Airport(
            @SerializedName("airportCode") private val _airportCode: String?,
            @SerializedName("airportName") private val _airportName: String?,
            @SerializedName("cityName") private val _cityName: String?,
            @SerializedName("airportTerminal") private val _airportTerminal: String?
    ) {
        constructor() : this("", "", "", "")

        val airportCode: String get() = _airportCode ?: ""
        val airportName: String get() = _airportName ?: ""
        val cityName: String get() = _cityName ?: ""
        val airportTerminal: String get() = _airportTerminal ?: ""
    }

    data class Equipment(
            @SerializedName("acv") private val _acv: String?,
            @SerializedName("aircraft") private val _aircraft: String?,
            @SerializedName("cabinCapacity") private val _cabinCapacity: String?,
            @SerializedName("wingStartRow") private val _wingStartRow: String?,
            @SerializedName("wingEndRow") private val _wingEndRow: String?
    ) {
        constructor() : this("", "", "", "", "")

        val acv: String get() = _acv ?: ""
        val aircraft: String get() = _aircraft ?: ""
        val cabinCapacity: String get() = _cabinCapacity ?: ""
        /**
         * Wing rows are kept as text. A missing value reads as "", so any numeric use must handle
         * an empty string.
         */
        val wingStartRow: String get() = _wingStartRow ?: ""
        val wingEndRow: String get() = _wingEndRow ?: ""
    }

    data class Row(
            @SerializedName("facilities") private val _facilities: List<Facility>?,
            @SerializedName("number") private val _number: Int?,
            @SerializedName("seats") private val _seats: List<Seat>?
    ) {
        val facilities: List<Facility> get() = _facilities ?: emptyList()
        val number: Int get() = _number ?: 0
        val seats: List<Seat> get() = _seats ?: emptyList()
    }

    data class Facility(
            @SerializedName("location") private val _location: String? = "",
            @SerializedName("column") private val _column: String? = "",
            @SerializedName("type") private val _type: String? = ""
    ) {
        val location: String get() = _location ?: ""
        val column: String get() = _column ?: ""
        val type: String get() = _type ?: ""
    }

    data class Seat(
            @SerializedName("alignment") private val _alignment: String?,
            @SerializedName("characteristics") private val _characteristics: String?,
            @SerializedName("column") private val _column: String?,
            @SerializedName("occupied") private val _occupied: Boolean?,
            @SerializedName("zone") private val _zone: String?
    ) {
        val alignment: String get() = _alignment ?: ""
        val characteristics: String get() = _characteristics ?: ""
        val column: String get() = _column ?: ""
        /**
         * A missing occupied flag reads as false, so the seat is treated as free.
         */
        val occupied: Boolean get() = _occupied ?: false
        val zone: String get() = _zone ?: ""
    }

    data class Passenger(
            @SerializedName("passengerId") private val _passengerId: Int?,
            @SerializedName("firstName") private val _firstName: String?,
            @SerializedName("lastName") private val _lastName: String?,
            @SerializedName("title") private val _title: String?,
            @SerializedName("infant") private val _infant: Infant?,
            @SerializedName("seatSelected") private val _seatSelected: SeatSelected?,
            @SerializedName("seatPriceLegend") private val _seatPriceLegend: List<SeatPriceLegend>?
    ) {
        val passengerId: Int get() = _passengerId ?: -1
        val firstName: String get() = _firstName ?: ""
        val lastName: String get() = _lastName ?: ""
        val title: String get() = _title ?: ""
        /**
         * Unlike the other getters, these three return null unchanged, so callers must null-check
         * infant, seat selection and price legend.
         */
        val infant: Infant? get() = _infant
        val seatSelected: SeatSelected? get() = _seatSelected
        val seatPriceLegend: List<SeatPriceLegend>? get() = _seatPriceLegend
    }

    /**
     * Omitting passengerId from the call gives 0, but passing null explicitly makes
     * getPassengerId() return -1.
     */
    data class Infant(
            @SerializedName("passengerId") private val _passengerId: Int? = 0,
            @SerializedName("firstName") private val _firstName: String? = "",
            @SerializedName("lastName") private val _lastName: String? = "",
            @SerializedName("title") private val _title: String? = ""
    ) {
        val passengerId: Int get() = _passengerId ?: -1
        val firstName: String get() = _firstName ?: ""
        val lastName: String get() = _lastName ?: ""
        val title: String get() = _title ?: ""
    }

    /**
     * These properties are exposed as-is with no defaults, so any of them may be null.
     */
    data class SeatSelected(
            val seatNumber: String?,
            val chargeable: Boolean?,
            val complimentary: Boolean?,
            val zone: String?,
            val bassinet: Boolean?
    )

    data class SeatPriceLegend(
            @SerializedName("amount") private val _amount: BigDecimal?,
            @SerializedName("currency") private val _currency: String?,
            @SerializedName("zone") private val _zone: String?
    ) {
        /**
         * A missing amount reads as BigDecimal.ZERO, the same value as a zero price.
         */
        val amount: BigDecimal get() = _amount ?: BigDecimal.ZERO
        val currency: String get() = _currency ?: ""
        val zone: String get() = _zone ?: ""
    }
}
