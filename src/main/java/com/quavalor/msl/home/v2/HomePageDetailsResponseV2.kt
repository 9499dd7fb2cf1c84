/*
 * Holds a home page details payload as immutable data. The outer class groups marketing panels,
 * fare deals and two notice lists. Each nested type is Parcelable through the Parcelize plugin,
 * which generates the parceling code.
 */
package com.quavalor.msl.home.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the nested types are Parcelable; this outer class is not, so its parts must be parceled one
 * by one. Only marketingPanels is non-null.
 */
data class HomePageDetailsResponseV2(
        val marketingPanels: List<MarketingPanel>,
        val fareDeals: FareDeals?,
        val appNotices: List<AppNotice>?,
        val globalNotices: List<GlobalNotices>?
){

    /**
     * underlineText, navigationUrl and urlReDirectionType are nullable, so callers must handle a
     * notice that has no link.
     */
    @Parcelize data class AppNotice(
            val header: String,
            val description: String,
            val underlineText: String?,
            val navigationUrl: String?,
            val urlReDirectionType: String?,
            val deviceType: String
    ) : Parcelable

    @Parcelize data class FareDealItem(
            val destinationCityName: String,
            val destinationAirportCode: String,
            val cabinClassCode: String,
            val currencyCode: String,
            val formattedFare: String,
            val imgUrl: String
    ) : Parcelable

    /**
     * fareDealsList may be empty, and each origin field may be null on its own.
     */
    @Parcelize data class FareDeals(
            val fareDealsList: List<FareDealItem>,
            val originCityName: String?,
            val originCountryName: String?,
            val originAirportCode: String?
    ) : Parcelable

    @Parcelize
    data class GlobalNotices(
            val header: String,
            val description: String,
            val navigationUrl: String?,
            val imageUrl: String,
            val urlReDirectionType: String?,
            val deviceType: String
    ) : Parcelable

    @Parcelize
    data class MarketingPanel(
            val header: String,
            val subTitle: String,
            val imageUrl: String,
            val navigationUrl: String?,
            val urlReDirectionType: String?,
            val deviceType: String
    ) : Parcelable
}
