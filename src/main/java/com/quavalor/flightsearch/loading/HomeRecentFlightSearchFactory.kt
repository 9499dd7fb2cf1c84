/*
 * Maps one FlightSearchParams into a HomeRecentFlightSearch record. Passenger counts are flattened
 * into three fields, dates become strings through toString, and each call stamps the current time.
 * Unlike RecentFlightSearchFactory, it sets an id and a timestamp but drops the flexible-dates
 * flag and the category.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch
import com.quavalor.flightsearch.FlightSearchParams

import javax.inject.Inject

class HomeRecentFlightSearchFactory @Inject constructor() {

    fun create(flightSearchParams: FlightSearchParams): HomeRecentFlightSearch = HomeRecentFlightSearch(
        id = 0,
        tripType = flightSearchParams.tripType,
        originAirportCode = flightSearchParams.originAirportCode,
        destinationAirportCode = flightSearchParams.destinationAirportCode,
        departureDate = flightSearchParams.departureDate.toString(),
        returnDate = flightSearchParams.returnDate?.toString(),
        adultCount = flightSearchParams.passengerCount.adultCount,
        childCount = flightSearchParams.passengerCount.childCount,
        infantCount = flightSearchParams.passengerCount.infantCount,
        cabinClass = flightSearchParams.cabinClass,
        timeStamp = System.currentTimeMillis()
    )
}
