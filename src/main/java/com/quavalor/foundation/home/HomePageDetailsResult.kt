/*
 * Holds the home page details response, which may be null.
 */
package com.quavalor.foundation.home

import com.quavalor.msl.home.HomePageDetailsResponse

data class HomePageDetailsResult(val homePageDetailsResponse: HomePageDetailsResponse?)
