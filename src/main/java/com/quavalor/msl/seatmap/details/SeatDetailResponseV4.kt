/*
 * Models a seat-detail response as a tree of nested data classes, from a booking reference and
 * segment down to compartments, flight details, rows of seats and passengers with their selections
 * and prices. Each class stores nullable values and exposes getters that substitute empty strings,
 * empty lists, zero, -1, false or a freshly built default object. Callers can therefore walk the
 * tree without null checks, except where a member returns its raw value. No state is shared
 * between instances, and nothing depends on call order.
 */
package com.quavalor.msl.seatmap.details

import java.math.BigDecimal

// Fields hold the raw, possibly missing values; the getters fall back to defaults.
data class SeatDetailResponseV4(
    private var bookingReference: String?,
    private val segment: Segment?
) {
    fun getBookingReference() = bookingReference.orEmpty()
    /**
     * When the segment is null, each call builds a new Segment with all fields null. Its own
     * getters then yield empty lists and a default Flight.
     */
    fun getSegment() = segment ?: Segment(null, null, null, null)

    data class Segment(
        private val compartments: List<Compartment>?,
        private val flight: Flight?,
        private val rows: List<Row>?,
        private val passengers: List<Passenger>?
    ) {
        fun getCompartments() = compartments.orEmpty()
        fun getFlight() = flight ?: Flight()
        fun getRows() = rows.orEmpty()
        fun getPassengers() = passengers.orEmpty()
    }

    data class Compartment(
        private val designator: String?,
        private val location: String?,
        private val startRow: Int?,
        private val endRow: Int?,
        private val columns: List<Column>?
    ) {
        fun getDesignator() = designator.orEmpty()
        fun getLocation() = location.orEmpty()
        /**
         * Missing bounds read as 0, so a compartment with neither bound reports a start row and
         * end row of 0.
         */
        fun getStartRow() = startRow ?: 0
        fun getEndRow() = endRow ?: 0
        fun getColumns() = columns.orEmpty()
    }

    data class Column(
        private val designator: String?,
        private val characteristics: String?,
        private val alignment: String?
    ) {
        fun getDesignator() = designator.orEmpty()
        fun getCharacteristics() = characteristics.orEmpty()
        fun getAlignment() = alignment.orEmpty()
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
        fun getFlightId() = flightId ?: -1
        /**
         * A null flight number reads as 0, but the no-arg constructor stores -1. A default Flight
         * therefore reports -1 here, not 0.
         */
        fun getFlightNumber() = flightNumber ?: 0
        /**
         * Unlike its neighbours this is a property rather than a function, so Kotlin callers read
         * it without parentheses. It still falls back to an empty string.
         */
        val operatingAirlingCode get() = operatingAirlineCode.orEmpty()
        fun getOperatingAirlineName() = operatingAirlineName.orEmpty()
        fun getMarketingAirlineCode() = marketingAirlineCode.orEmpty()
        fun getMarketingAirlineName() = marketingAirlineName.orEmpty()
        fun getSellingClass() = sellingClass.orEmpty()
        fun getCabinClass() = cabinClass.orEmpty()
        fun getCabinDescription() = cabinDescription.orEmpty()
        fun getOrigin() = origin ?: Airport()
        fun getDestination() = destination ?: Airport()
        fun getEquipment() = equipment ?: Equipment()
        fun getCabinAmenities() = cabinAmenities ?: CabinAmenities()

        /**
         * Fills every field with a non-null value, so getters on the result never reach their own
         * fallbacks.
         */
        constructor() : this(
            -1,
            -1,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            Airport(),
            Airport(),
            Equipment(),
            CabinAmenities()
        )
    }

    /**
     * These properties are public and nullable, with no fallback getters. Only instances made with
     * the no-arg constructor are guaranteed empty strings rather than nulls.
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
        fun getAirportCode() = airportCode.orEmpty()
        fun getAirportName() = airportName.orEmpty()
        fun getCityName() = cityName.orEmpty()
        fun getAirportTerminal() = airportTerminal.orEmpty()


        constructor() : this("", "", "", "")
    }

    /**
     * Wing start and end rows are kept as strings, unlike the integer Row.number. Comparing them
     * with row numbers needs a conversion that must cope with an empty string.
     */
    data class Equipment(
        private val acv: String?,
        private val aircraft: String?,
        private val cabinCapacity: String?,
        private val wingStartRow: String?,
        private val wingEndRow: String?
    ) {
        fun getAcv() = acv.orEmpty()
        fun getAircraft() = aircraft.orEmpty()
        fun getCabinCapacity() = cabinCapacity.orEmpty()
        fun getWingStartRow() = wingStartRow.orEmpty()
        fun getWingEndRow() = wingEndRow.orEmpty()

        constructor() : this("", "", "", "", "")
    }

    data class Row(
        private val facilities: List<Facility>?,
        private val number: Int?,
        private val seats: List<Seat>?
    ) {
        fun getFacilities() = facilities.orEmpty()
        fun getNumber() = number ?: 0
        fun getSeats() = seats.orEmpty()
    }

    /**
     * Constructor defaults let a Facility be built with arguments left out. The getters still
     * guard against a null passed explicitly.
     */
    data class Facility(
        private val location: String? = "",
        private val column: String? = "",
        private val type: String? = ""
    ) {
        fun getLocation() = location.orEmpty()
        fun getColumn() = column.orEmpty()
        fun getType() = type.orEmpty()
    }

    data class Seat(
        private val alignment: String?,
        private val characteristics: String?,
        private val column: String?,
        private val occupied: Boolean?,
        private val zone: String?
    ) {
        fun getAlignment() = alignment.orEmpty()
        fun getCharacteristics() = characteristics.orEmpty()
        fun getColumn() = column.orEmpty()
        /**
         * An unknown occupancy reads as false, the same as a seat explicitly reported free.
         */
        fun getOccupied() = occupied ?: false
        fun getZone() = zone.orEmpty()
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
        fun getPassengerId() = passengerId ?: -1
        fun getFirstName() = firstName.orEmpty()
        fun getLastName() = lastName.orEmpty()
        fun getTitle() = title.orEmpty()
        /**
         * This and the next two getters return the stored value unchanged, so the infant, the
         * selected seat and the price legend list may all be null.
         */
        fun getInfant() = infant
        fun getSeatSelected() = seatSelected
        fun getSeatPriceLegend() = seatPriceLegend
    }

    /**
     * An omitted passengerId defaults to 0 at construction. An explicit null reads as -1, so
     * Infant(passengerId = null) reports -1 while Infant() reports 0.
     */
    data class Infant(
        private val passengerId: Int? = 0,
        private val firstName: String? = "",
        private val lastName: String? = "",
        private val title: String? = ""
    ) {
        fun getPassengerId() = passengerId ?: -1
        fun getFirstName() = firstName.orEmpty()
        fun getLastName() = lastName.orEmpty()
        fun getTitle() = title.orEmpty()
    }

    /**
     * Has no fallback getters; every property is read directly and may be null.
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
         * A missing amount becomes BigDecimal.ZERO, so a legend with neither amount nor currency
         * reads as 0 with an empty currency code.
         */
        fun getAmount() = amount ?: BigDecimal.ZERO
        fun getCurrency() = currency.orEmpty()
        fun getZone() = zone.orEmpty()

    }
}
