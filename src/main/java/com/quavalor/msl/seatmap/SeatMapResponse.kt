/*
 * Holds a seat-map reply as nested immutable data classes: the top level carries a booking
 * reference and a list of Segments, each grouping compartments, one flight, seat rows and
 * passengers. Fields are stored nullable and are read through getters that swap null for a fixed
 * default: an empty string, an empty list, 0, -1, false, BigDecimal.ZERO or a freshly built empty
 * object. Because these are data classes, equals, hashCode, copy and toString work on the raw
 * nullable values, not on the defaults the getters return. A few members skip this defaulting and
 * pass nulls straight to the caller.
 */
package com.quavalor.msl.seatmap

import java.math.BigDecimal

data class SeatMapResponse(
        private val bookingReference: String?,
        private val segments: List<Segments>?
) {
    /**
     * An absent reference reads as the empty string, so callers cannot tell null from a sent empty
     * value.
     */
    fun getBookingReference(): String = bookingReference ?: ""

    fun getSegments(): List<Segments> = segments ?: emptyList()

    /**
     * Two Segments holding rows = null and rows = emptyList() give the same getRows() result but
     * are not equal, since data-class equality compares the stored values.
     */
    data class Segments(
            private val compartments: List<Compartment>?,
            private val flight: Flight?,
            private val rows: List<Row>?,
            private val passengers: List<Passenger>?
    ) {
        fun getCompartments(): List<Compartment> = compartments ?: emptyList()
        // With a null flight, each call builds a new default Flight, so repeated results are equal
        // but not the same instance.
        fun getFlight(): Flight = flight ?: Flight()
        fun getRows(): List<Row> = rows ?: emptyList()
        fun getPassengers(): List<Passenger> = passengers ?: emptyList()
    }

    data class Compartment(
            private val designator: String?,
            private val location: String?,
            private val startRow: Int?,
            private val endRow: Int?,
            private val columns: List<Column>?
    ) {
        fun getDesignator(): String = designator ?: ""

        fun getLocation(): String = location ?: ""

        /**
         * 0 stands in for a missing bound, so a compartment with both bounds absent reads as rows
         * 0 to 0.
         */
        fun getStartRow(): Int = startRow ?: 0

        fun getEndRow(): Int = endRow ?: 0

        fun getColumns(): List<Column> = columns ?: emptyList()
    }

    data class Column(
            private val designator: String?,
            private val characteristics: String?,
            private val alignment: String?
    ) {
        fun getDesignator(): String = designator ?: ""

        fun getCharacteristics(): String = characteristics ?: ""

        fun getAlignment(): String = alignment ?: ""
    }

    data class Flight(
            private val flightId: Int?,
            private val flightNumber: Int?,
            private val operatingAirlineCode: String?,
            private val operatingAirlineName: String?,
            private val marketingAirlineCode: String?,
            private val marketingAirlineName: String?,
            private val sellingClass: String?,
            private val cabinClass: String?,
            private val cabinDescription: String?,
            private val origin: Airport?,
            private val destination: Airport?,
            private val equipment: Equipment?,
            private val cabinAmenities: CabinAmenities?
    ) {
        /**
         * The filled-in values differ from the getter fallbacks: Flight() stores flightNumber -1,
         * so getFlightNumber() returns -1 for it, while a Flight built with flightNumber null
         * returns 0.
         */
        constructor() : this(-1, -1, "", "", "", "", "", "", "", Airport(), Airport(), Equipment(), CabinAmenities())

        fun getFlightId(): Int = flightId ?: -1
        fun getFlightNumber(): Int = flightNumber ?: 0
        fun getOperatingAirlingCode(): String = operatingAirlineCode ?: ""
        fun getOperatingAirlineName(): String = operatingAirlineName ?: ""
        fun getMarketingAirlineCode(): String = marketingAirlineCode ?: ""
        fun getMarketingAirlineName(): String = marketingAirlineName ?: ""
        fun getSellingClass(): String = sellingClass ?: ""
        fun getCabinClass(): String = cabinClass ?: ""
        fun getCabinDescription(): String = cabinDescription ?: ""
        fun getOrigin(): Airport = origin ?: Airport()
        fun getDestination(): Airport = destination ?: Airport()
        fun getEquipment(): Equipment = equipment ?: Equipment()
        fun getCabinAmenities(): CabinAmenities = cabinAmenities ?: CabinAmenities()
    }

    /**
     * Unlike its siblings, these fields are public with no defaulting getters, so callers receive
     * null as given; only the no-arg constructor fills them with empty strings.
     */
    data class CabinAmenities(
            val power: String?,
            val screen: String?,
            val bed: String?,
            val seat: String?
    ) {
        constructor() : this("", "", "", "")
    }

    data class Airport(
            private val airportCode: String?,
            private val airportName: String?,
            private val cityName: String?,
            private val airportTerminal: String?
    ) {
        constructor() : this("", "", "", "")

        fun getAirportCode(): String = airportCode ?: ""
        fun getAirportName(): String = airportName ?: ""
        fun getCityName(): String = cityName ?: ""
        fun getAirportTerminal(): String = airportTerminal ?: ""
    }

    /**
     * Wing row bounds are kept as strings, unlike Compartment's Int rows, so callers must parse
     * them; missing ones read as empty strings.
     */
    data class Equipment(
            private val acv: String?,
            private val aircraft: String?,
            private val cabinCapacity: String?,
            private val wingStartRow: String?,
            private val wingEndRow: String?
    ) {
        constructor() : this("", "", "", "", "")

        fun getAcv(): String = acv ?: ""
        fun getAircraft(): String = aircraft ?: ""
        fun getCabinCapacity(): String = cabinCapacity ?: ""
        fun getWingStartRow(): String = wingStartRow ?: ""
        fun getWingEndRow(): String = wingEndRow ?: ""
    }

    data class Row(
            private val facilities: List<Facility>?,
            private val number: Int?,
            private val seats: List<Seat>?
    ) {
        fun getFacilities(): List<Facility> = facilities ?: emptyList()
        fun getNumber(): Int = number ?: 0
        fun getSeats(): List<Seat> = seats ?: emptyList()
    }

    /**
     * Parameter defaults cover omitted constructor arguments and the getters cover explicit nulls,
     * so both cases read as the empty string.
     */
    data class Facility(
            private val location: String? = "",
            private val column: String? = "",
            private val type: String? = ""
    ) {
        fun getLocation(): String = location ?: ""
        fun getColumn(): String = column ?: ""
        fun getType(): String = type ?: ""
    }

    data class Seat(
            private val alignment: String?,
            private val characteristics: String?,
            private val column: String?,
            private val occupied: Boolean?,
            private val zone: String?
    ) {
        fun getAlignment(): String = alignment ?: ""
        fun getCharacteristics(): String = characteristics ?: ""
        fun getColumn(): String = column ?: ""
        /**
         * An unknown occupancy reads as false, so such a seat is reported as unoccupied.
         */
        fun getOccupied(): Boolean = occupied ?: false
        fun getZone(): String = zone ?: ""
    }

    data class Passenger(
            private val passengerId: Int?,
            private val firstName: String?,
            private val lastName: String?,
            private val title: String?,
            private val infant: Infant?,
            private val seatSelected: SeatSelected?,
            private val seatPriceLegend: List<SeatPriceLegend>?
    ) {
        fun getPassengerId(): Int = passengerId ?: -1
        fun getFirstName(): String = firstName ?: ""
        fun getLastName(): String = lastName ?: ""
        fun getTitle(): String = title ?: ""
        /**
         * These three getters return the stored value unchanged, so callers must handle null
         * themselves; for example, a passenger with no infant gets null here.
         */
        fun getInfant(): Infant? = infant
        fun getSeatSelected(): SeatSelected? = seatSelected
        fun getSeatPriceLegend(): List<SeatPriceLegend>? = seatPriceLegend
    }

    /**
     * An omitted passengerId defaults to 0, but an explicit null reads as -1 through the getter,
     * so the two absent cases give different ids.
     */
    data class Infant(
            private val passengerId: Int? = 0,
            private val firstName: String? = "",
            private val lastName: String? = "",
            private val title: String? = ""
    ) {
        fun getPassengerId(): Int = passengerId ?: -1
        fun getFirstName(): String = firstName ?: ""
        fun getLastName(): String = lastName ?: ""
        fun getTitle(): String = title ?: ""
    }

    /**
     * Every field is public and nullable with no fallback, and Passenger.getSeatSelected passes
     * the whole object through as-is.
     */
    data class SeatSelected(
            val seatNumber: String?,
            val chargeable: Boolean?,
            val complimentary: Boolean?,
            val zone: String?,
            val bassinet: Boolean?
    )

    data class SeatPriceLegend(
            private val amount: BigDecimal?,
            private val currency: String?,
            private val zone: String?
    ) {
        /**
         * A missing amount reads as BigDecimal.ZERO, so it cannot be told apart from a price sent
         * as zero.
         */
        fun getAmount(): BigDecimal = amount ?: BigDecimal.ZERO
        fun getCurrency(): String = currency ?: ""
        fun getZone(): String = zone ?: ""
    }
}
