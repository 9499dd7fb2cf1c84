/*
 * Holds the display data for one fare-deal card, with cabinClass given as a string resource id,
 * and reports view type 3.
 */
package com.quavalor.foundation.home.list.faredeals.list

import androidx.annotation.StringRes

class FareDealsListItemViewModelV2(
    val originCityName: String,
    val originAirportCode: String,
    val destinationCityName: String,
    val destinationAirportCode: String,
    @StringRes val cabinClass: Int,
    val imageUrl: String,
    val currencyCode: String,
    val price: String
) : FareDealsListViewModel() {
    override fun getViewType() = 3
}
