/*
 * Request payload holding a booking reference and a last name.
 */
package com.quavalor.msl.booking.flightsegments

data class FlightSegmentsRequest(val bookingReference: String, val lastName: String)
