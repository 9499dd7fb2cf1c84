/*
 * Describes one leg with its flight number, airports, terminals, times, durations, marketing and
 * operating airlines, aircraft, stops and per-cabin seat availability.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

/**
 * As a plain class, equality is by reference; date-times stay raw strings, and every field except
 * cabinClassAvailability is nullable, so callers must null-check them.
 */
@Keep
class Leg(
    val flightNumber: String?,
    val originAirportCode: String?,
    val destinationAirportCode: String?,
    val originAirportName: String?,
    val destinationAirportName: String?,
    val originCityName: String?,
    val destinationCityName: String?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    val flightDuration: Int?,
    val layoverDuration: Int?,
    val marketingAirlineCode: String?,
    val marketingAirlineName: String?,
    val aircraftCode: String?,
    val aircraftName: String?,
    val operatingAirlineCode: String?,
    val operatingAirlineName: String?,
    val codeShareFlight: Boolean?,
    val stops: List<Stop>?,
    val cabinClassAvailability: List<CabinClassAvailability>
)
