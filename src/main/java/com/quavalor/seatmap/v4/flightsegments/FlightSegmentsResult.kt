/*
 * Outcome of a flight segments fetch: data on success, otherwise one generic failure.
 */
package com.quavalor.seatmap.v4.flightsegments

sealed class FlightSegmentsResult {
    data class Success(val flightSegmentsData: FlightSegmentsData): FlightSegmentsResult()
    object GenericFailure: FlightSegmentsResult()
}
