/*
 * Describes a flight search as either one-way or return, each with cabin class, passenger counts,
 * airport codes and a departure date.
 */
package com.quavalor.flightsearchresults.orb

import org.threeten.bp.LocalDate

sealed class OrbFlightSearchInput(
    open val cabinClass: String,
    open val passengerCount: PassengerCountModel
) {

    /**
     * Being abstract, either subtype's departure date can be read without first checking which
     * kind it is.
     */
    abstract val departureDate: LocalDate

    data class OneWay(
        override val cabinClass: String,
        override val passengerCount: PassengerCountModel,
        val originAirportCode: String,
        val destinationAirportCode: String,
        override val departureDate: LocalDate
    ) : OrbFlightSearchInput(cabinClass, passengerCount)

    /**
     * Differs from OneWay only by the added returnDate.
     */
    data class Return(
        override val cabinClass: String,
        override val passengerCount: PassengerCountModel,
        val originAirportCode: String,
        val destinationAirportCode: String,
        override val departureDate: LocalDate,
        val returnDate: LocalDate
    ) : OrbFlightSearchInput(cabinClass, passengerCount)

    /**
     * The counts are vars, so they can change after an input holding them is built.
     */
    data class PassengerCountModel(
        var adultCount: Int,
        var childCount: Int,
        var infantCount: Int
    )
}
