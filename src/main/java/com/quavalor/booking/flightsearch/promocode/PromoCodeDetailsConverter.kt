/*
 * Turns a promo service response into the app's PromoCodeDetails model. convert copies most fields
 * as they are, but builds a display string for the travel period and the book-by date with the
 * injected formatters. Nested origins, destinations, fare conditions and KrisFlyer conditions are
 * rebuilt with the private helpers. Null nested blocks stay null.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.flightsearch.promocode.FareConditions
import com.quavalor.flightsearch.promocode.KrisFlyerConditions
import com.quavalor.flightsearch.promocode.PromoCodeDetails
import com.quavalor.msl.promo.Destination
import com.quavalor.msl.promo.Origin
import com.quavalor.msl.promo.PromoCodeDetailsResponse
import javax.inject.Inject

class PromoCodeDetailsConverter @Inject constructor(private val travelPeriodFormatter: PromoDateRangeFormatter, private val promoDateFormatter: PromoDateFormatter) {

    /**
     * Inside with(), bare names read the response's properties. The argument order must match the
     * PromoCodeDetails constructor, because the values are passed by position.
     */
    fun convert(promoDetailsResponse: PromoCodeDetailsResponse): PromoCodeDetails {
        with(promoDetailsResponse) {
            return PromoCodeDetails(
                    promoCode,
                    promoDescription,
                    travelStartDate,
                    travelEndDate,
                    travelPeriodFormatter.formatRange(travelStartDate, travelEndDate),
                    promoDateFormatter.formatDisplayDate(bookByDate),
                    tripType,
                    convertFareConditions(fareConditions),
                    convertKrisFlyerConditions(krisFlyerConditions),
                    inboundFlights,
                    outboundFlights,
                    itineraryChangeDescription,
                    cancellationOrRefund,
                    specialConditions,
                    otherConditions,
                    convertOrigins(origins),
                    isLoginRequired,
                    isValidPromoForKf,
                    isKfPromo)
        }
    }

    /**
     * A null origin list stays null rather than becoming empty, so callers must handle null. Each
     * origin keeps its airport code and city name, and its destinations are converted as well.
     */
    private fun convertOrigins(origins: List<Origin>?): List<com.quavalor.flightsearch.promocode.Origin>? {
        return origins?.map { origin ->
            com.quavalor.flightsearch.promocode.Origin(
                    origin.airportCode,
                    origin.cityName,
                    convertDestinations(origin.destinations)
            )
        }
    }

    /**
     * Destinations are non-null here, so every origin is expected to carry a list, which may be
     * empty.
     */
    private fun convertDestinations(destinations: List<Destination>): List<com.quavalor.flightsearch.promocode.Destination> {
        return destinations.map { destination ->
            com.quavalor.flightsearch.promocode.Destination(destination.airportCode, destination.cityName)
        }
    }

    /**
     * Copies the two mileage flags into the app model. A missing block gives null, not a default
     * object.
     */
    private fun convertKrisFlyerConditions(krisFlyerConditions: com.quavalor.msl.promo.KrisFlyerConditions?): KrisFlyerConditions? {
        if (krisFlyerConditions == null) {
            return null
        }

        return KrisFlyerConditions(
                krisFlyerConditions.earnKfMiles,
                krisFlyerConditions.upgradeWithKfMiles
        )
    }

    /**
     * Fields are not defaulted the same way: minPaxNo must be present, because !! throws when it
     * is null, while a null minStay or maxStay becomes 0. advancePurchaseDays and eligibility are
     * passed through unchanged.
     */
    private fun convertFareConditions(fareConditions: com.quavalor.msl.promo.FareConditions?): FareConditions? {
        if (fareConditions == null) {
            return null
        }

        with(fareConditions) {
            return FareConditions(
                    minPaxNo!!.toInt(),
                    cabinClass,
                    minStay?.toInt() ?: 0,
                    minStayType,
                    maxStay?.toInt() ?: 0,
                    maxStayType,
                    advancePurchaseDays,
                    eligibility
            )
        }
    }
}
