package com.quavalor.flightsearchresults.orb

/**
 * flights is empty when the source has no segments list.
 */
data class TripSegment(
    val originAirportCode: String,
    val destinationAirportCode: String,
    val originAirportName: String,
    val destinationAirportName: String,
    val originCityName: String,
    val destinationCityName: String,
    val flights: List<Flight>
)
