/*
 * Holds a booking's flight segments as plain data: the booking reference, session id and a list
 * that stays reassignable after construction.
 */
package com.quavalor.msl.seatmap.flightsegment

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class OrbFlightSegmentsResponse(
    val bookingReference: String,
    var flightSegments: List<FlightSegment>,
    val sessionId: String
) {
    /**
     * Only aircraftName may be null; the date is kept as unparsed text.
     */
    @Keep
    data class FlightSegment(
        val flightNumber: String,
        val flightId: String,
        val aircraftName: String?,
        val departureDateTime: String,
        val originAirportCode: String,
        val originCityName: String,
        val destinationAirportCode: String,
        val destinationCityName: String,
        val operatingAirlineCode: String,
        val operatingAirlineName: String,
        val marketingAirlineCode: String,
        val cabinClassCode: String,
        val sellingClass: String,
        val pointOfSales: String
    )
}
