/*
 * Maps one FlightSearchParams into a RecentFlightSearch record. It copies route, cabin, category
 * and the flexible-dates flag, and flattens passenger counts into three fields. No id or timestamp
 * is set here, so the record depends only on the params.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.database.flightsearch.RecentFlightSearch
import com.quavalor.flightsearch.FlightSearchParams

import javax.inject.Inject

class RecentFlightSearchFactory @Inject constructor() {

    fun create(flightSearchParams: FlightSearchParams): RecentFlightSearch = RecentFlightSearch(
        tripType = flightSearchParams.tripType,
        originAirportCode = flightSearchParams.originAirportCode,
        destinationAirportCode = flightSearchParams.destinationAirportCode,
        departureDate = flightSearchParams.departureDate.toString(),
        returnDate = flightSearchParams.returnDate?.toString(),
        isShowFlexibleDates = flightSearchParams.showFlexibleDates,
        adultCount = flightSearchParams.passengerCount.adultCount,
        childCount = flightSearchParams.passengerCount.childCount,
        infantCount = flightSearchParams.passengerCount.infantCount,
        cabinClass = flightSearchParams.cabinClass,
        category = flightSearchParams.category
    )
}
