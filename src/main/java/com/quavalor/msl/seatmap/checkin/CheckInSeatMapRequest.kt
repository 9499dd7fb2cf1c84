/*
 * Carries the input fields for a check-in seat map lookup.
 */
package com.quavalor.msl.seatmap.checkin

/**
 * Every field except flightIDs is nullable, so any value besides the flight list may be absent.
 */
data class CheckInSeatMapRequest(
    val bookingReference: String?,
    val flightIDs: List<String>,
    val airlineCode: String?,
    val flightNumber: String?,
    val originAirportCode: String?,
    val destinationAirportCode: String?,
    val departureDateTime: String?,
    val cabinClassCode: String?
)
