/*
 * Turns fare-deal responses into the section model for the home list: a title, the origin airport
 * and city, and per-deal item models ending in an empty-space item. getFareDeals handles the older
 * response and picks its title from a feature flag and the login state. getFareDealsV2 handles the
 * newer response and always uses the best-fares title. Both throw a NullPointerException when the
 * origin code or city name is null.
 */
package com.quavalor.foundation.home.list.faredeals.list

import android.content.Context
import com.quavalor.R
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.flights.support.CabinClassCodeConverter
import com.quavalor.foundation.home.list.faredeals.v2.ContextualHomeListFareDealsViewModelV2
import com.quavalor.msl.home.HomePageDetailsResponse
import com.quavalor.msl.home.v2.HomePageDetailsResponseV2
import javax.inject.Inject

class FareDealsListViewModelFactoryV2 @Inject constructor(
    private val homeFeatureFlag: HomeFeatureFlag,
    private val cabinClassCodeConverter: CabinClassCodeConverter,
    private val context: Context
) {
    fun getFareDeals(
        fareDeals: HomePageDetailsResponse.FareDeals,
        isLogin: Boolean
    ): ContextualHomeListFareDealsViewModelV2 {
        // The feature flag wins over the login state; only a logged-out user without the flag gets
        // the title that includes the origin city name, which must then be non-null.
        val title = if (homeFeatureFlag.enableBestFareFareWire()) {
            context.getString(R.string.homepage_best_fares_title)!!
        } else if (isLogin) {
            context.getString(R.string.homepage_fare_deals_recommendation_title)!!
        } else {
            context.getString(
                R.string.homepage_fare_deals_best_fares_from_title,
                fareDeals.originCityName!!
            )!!
        }

        return with(fareDeals) {
            val fareDealItemViewModels = arrayListOf<FareDealsListViewModel>()
            // Elements are destructured by position through their component functions, so these
            // names bind only by order; reordering the element's properties would shift the values
            // silently.
            fareDealsList.forEach { (id, destinationCityName, cabinClassCode, currencyCode, fareAmount, imageUrl, isPromotion, isRecommended) ->
                fareDealItemViewModels.add(
                    FareDealsListItemViewModel(
                        id,
                        destinationCityName,
                        cabinClassCodeConverter.getClassStringRes(cabinClassCode),
                        isPromotion,
                        isRecommended,
                        imageUrl,
                        currencyCode,
                        fareAmount
                    )
                )
            }
            // The empty-space item is appended after the deals, so even an empty deal list yields
            // one item.
            fareDealItemViewModels.add(FareDealsListEmptySpaceViewModel())
            ContextualHomeListFareDealsViewModelV2(originAirportCode!!, originCityName!!, title, fareDealItemViewModels)
        }
    }

    fun getFareDealsV2(fareDeals: HomePageDetailsResponseV2.FareDeals): ContextualHomeListFareDealsViewModelV2 {
        return with(fareDeals) {
            val fareDealItemViewModels = arrayListOf<FareDealsListViewModel>()
            fareDealsList.forEach {
                fareDealItemViewModels.add(
                    FareDealsListItemViewModelV2(
                        originAirportCode = originAirportCode!!,
                        originCityName = originCityName!!,
                        destinationAirportCode = it.destinationAirportCode,
                        destinationCityName = it.destinationCityName,
                        cabinClass = cabinClassCodeConverter.getClassStringRes(it.cabinClassCode),
                        price = it.formattedFare,
                        imageUrl = it.imgUrl,
                        currencyCode = it.currencyCode
                    )
                )
            }
            fareDealItemViewModels.add(FareDealsListEmptySpaceViewModel())
            // These locals shadow the nullable properties with non-null values; with an empty deal
            // list they are the only null checks, because the loop body never runs.
            val originAirportCode = originAirportCode!!
            val originCityName = originCityName!!
            val title = context.getString(R.string.homepage_best_fares_title)
            ContextualHomeListFareDealsViewModelV2(originAirportCode, originCityName, title, fareDealItemViewModels)
        }
    }
}
