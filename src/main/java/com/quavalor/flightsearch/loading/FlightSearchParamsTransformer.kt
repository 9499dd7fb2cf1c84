/*
 * Returns the search params to use for results: a multi-city search ("M") whose response trip type
 * is return ("R") is rebuilt by the mapper, and any other combination comes back unchanged.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.flightsearch.FlightSearchParams
import javax.inject.Inject

class FlightSearchParamsTransformer @Inject constructor(
        val multiCityObjectMapper: MultiCityFlightSearchParamsObjectMapper
) {

    fun map(flightSearchParams: FlightSearchParams, responseTripType: String): FlightSearchParams {
        var finalFlightSearchParams = flightSearchParams
        if (flightSearchParams.tripType == "M" && responseTripType == "R") {
            finalFlightSearchParams = multiCityObjectMapper.mapMultiCityToReturnTrip(flightSearchParams)
        }

        return finalFlightSearchParams
    }
}
