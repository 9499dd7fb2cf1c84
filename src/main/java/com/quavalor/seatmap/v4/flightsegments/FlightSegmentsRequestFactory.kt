/*
 * Builds the service's flight segments request from the PNR number and last name, passed through
 * unchanged.
 */
package com.quavalor.seatmap.v4.flightsegments

import com.quavalor.msl.booking.flightsegments.FlightSegmentsRequest
import javax.inject.Inject

class FlightSegmentsRequestFactory @Inject constructor() {

    fun createFlightSegmentsRequest(pnrNumber: String, lastName: String): FlightSegmentsRequest = FlightSegmentsRequest(pnrNumber, lastName)
}
