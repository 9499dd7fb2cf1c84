/*
 * Home page details outcome: either a success holding the response, or an error carrying no data.
 */
package com.quavalor.foundation.home.v2

import com.quavalor.msl.home.v2.HomePageDetailsResponseV2

sealed class HomePageDetailsResultV2 {
	data class Success(val homePageDetailsResponse: HomePageDetailsResponseV2) : HomePageDetailsResultV2()
	data object Error : HomePageDetailsResultV2()
}
