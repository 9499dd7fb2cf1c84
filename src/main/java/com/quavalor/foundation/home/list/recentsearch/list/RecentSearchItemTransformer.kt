/*
 * Turns a stored recent flight search, plus its resolved city names, into the display model for
 * one recent-search card. Airport codes and the id are copied unchanged, and passenger counts
 * become strings. Cabin class is mapped to a string resource through the converter. The travel
 * date text is built by getDate, using the user's locale from the settings store.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import com.quavalor.baseui.DateFormatter
import com.quavalor.flights.support.CabinClassCodeConverter
import com.quavalor.foundation.home.HomeRecentFlightSearchWrapper
import com.quavalor.support.preferences.SettingsPreferencesStore
import javax.inject.Inject

class RecentSearchItemTransformer @Inject constructor(val cabinClassCodeConverter: CabinClassCodeConverter,
                                                      val dateFormatter: DateFormatter,
                                                      val settingsPreferencesStore: SettingsPreferencesStore) {
    companion object {
        /**
         * For a return trip this joins the two formatted dates into one range: departure text, a
         * spaced hyphen, then return text.
         */
        private const val STRING_FORMAT = "%s - %s"
        private const val INPUT_FORMAT = "yyyy-MM-dd"
        /**
         * Output pattern is the day without a leading zero, then the abbreviated month name,
         * localized by the locale passed to the formatter.
         */
        private const val OUTPUT_FORMAT = "d MMM"
    }

    fun getRecentSearchItem(homeRecentFlightSearchWrapper: HomeRecentFlightSearchWrapper): RecentSearchListItemViewModel {
        return RecentSearchListItemViewModel(
                originAirportCode = homeRecentFlightSearchWrapper.homeRecentFlightSearch.originAirportCode,
                destinationAirportCode = homeRecentFlightSearchWrapper.homeRecentFlightSearch.destinationAirportCode,
                originCityName = homeRecentFlightSearchWrapper.originCityName,
                destinationCityName = homeRecentFlightSearchWrapper.destinationCityName,
                travelDate = getDate(homeRecentFlightSearchWrapper.homeRecentFlightSearch.tripType,
                        homeRecentFlightSearchWrapper.homeRecentFlightSearch.departureDate,
                        homeRecentFlightSearchWrapper.homeRecentFlightSearch.returnDate),
                cabinClass = cabinClassCodeConverter.getClassStringRes(homeRecentFlightSearchWrapper.homeRecentFlightSearch.cabinClass),
                noOfAdult = homeRecentFlightSearchWrapper.homeRecentFlightSearch.adultCount.toString(),
                noOfChild = homeRecentFlightSearchWrapper.homeRecentFlightSearch.childCount.toString(),
                noOfInfant = homeRecentFlightSearchWrapper.homeRecentFlightSearch.infantCount.toString(),
                recentSearchId = homeRecentFlightSearchWrapper.homeRecentFlightSearch.id


        )
    }

    // "O" is a one-way trip, "R" a return trip
    private fun getDate(tripType: String, departureDate: String, returnDate: String?): String {
        if (tripType == "O") {
            return dateFormatter.formatDateWithLocale(departureDate, INPUT_FORMAT, OUTPUT_FORMAT, settingsPreferencesStore.getLocale())!!
        } else if (tripType == "R") {
            // Both dates go through the same input and output patterns. The return date is read
            // only on this branch, so one-way searches may leave it null.
            return STRING_FORMAT.format(dateFormatter.formatDateWithLocale(departureDate, INPUT_FORMAT, OUTPUT_FORMAT, settingsPreferencesStore.getLocale())!!,
                    dateFormatter.formatDateWithLocale(returnDate, INPUT_FORMAT, OUTPUT_FORMAT, settingsPreferencesStore.getLocale())!!)
        }
        // Any trip type other than "O" or "R" gets an empty date string rather than an exception.
        return ""
    }
    
}
