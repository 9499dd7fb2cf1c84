/*
 * Turns a deep-link URL into a flat map of navigation keys: NAV_ID naming the destination plus,
 * where the path carries them, locale, origin and destination cities and a fare-deal id.
 * resolveUrl picks one family by substring tests in a fixed order (special-offers or plan-travel,
 * then check-in, then flights-, then the search-flight path), so later families are never tried
 * once an earlier test passes. Within a family the regexes run from most to least specific, and
 * city slugs have hyphens turned into spaces. When nothing fits, the map comes back empty, so
 * callers must handle a missing NAV_ID.
 */
package com.quavalor.deeplink

import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class DeepLinkUrlResolver @Inject constructor() {
    /**
     * Map keys (LOCALE, FROM_CITY, TO_CITY, FARE_DEAL_ID, NAV_ID), the NAV_ID values (FARE_DEAL,
     * MY_TRIPS, SEARCH_FLIGHT_ID) and URL fragments tested in resolveUrl.
     */
    companion object {
        const val SPECIAL_OFFERS = "special-offers"
        const val FLIGHTS = "flights-"
        const val PLAN_TRAVEL = "plan-travel"
        const val FARE_DEAL = "fare-deal"
        const val MY_TRIPS = "my-trips"
        const val FROM_CITY = "fromCity"
        const val TO_CITY = "toCity"
        const val LOCALE = "locale"
        const val NAV_ID = "navId"
        const val SEARCH_FLIGHT_ID = "searchFlightId"
        const val FARE_DEAL_ID = "fareDealId"
        const val CHECK_IN = "checkIN"
        const val ICHECK_IN = "icheckIN"
        const val SEARCH_FLIGHT = "plan-and-book/your-booking/searchFlight"
    }

    /**
     * Every pattern is used with find(), so it may match anywhere in the URL; named groups are
     * read by number, in the order they appear.
     */
    private val fareDealsSpecialOffersRegex = "/(?<locale>\\w+)/.+/$SPECIAL_OFFERS/"
    private val fareDealsFlightsFromRegex = "/(?<locale>\\w+)/.+/$SPECIAL_OFFERS/flight-from"
    /**
     * Example: "/en/x/special-offers/flight-from-new-york-to-paris_123/" gives locale "en", from
     * "new-york", to "paris", id "123", the greedy groups backtracking to the single "-to-" and
     * "_".
     */
    private val fareDealsFlightsFromToFullRegex =
        "/(?<locale>\\w+)/.+/$SPECIAL_OFFERS/flight-from-(?<from>.*)-to-(?<to>.*)_(?<id>\\d+)/"
    private val fareDealsFlightsFromToFullRegexV2 =
        "/(?<locale>\\w+)/.+/$SPECIAL_OFFERS/flight-from-(?<from>.*)/to-(?<to>.*)/"
    private val fareDealsFlightsFromFullRegex =
        "/(?<locale>\\w+)/.+/$SPECIAL_OFFERS/flight-from-(?<from>.*)/"
    private val fareDealsFlightsFromFullRegexWithoutSlash =
        "/(?<locale>\\w+)/.+/$SPECIAL_OFFERS/flight-from-(?<from>.*)"
    private val fareDealsDestinationsRegex = "/(?<locale>\\w+)/.+/$PLAN_TRAVEL/destinations/"
    private val fareDealsFlightsToRegex =
        "/(?<locale>\\w+)/.+/$PLAN_TRAVEL/destinations/flights-to"
    private val fareDealsFlightsToFullRegex =
        "/(?<locale>\\w+)/.+/$PLAN_TRAVEL/destinations/flights-to-(?<to>.*)/"
    private val space = " "

    fun resolveUrl(url: String): ConcurrentHashMap<String, String> {
        // ConcurrentHashMap rejects null values, which is why every group read below ends in
        // orEmpty().
        val navMapper: ConcurrentHashMap<String, String> = ConcurrentHashMap()
        if (url.contains(SPECIAL_OFFERS) ||
            url.contains(PLAN_TRAVEL)
        ) {
            val specialOffer: Matcher = Pattern.compile(fareDealsSpecialOffersRegex).matcher(url)
            val fareDeal2: Matcher = Pattern.compile(fareDealsFlightsFromRegex).matcher(url)
            val fareDeal: Matcher = Pattern.compile(fareDealsFlightsFromToFullRegex).matcher(url)
            val fareDeal1: Matcher = Pattern.compile(fareDealsFlightsFromToFullRegexV2).matcher(url)

            // A URL without a ".../special-offers/" segment skips straight to the destinations
            // patterns below.
            if (specialOffer.find()) {
                if (fareDeal2.find()) {
                    // The from-to-id form goes first because the looser from-only patterns would
                    // also match it and put "new-york-to-paris_123" into the origin city.
                    if (fareDeal.find()) {
                        getFareDealData(navMapper, fareDeal)
                        return navMapper
                    }
                    if (fareDeal1.find()) {
                        getFareDealData(navMapper, fareDeal1)
                        return navMapper
                    }
                    // If none of the four flight-from patterns match, for example
                    // ".../special-offers/flight-from/", nothing is returned here and the
                    // destinations patterns below are tried.
                    val fareDeal3 = Pattern.compile(fareDealsFlightsFromFullRegex)
                        .matcher(url)
                    val fareDeal4 = Pattern.compile(fareDealsFlightsFromFullRegexWithoutSlash)
                        .matcher(url)
                    // This pattern has two groups, so the loop fills only locale and origin;
                    // fareDeal4 is the same without the closing slash, for URLs ending right after
                    // the city.
                    if (fareDeal3.find()) {
                        for (i in 1..fareDeal3.groupCount()) {
                            when (i) {
                                1 -> {
                                    navMapper[LOCALE] = fareDeal3.group(1).orEmpty()
                                }
                                2 -> {
                                    navMapper[FROM_CITY] = fareDeal3.group(2)
                                        ?.replace("-", space).orEmpty()
                                }
                                else -> {
                                }
                            }
                        }
                        navMapper[NAV_ID] = FARE_DEAL
                        return navMapper
                    } else if (fareDeal4.find()) {
                        for (i in 1..fareDeal4.groupCount()) {
                            when (i) {
                                1 -> {
                                    navMapper[LOCALE] = fareDeal4.group(1).orEmpty()
                                }
                                2 -> {
                                    navMapper[FROM_CITY] = fareDeal4.group(2)?.replace("-", space)
                                        .orEmpty()
                                }
                                else -> {
                                }
                            }
                        }
                        navMapper[NAV_ID] = FARE_DEAL
                        return navMapper
                    }
                } else {
                    // special-offers with no flight-from segment maps to a bare fare deal with no
                    // other fields.
                    navMapper[NAV_ID] = FARE_DEAL
                    return navMapper
                }
            }

            // No special-offers match: try the destinations patterns
            val fareDeal5: Matcher = Pattern.compile(fareDealsDestinationsRegex).matcher(url)
            val fareDeal6: Matcher = Pattern.compile(fareDealsFlightsToRegex).matcher(url)
            val fareDeal7: Matcher = Pattern.compile(fareDealsFlightsToFullRegex).matcher(url)

            // Example: "/en/x/plan-travel/destinations/flights-to-new-york/" gives locale "en",
            // toCity "new york" and NAV_ID fare-deal.
            if (fareDeal5.find()) {
                if (fareDeal6.find()) {
                    if (fareDeal7.find()) {
                        for (i in 1..fareDeal7.groupCount()) {
                            when (i) {
                                1 -> {
                                    navMapper[LOCALE] = fareDeal7.group(1).orEmpty()
                                }
                                2 -> {
                                    navMapper[TO_CITY] = fareDeal7.group(2)
                                        ?.replace("-", space).orEmpty()
                                }
                                else -> {
                                }
                            }
                        }
                        navMapper[NAV_ID] = FARE_DEAL
                        return navMapper
                    }
                } else {
                    // A destinations page without flights-to still maps to a fare deal; with
                    // flights-to but no full match, nothing is added.
                    navMapper[NAV_ID] = FARE_DEAL
                }
            }
        } else if (url.contains(CHECK_IN) || url.contains(ICHECK_IN)) {
            // Check-in links set only NAV_ID.
            navMapper[NAV_ID] = MY_TRIPS
        } else if (url.contains(FLIGHTS)) {
            // Locale here may hold hyphens and commas, such as "en-gb", unlike the \w+ locale in
            // the fare-deal patterns.
            val localeRegex: Matcher = Pattern.compile("/(?<locale>[\\w,\\-]+)/$FLIGHTS")
                .matcher(url)
            val flightsFromRegex: Matcher = Pattern.compile("/$FLIGHTS" + "from-(?<from>.*)")
                .matcher(url)
            val flightsToRegex: Matcher = Pattern.compile("/$FLIGHTS" + "to-(?<to>.*)")
                .matcher(url)
            val flightsFromToRegex: Matcher =
                Pattern.compile("/$FLIGHTS" + "from-(?<from>.*)-to-(?<to>.*)").matcher(url)
            if (localeRegex.find()) {
                navMapper[LOCALE] = localeRegex.group(1).orEmpty()

                // From-to is tested first because the from-only pattern would also match and
                // swallow "-to-..." into the origin. Example: "/en-gb/flights-from-london-to-rome"
                // gives locale "en-gb", fromCity "london", toCity "rome".
                when {
                    flightsFromToRegex.find() -> {
                        navMapper[FROM_CITY] = flightsFromToRegex.group(1)?.replace("-", space)
                            .orEmpty()
                        navMapper[TO_CITY] = flightsFromToRegex.group(2)?.replace("-", space)
                            .orEmpty()
                    }
                    flightsFromRegex.find() -> {
                        navMapper[FROM_CITY] = flightsFromRegex.group(1)?.replace("-", space)
                            .orEmpty()
                    }
                    flightsToRegex.find() -> {
                        navMapper[TO_CITY] = flightsToRegex.group(1)?.replace("-", space).orEmpty()
                    }
                    else -> {
                        // Do Nothing
                    }
                }
                // Set whenever the locale matched, even if no city pattern did.
                navMapper[NAV_ID] = FARE_DEAL
            }
        } else if (url.contains(SEARCH_FLIGHT, true)) {
            navMapper[NAV_ID] = SEARCH_FLIGHT_ID
        }
        return navMapper
    }

    /**
     * Fills and returns the map passed in; the fourth group exists only in the from-to-id pattern,
     * so fareDealId stays absent for V2 matches.
     */
    private fun getFareDealData(navMapper: ConcurrentHashMap<String, String>, matcher: Matcher): ConcurrentHashMap<String, String> {
        for (i in 1..matcher.groupCount()) {
            when (i) {
                1 -> {
                    navMapper[LOCALE] = matcher.group(1).orEmpty()
                }
                2 -> {
                    navMapper[FROM_CITY] = matcher.group(2)?.replace("-", space).orEmpty()
                }
                3 -> {
                    navMapper[TO_CITY] = matcher.group(3)?.replace("-", space).orEmpty()
                }
                4 -> {
                    navMapper[FARE_DEAL_ID] = matcher.group(4).orEmpty()
                }
                else -> {
                }
            }
        }
        navMapper[NAV_ID] = FARE_DEAL
        return navMapper
    }

}
