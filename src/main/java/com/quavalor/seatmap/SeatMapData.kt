/*
 * Models a seat-map response as a tree of Parcelable data classes nested in SeatMapData: a booking
 * holds segments, and each segment holds a flight, compartments with columns, rows with seats and
 * facilities, and passengers with a selected seat and price legends. Every backing property is
 * private and nullable, and each getter replaces null with an empty string, zero, false,
 * BigDecimal.ZERO, an empty list or a fresh default object. Flight.getOrigin, getDestination and
 * getEquipment and Passenger.getInfant and getSeatSelected still return nullable values. Setters
 * on Segment and Flight can change an instance after construction, so equals and hashCode can
 * change as well.
 */
package com.quavalor.seatmap

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeatMapData(private val bookingReference: String?,
                       private val segments: List<SeatMapData.Segment>?) : Parcelable {

    /**
     * A null reference and an empty one both read as "", so callers cannot tell a missing value
     * from an empty one.
     */
    fun getBookingReference(): String = this.bookingReference ?: ""

    /**
     * When segments is null, each call returns a new ArrayList, so anything added to the returned
     * list is not kept.
     */
    fun getSegments(): List<Segment> = segments ?: ArrayList()

    /**
     * Throws IndexOutOfBoundsException when there are no segments, which includes a null list and
     * emptyInstance(). Callers should check getSegments().isNotEmpty() first.
     */
    fun getFirstSegment(): Segment = getSegments()[0]

    companion object {
        /**
         * Its getters give "" and an empty list, but getFirstSegment() on this instance throws.
         */
        fun emptyInstance(): SeatMapData {
            return SeatMapData("", ArrayList<Segment>())
        }
    }

    /**
     * Every parameter has a default, so Segment() is valid and behaves the same as a segment whose
     * fields were all sent as null.
     */
    @Parcelize
    data class Segment(private val compartments: List<SeatMapData.Compartment>? = emptyList(),
                       private val flight: SeatMapData.Flight? = Flight(),
                       private val rows: List<SeatMapData.Row>? = emptyList(),
                       private var passengers: List<SeatMapData.Passenger>? = emptyList()) : Parcelable {

        fun getCompartments(): List<SeatMapData.Compartment> = compartments ?: emptyList()

        /**
         * When flight is null, each call builds a new Flight, so setFlightId or
         * setDepartureDateTime called on that result does not change this segment.
         */
        fun getFlight(): SeatMapData.Flight = flight ?: Flight()

        fun getPassengers(): List<SeatMapData.Passenger> = passengers ?: emptyList()

        fun getRows(): List<SeatMapData.Row> = rows ?: emptyList()

        /**
         * This replaces the list reference. Because data-class equals and hashCode include
         * passengers, a Segment stored in a HashSet or used as a map key before this call may not
         * be found after it.
         */
        fun setPassengers(passengerList: List<Passenger>) {
            passengers = passengerList
        }
    }

    /**
     * A missing or null startRow and endRow both read as 0, so an absent range looks like 0..0
     * rather than an empty one.
     */
    @Parcelize
    data class Compartment(private val designator: String? = "",
                           private val location: String? = "",
                           private val startRow: Int? = 0,
                           private val endRow: Int? = 0,
                           private val columns: List<SeatMapData.Column>? = emptyList()) : Parcelable {

        fun getDesignator(): String = designator ?: ""

        fun getLocation(): String = location ?: ""

        fun getStartRow(): Int = startRow ?: 0

        fun getEndRow(): Int = endRow ?: 0

        fun getColumns(): List<SeatMapData.Column> = columns ?: emptyList()
    }

    @Parcelize
    data class Column(private val designator: String? = "",
                      private val characteristics: String? = "",
                      private val alignment: String? = "") : Parcelable {

        fun getDesignator(): String = designator ?: ""

        fun getCharacteristics(): String = characteristics ?: ""

        fun getAlignment(): String = alignment ?: ""
    }

    /**
     * Each omitted Airport, Equipment or CabinAmenities argument is filled with a fresh default
     * instance. flightId, departureDateTime and cabinClass are var, so they count in equality with
     * their current values.
     */
    @Parcelize
    data class Flight(private var flightId: Int? = 0,
                      private val flightNumber: Int? = 0,
                      private val operatingAirlineCode: String? = "",
                      private val operatingAirlineName: String? = "",
                      private val marketingAirlineCode: String? = "",
                      private val marketingAirlineName: String? = "",
                      private var departureDateTime: String? = "",
                      private val sellingClass: String? = "",
                      private var cabinClass: String? = "",
                      private val cabinDescription: String? = "",
                      private val origin: SeatMapData.Airport? = Airport(),
                      private val destination: SeatMapData.Airport? = Airport(),
                      private val equipment: SeatMapData.Equipment? = Equipment(),
                      private val cabinAmenities: SeatMapData.CabinAmenities? = CabinAmenities()) : Parcelable {

        fun getFlightId(): Int = flightId ?: 0

        fun getFlightNumber(): Int = flightNumber ?: 0

        fun getOperatingAirlineCode(): String = operatingAirlineCode ?: ""

        fun getOperatingAirlineName(): String = operatingAirlineName ?: ""

        fun getMarketingAirlineCode(): String = marketingAirlineCode ?: ""

        fun getMarketingAirlineName(): String = marketingAirlineName ?: ""

        fun getDepartureDateTime(): String = departureDateTime ?: ""

        fun getSellingClass(): String = sellingClass ?: ""

        fun getCabinClass(): String = cabinClass ?: ""

        fun getCabinDescription(): String = cabinDescription ?: ""

        /**
         * An omitted argument gives a default Airport here, but an explicit null is passed
         * through. Callers must still null-check origin, destination and equipment.
         */
        fun getOrigin(): Airport? = origin

        fun getDestination(): Airport? = destination

        fun getEquipment(): Equipment? = equipment

        /**
         * Unlike origin and equipment, a null here is replaced by an empty CabinAmenities, so its
         * four getters can be called directly.
         */
        fun getCabinAmenities(): CabinAmenities = cabinAmenities ?: CabinAmenities()

        /**
         * The string is stored as given, with no parsing or format check.
         */
        fun setDepartureDateTime(dateTime: String) {
            departureDateTime = dateTime
        }

        /**
         * Changes this Flight's hashCode. A Flight held only through Segment.getFlight's fallback
         * object is discarded after the call.
         */
        fun setFlightId(flightId: Int) {
            this.flightId = flightId
        }
    }

    @Parcelize
    data class CabinAmenities(private val power: String? = "",
                              private val screen: String? = "",
                              private val bed: String? = "",
                              private val seat: String? = "") : Parcelable {

        fun getPower(): String = power ?: ""

        fun getScreen(): String = screen ?: ""

        fun getBed(): String = bed ?: ""

        fun getSeat(): String = seat ?: ""
    }

    @Parcelize
    data class Airport(private val airportCode: String? = "",
                       private val airportName: String? = "",
                       private val cityName: String? = "",
                       private val airportTerminal: String? = "") : Parcelable {

        fun getAirportCode(): String = airportCode ?: ""

        fun getAirportName(): String = airportName ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getAirportTerminal(): String = airportTerminal ?: ""
    }

    /**
     * The wing rows are strings, so they must be parsed before being compared with
     * Row.getNumber(). For example, "12" must become 12, and a missing value reads as "" rather
     * than 0.
     */
    @Parcelize
    data class Equipment(private val acv: String? = "",
                         private val aircraft: String? = "",
                         private val cabinCapacity: String? = "",
                         private val wingStartRow: String? = "",
                         private val wingEndRow: String? = "") : Parcelable {

        fun getAcv(): String = acv ?: ""

        fun getAircraft(): String = aircraft ?: ""

        fun getCabinCapacity(): String = cabinCapacity ?: ""

        fun getWingStartRow(): String = wingStartRow ?: ""

        fun getWingEndRow(): String = wingEndRow ?: ""
    }

    /**
     * A missing row number reads as 0, the same as a row sent with number 0.
     */
    @Parcelize
    data class Row(private var facilities: List<SeatMapData.Facility>? = emptyList(),
                   private val number: Int? = 0,
                   private val seats: List<SeatMapData.Seat>? = emptyList()) : Parcelable {

        fun getFacilities(): List<SeatMapData.Facility> = facilities ?: emptyList()

        fun getNumber(): Int = number ?: 0

        fun getSeats(): List<SeatMapData.Seat> = seats ?: emptyList()
    }

    /**
     * There are no defaults, so every argument must be passed, even when it is null. Each getter
     * then maps null to "".
     */
    @Parcelize
    data class Facility(private val location: String?,
                        private val column: String?,
                        private val type: String?) : Parcelable {

        fun getLocation(): String = location ?: ""

        fun getColumn(): String = column ?: ""

        fun getType(): String = type ?: ""
    }

    /**
     * A null occupied flag reads as false, so a seat with unknown status looks free.
     */
    @Parcelize
    data class Seat(private val alignment: String? = "",
                    private val characteristics: String? = "",
                    private val column: String? = "",
                    private val occupied: Boolean? = false,
                    private val zone: String? = "") : Parcelable {

        fun getAlignment(): String = alignment ?: ""

        fun getCharacteristics(): String = characteristics ?: ""

        fun getColumn(): String = column ?: ""

        fun getOccupied(): Boolean = occupied ?: false

        fun getZone(): String = zone ?: ""
    }

    /**
     * infant has no default, so callers must pass it explicitly, with null meaning no infant. The
     * other parameters default like those of Segment and Flight.
     */
    @Parcelize
    data class Passenger(private val passengerId: Int? = 0,
                         private var checkInFlightId: String? = "",
                         private val firstName: String? = "",
                         private val lastName: String? = "",
                         private val title: String? = "",
                         private val infant: SeatMapData.Infant?,
                         private val seatSelected: SeatMapData.SeatSelected? = SeatSelected(),
                         private var seatPriceLegend: List<SeatMapData.SeatPriceLegend>? = emptyList()) : Parcelable {

        fun getPassengerId(): Int = passengerId ?: 0

        fun getCheckInFlightId(): String = checkInFlightId ?: ""

        fun getFirstName(): String = firstName ?: ""

        fun getLastName(): String = lastName ?: ""

        fun getTitle(): String = title ?: ""

        fun getInfant(): Infant? = infant

        /**
         * This is nullable only when null was passed explicitly. Omitting the argument gives a
         * SeatSelected whose getters return "" and false.
         */
        fun getSeatSelected(): SeatSelected? = seatSelected

        fun getSeatPriceLegend(): List<SeatMapData.SeatPriceLegend> = seatPriceLegend ?: emptyList()
    }

    /**
     * Like Facility, every argument must be passed, and nulls read as 0 or "".
     */
    @Parcelize
    data class Infant(private val passengerId: Int?,
                      private val firstName: String?,
                      private val lastName: String?,
                      private val title: String?) : Parcelable {

        fun getPassengerId(): Int = passengerId ?: 0

        fun getFirstName(): String = firstName ?: ""

        fun getLastName(): String = lastName ?: ""

        fun getTitle(): String = title ?: ""
    }

    /**
     * Each null Boolean reads as false, so an unknown charge status looks complimentary-free and
     * non-chargeable.
     */
    @Parcelize
    data class SeatSelected(private val seatNumber: String? = "",
                            private val chargeable: Boolean? = false,
                            private val complimentary: Boolean? = false,
                            private val zone: String? = "",
                            private val bassinet: Boolean? = false) : Parcelable {

        fun getSeatNumber(): String = seatNumber ?: ""

        fun getChargeable(): Boolean = chargeable ?: false

        fun getComplimentary(): Boolean = complimentary ?: false

        fun getZone(): String = zone ?: ""

        fun getBassinet(): Boolean = bassinet ?: false
    }

    /**
     * Data-class equality uses BigDecimal.equals, which compares scale. For example, legends with
     * amounts 1.0 and 1.00 are not equal even though compareTo returns 0.
     */
    @Parcelize
    data class SeatPriceLegend(private val amount: java.math.BigDecimal? = java.math.BigDecimal.ZERO,
                               private val currency: String? = "",
                               private val zone: String? = "") : Parcelable {

        /**
         * A null amount reads as BigDecimal.ZERO with scale 0, so it equals a missing amount but
         * not an explicit 0.00.
         */
        fun getAmount(): java.math.BigDecimal = amount ?: java.math.BigDecimal.ZERO

        fun getCurrency(): String = currency ?: ""

        fun getZone(): String = zone ?: ""
    }
}
