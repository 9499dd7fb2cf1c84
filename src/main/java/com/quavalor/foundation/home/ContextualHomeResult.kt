/*
 * Holds the home page response, which is null when its request failed, and the enriched recent
 * searches.
 */
package com.quavalor.foundation.home

import com.quavalor.msl.home.HomePageDetailsResponse

data class ContextualHomeResult(val homePageDetailsResponse: HomePageDetailsResponse?,
        var contextualHomeRecentSearchList: List<HomeRecentFlightSearchWrapper> = listOf())
