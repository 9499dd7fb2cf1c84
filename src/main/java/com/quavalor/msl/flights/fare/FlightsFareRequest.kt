/*
 * Holds a fare query: passenger counts per age band, cabin class, trip type and the flight legs.
 */
package com.quavalor.msl.flights.fare

import androidx.annotation.Keep

@Keep
data class FlightsFareRequest(
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val cabinClassCode: String,
        val tripType: String,
        val flightDetails: List<FlightData>
) {

    /**
     * One entry per leg; date-times stay unparsed strings.
     */
    data class FlightData(
            val originAirportCode: String,
            val destinationAirportCode: String,
            val fareFamilyCode: String,
            val departureDateTime: String,
            val arrivalDateTime: String
    )
}
