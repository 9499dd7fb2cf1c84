/*
 * Describes a seat map as immutable nested data classes: the root holds a booking reference,
 * passengers, flight, compartments, rows and a dictionary, and each nested type sits inside the
 * class that uses it. No type has behaviour beyond what Kotlin generates for data classes, such as
 * equality over all constructor values, with lists compared element by element. Every class is
 * marked to be kept, so a code shrinker leaves its name and members in place.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SeatMapResponse(
    val bookingReference: String,
    val passenger: List<Passenger>,
    val flight: Flight,
    val compartment: List<Compartment>,
    val row: List<Row>,
    val dictionary: Dictionary
) {

    /**
     * A null seatPrice or seatSelected is a different state from an empty list or a default
     * SeatSelected. The empty-string default for title applies only when the argument is omitted,
     * so an explicit null still gets through.
     */
    @Keep
    data class Passenger(
        val passengerId: String,
        val title: String? = "",
        val lastName: String,
        val firstName: String?,
        val infant: Infant?,
        val seatPrice: List<SeatPrice>?,
        val seatSelected: SeatSelected?
    ) {

        /**
         * The defaults let it be built with no arguments, which gives an empty seatNumber, false
         * flags and a null type. The flags are nullable, so readers must still handle null.
         */
        @Keep
        data class SeatSelected(
            val seatNumber: String = "",
            val chargeable: Boolean? = false,
            val complimentary: Boolean? = false,
            val type: String? = null,
            val bassinet: Boolean? = false
        )

        /**
         * amount is a BigDecimal, so decimal values stay exact. Both amount and currency may be
         * null.
         */
        @Keep
        data class SeatPrice(
            val currency: String?,
            val amount: BigDecimal?,
            val complimentary: Boolean?,
            val type: String?
        )

        @Keep
        data class Infant(
            val passengerId: String,
            val title: String? = "",
            val lastName: String,
            val firstName: String?
        )
    }

    @Keep
    data class Flight(
        val flightId: String,
        val flightNumber: String,
        val sellingClass: String,
        val cabinClassCode: String,
        val cabinAmenities: CabinAmenity?
    ) {

        @Keep
        data class CabinAmenity(
            val power: String?,
            val screen: String?,
            val bed: String?,
            val seat: String?
        )
    }

    @Keep
    data class Compartment(
        val designator: String,
        val location: String,
        val startRow: Int,
        val endRow: Int,
        val containsNonReclineSeats: Boolean,
        val column: List<Column>
    ) {
        @Keep
        data class Column(
            val designator: String,
            val characteristics: String,
            val alignment: String
        )
    }

    @Keep
    data class Row(
        val number: Int,
        val facility: List<Facility>?,
        val seat: List<Seat>?
    ) {
        @Keep
        data class Facility(
            val location: String?,
            val column: String?,
            val type: String
        )

        @Keep
        data class Seat(
            val column: String?,
            val characteristics: String,
            val zone: String?,
            val alignment: String?,
            val passenger: List<Passenger>?
        ) {
            /**
             * This type shares only its name with the outer Passenger. It is a separate type that
             * holds just an id and an availability flag for one seat.
             */
            @Keep
            data class Passenger(
                val passengerId: String,
                val available: Boolean
            )
        }
    }

    @Keep
    data class Dictionary(
        val operatingAirlineCode: String,
        val marketingAirlineCode: String,
        val airlineName: String,
        val aircraftCode: String,
        val aircraftType: String,
        val origin: Airport,
        val destination: Airport,
        val currency: Currency
    ) {

        @Keep
        data class Airport(
            val airportCode: String,
            val airportName: String,
            val cityName: String,
            val airportTerminal: String
        )

        /**
         * precision is stored as given, and nothing here applies it to any amount.
         */
        @Keep
        data class Currency(
            val name: String?,
            val code: String,
            val precision: Int
        )
    }
}
