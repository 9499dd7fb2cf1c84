/*
 * Builds a redemption search request from FlightSearchParams and the stored encrypted member
 * number: its URL under the configured base, a cookie string, and a form-encoded query.
 */
package com.quavalor.flightsearch

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.network.configurations.WebConfiguration

import javax.inject.Inject

class RedemptionFlightSearchDeepLinkProvider @Inject constructor(
        private val webConfiguration: WebConfiguration,
        private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore) {

    /**
     * No separator is added, so orbDeeplinkUrl must already end with one.
     */
    fun getUrl(): String {
        return "${webConfiguration.orbDeeplinkUrl}mobileBooking.form"
    }

    fun getCookieType(): String {
        return "SQAPPTYPE=mobile"
    }

    fun createParam(flightSearchParams: FlightSearchParams): String {
        // Month and day are zero-padded, and month and year are joined by %2F, an encoded slash.
        // Day 5 of month 3 gives mobileReturnMonth=03%2F<year>&mobileReturnDay=05. With no return
        // date these fields are left out.
        val returnParams = flightSearchParams.returnDate?.let { "&mobileReturnMonth=${String.format("%02d", it.month.value)}%2F${it.year}&mobileReturnDay=${String.format("%02d", it.dayOfMonth)}" }
                ?: ""

        // Flexible dates send true or an empty value, never false. Airport codes, trip type, cabin
        // class and the member number are inserted as given.
        return "mobileSearchType=redemption&mobileOrigin=${flightSearchParams.originAirportCode}&mobileDestination=${flightSearchParams.destinationAirportCode}&mobileOnwardMonth=${String.format("%02d", flightSearchParams.departureDate.month.value)}%2F${flightSearchParams.departureDate.year}&mobileOnwardDay=${String.format("%02d", flightSearchParams.departureDate.dayOfMonth)}&mobileTripType=${flightSearchParams.tripType}${returnParams}&mobileCabinClass=${flightSearchParams.cabinClass}&mobileNumOfAdults=${flightSearchParams.passengerCount.adultCount}&mobileNumOfChildren=${flightSearchParams.passengerCount.childCount}&mobileNumOfInfant=${flightSearchParams.passengerCount.infantCount}&mobileFlexiTravelDates=${if (flightSearchParams.showFlexibleDates) "true" else ""}&mobileKFNumber=${krisFlyerProfileCacheProvider.getEncryptedKfNumber()}"
    }
}
