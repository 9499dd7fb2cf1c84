/*
 * Bundles a booking's route, airlines, departure time and cabin with the passengers to update, as
 * one immutable value.
 */
package com.quavalor.msl.checkin.passengers

data class CheckInUpdatePassengersRequest(
        val bookingRef: String,
        val origin: Airport,
        val destination: Airport,
        val operatingAirline: Airline,
        val marketingAirline: Airline?,
        val departureDateTime: String,
        val cabinClassCode: String,
        val passengers: List<Passenger>
)
