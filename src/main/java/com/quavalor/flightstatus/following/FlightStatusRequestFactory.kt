/*
 * Builds a flight-number status request from the given values, passing carrier, number and date
 * through unchanged and reducing the direction to "A" or "D".
 */
package com.quavalor.flightstatus.following

import com.quavalor.msl.flightstatus.FlightStatusFlightNumberRequest
import javax.inject.Inject

class FlightStatusRequestFactory @Inject constructor() {

    /**
     * Any direction other than exactly "A", including lower-case "a" or an empty string, is sent
     * as "D".
     */
    fun createRequest(carrierCode: String, flightNumber: String, flightDirection: String, date: String): FlightStatusFlightNumberRequest {
        return FlightStatusFlightNumberRequest(
                carrierCode,
                flightNumber,
                if (flightDirection == "A") "A" else "D",
                date
        )
    }
}
