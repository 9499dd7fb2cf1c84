/*
 * Builds the query-string parameters, target URL and cookie value used to open the flight search
 * as a web deep link. createParam reads only the first search segment. It also asks
 * AuthenticationProvider for the login state and the profile cache for a KF number.
 */
package com.quavalor.flightsearch

import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.network.configurations.WebConfiguration
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import javax.inject.Inject

class FlightSearchDeepLinkProvider @Inject constructor(
    private val webConfiguration: WebConfiguration,
    private val authenticationProvider: AuthenticationProvider,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider
) {

    /**
     * Creates to params for the deep link.
     *
     * @param flightSearchParams
     */
    fun createParam(flightSearchParams: FlightSearchParams): String {
        // Later segments are ignored, so a multi-segment search passes only its first leg.
        val segment = flightSearchParams.flightSearchSegments[0]

        // Return trip only
        val returnPort = if (segment.returnDate != null) {
            "&mobileReturnMonth=" +
                "${"%02d".format(segment.returnDate!!.monthValue)}%2F" +
                "${segment.returnDate!!.year}" +
                "&mobileReturnDay=" +
                "${"%02d".format(segment.returnDate!!.dayOfMonth)}"
        } else {
            ""
        }

        // If user is logged in, the user KF number is used. Otherwise, defaults to just an empty string
        val kempoToken = if (authenticationProvider.isLoggedIn().blockingGet()) {
            "&mobileKFNumber=${krisFlyerProfileCacheProvider.kfNumber}"
        } else {
            ""
        }

        return "mobileSearchType=commercial" +
            "&mobileOrigin=${segment.originAirportCode}" +
            "&mobileDestination=${segment.destinationAirportCode}" +
            "&mobileOnwardMonth=" +
            "${"%02d".format(segment.departureDate.monthValue)}%2F" +
            "${segment.departureDate.year}" +
            "&mobileOnwardDay=" +
            "${"%02d".format(segment.departureDate.dayOfMonth)}" +
            "&mobileTripType=${flightSearchParams.tripType}" +
            returnPort +
            "&mobileCabinClass=${flightSearchParams.cabinClass}" +
            "&mobileNumOfAdults=${flightSearchParams.passengerCount.adultCount}" +
            "&mobileNumOfChildren=${flightSearchParams.passengerCount.childCount}" +
            "&mobileNumOfInfant=${flightSearchParams.passengerCount.infantCount}" +
            "&mobileFlexiTravelDates=${if (flightSearchParams.showFlexibleDates) "true" else ""}" +
            kempoToken
    }

    /**
     * Provides the url for FlightSearch Deeplink.
     */
    fun getUrl() = webConfiguration.cibFlightSearchSecuredDeeplinkUrl

    /**
     * Provides the cookie type param.
     */
    fun getCookieType() = "SQAPPTYPE=mobile"
}
