/*
 * Models the home page data as marketing panels plus one block of fare deals, and its nested types
 * are Parcelable so each can be passed between Android components.
 */
package com.quavalor.msl.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class HomePageDetailsResponse(
    val marketingPanels: List<MarketingPanel>,
    val fareDeals: FareDeals
) {
    /**
     * Only navigationUrl and urlReDirectionType may be null.
     */
    @Parcelize
    data class MarketingPanel(
        val header: String,
        val subTitle: String,
        val imageUrl: String,
        val navigationUrl: String?,
        val urlReDirectionType: String?,
        val deviceType: String
    ) : Parcelable

    /**
     * One origin city and airport code is shared by every item in fareDealsList.
     */
    @Parcelize
    data class FareDeals(val fareDealsList: List<FareDealItem>, val originCityName: String, val originAirportCode: String) : Parcelable

    /**
     * The fare is a whole-number Long, read together with currencyCode.
     */
    @Parcelize
    data class FareDealItem(
        val promoFareId: Long,
        val destinationCityName: String,
        val cabinClassCode: String,
        val currencyCode: String,
        val fare: Long,
        val imgUrl: String,
        val appExclusive: Boolean,
        val priority: Boolean
    ) : Parcelable
}
