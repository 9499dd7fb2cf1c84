/*
 * Holds the already formatted text for one recent search row, a cabin class string resource id and
 * the search id that is sent back on click. Reporting RECENT_SEARCH as its view type separates it
 * from the empty-space entry.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import androidx.annotation.StringRes

class RecentSearchListItemViewModel(val originAirportCode: String,
                                    val destinationAirportCode: String,
                                    val originCityName: String,
                                    val destinationCityName: String,
                                    val travelDate: String,
                                    @StringRes val cabinClass: Int,
                                    val noOfAdult: String,
                                    val noOfChild: String,
                                    val noOfInfant: String,
                                    val recentSearchId: Int) : RecentSearchListViewModel() {


    override val viewType: Int
        get() = RecentSearchListItemViewType.RECENT_SEARCH
}
