/*
 * Turns a search saved for the home screen into a RecentFlightSearch by copying the trip type,
 * airports, dates, passenger counts and cabin code field by field. Two fields do not come from the
 * input: flexible dates are always switched off, and the category is a fixed constant.
 */
package com.quavalor.booking.flightsearch

import com.quavalor.database.flightsearch.RecentFlightSearch
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch

import javax.inject.Inject

class HomeRecentSearchMapper @Inject constructor() {

    /**
     * Named arguments tie each value to its parameter name, so reordering the RecentFlightSearch
     * constructor cannot swap fields. Any new constructor parameter without a default must be
     * added here.
     */
    fun toRecentFlightSearch(homeRecentFlightSearch: HomeRecentFlightSearch): RecentFlightSearch =
            RecentFlightSearch(
                    tripType = homeRecentFlightSearch.tripType,
                    originAirportCode = homeRecentFlightSearch.originAirportCode,
                    destinationAirportCode = homeRecentFlightSearch.destinationAirportCode,
                    departureDate = homeRecentFlightSearch.departureDate,
                    returnDate = homeRecentFlightSearch.returnDate,
                    isShowFlexibleDates = false,
                    adultCount = homeRecentFlightSearch.adultCount,
                    childCount = homeRecentFlightSearch.childCount,
                    infantCount = homeRecentFlightSearch.infantCount,
                    cabinClass = homeRecentFlightSearch.cabinClass,
                    category = PASSENGER_TYPE_COUNT_DETAILS
            )

    companion object {
        // Every converted search gets this same fixed category (revenue booking), whatever its
        // passenger counts are.
        private const val PASSENGER_TYPE_COUNT_DETAILS = "cib"
    }
}
