/*
 * Body for updateFlightDetails: scheduled times, airport codes and activityId are required, while
 * estimated and actual times, terminals and gates may be null. Times stay plain strings, so no
 * format is checked.
 */
package com.quavalor.msl.liveactivity

data class FlightDetailsRequest(
        val flightNumber: String,
        val scheduledDepartureTime: String,
        val estimatedDepartureTime: String?,
        val actualDepartureTime: String?,
        val originAirportCode: String,
        val originAirportTerminal: String?,
        val originAirportGate: String?,
        val scheduledArrivalTime: String,
        val estimatedArrivalTime: String?,
        val actualArrivalTime: String?,
        val destinationAirportCode: String,
        val destinationAirportTerminal: String?,
        val destinationAirportGate: String?,
        val activityId: String
)
