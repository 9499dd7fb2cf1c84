package com.quavalor.trip.details

/**
 * One flight of a stored trip as the in-flight menu reads it. departureDate is the scheduled local
 * departure ("yyyy-MM-dd'T'HH:mm"); mode is the meal pre-order mode (EDIT, VIEW), null when the
 * trips store holds none.
 */
data class TripSegment2(
    val airlineCode: String,
    val flightNumber: String,
    val operatingAirlineCode: String,
    val cabinClass: String,
    val aircraftType: String,
    val origin: String,
    val destination: String,
    val departureDate: String,
    val mode: String? = null
)
