/*
 * Pairs a home page details result with recent flight searches, which default to an empty list and
 * can be reassigned.
 */
package com.quavalor.foundation.home.v2

import com.quavalor.foundation.home.HomeRecentFlightSearchWrapper

data class ContextualHomeResultV2(val homePageDetailsResult: HomePageDetailsResultV2,
                                  var contextualHomeRecentSearchList: List<HomeRecentFlightSearchWrapper> = listOf())
