/*
 * Immutable data classes that hold one seat-detail response: a booking reference, passengers, one
 * flight, compartments, rows of seats and facilities, and a dictionary of airline, airport and
 * currency details. The types hold no logic; their nesting mirrors the response, and
 * Row.Seat.Passenger is a separate type from the top-level Passenger. Every class is marked @Keep
 * so code shrinking does not remove or rename it.
 */
package com.quavalor.msl.seatmap.details.v5

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SeatDetailResponseV5(
    val bookingReference: String,
    val passenger: List<Passenger>,
    val flight: Flight,
    val compartment: List<Compartment>,
    val row: List<Row>,
    val dictionary: Dictionary
) {

    /**
     * firstName, infant, seatPrice and seatSelected may all be null, so readers must check for
     * null rather than expect empty values.
     */
    @Keep
    data class Passenger(
        val passengerId: String,
        val title: String = "",
        val lastName: String,
        val firstName: String?,
        val infant: Infant?,
        val seatPrice: List<SeatPrice>?,
        val seatSelected: SeatSelected?
    ) {

        @Keep
        data class Infant(
            val passengerId: String,
            val title: String = "",
            val lastName: String,
            val firstName: String?
        )

        /**
         * Every field is nullable, amount included, so any arithmetic on the price must handle
         * null first.
         */
        @Keep
        data class SeatPrice(
            val currency: String?,
            val amount: BigDecimal?,
            val complimentary: Boolean?,
            val type: String?
        )

        /**
         * Every field has a default, so this can be built with no arguments; the three flags are
         * Boolean? defaulting to false, so both null and false can still occur.
         */
        @Keep
        data class SeatSelected(
            val seatNumber: String = "",
            val chargeable: Boolean? = false,
            val complimentary: Boolean? = false,
            val type: String? = null,
            val bassinet: Boolean? = false
        )
    }

    @Keep
    data class Flight(
        val flightId: String,
        val flightNumber: String,
        val sellingClass: String,
        val cabinClassCode: String,
        val cabinAmenities: CabinAmenity?,
        val cabinDescription: String
    ) {

        @Keep
        data class CabinAmenity(
            val power: String?,
            val screen: String?,
            val bed: String?,
            val seat: String?
        )
    }

    /**
     * startRow and endRow are plain Ints; nothing here checks their order or that Row numbers fall
     * between them.
     */
    @Keep
    data class Compartment(
        val designator: String,
        val location: String,
        val startRow: Int,
        val endRow: Int,
        val column: List<Column>,
        val containsNonReclineSeats: Boolean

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
             * Holds only an id and an availability flag; nothing here enforces that the id matches
             * a top-level passenger.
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
         * precision is an unchecked Int; no range is enforced here.
         */
        @Keep
        data class Currency(
            val code: String,
            val precision: Int
        )
    }
}
