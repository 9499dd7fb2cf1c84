/*
 * Parses a deep link URL into a map of navigation parameters. A URL containing special-offers or
 * plan-travel is tried against three regexes in turn. The first match stores the locale and
 * whichever of from city, to city and deal id its pattern has, with hyphens turned into spaces,
 * and sets navId to fare-deal. A URL containing checkIN only gets navId my-trips. Any other URL,
 * or one that matches no regex, yields an empty map.
 */
package com.quavalor.branchdeeplink

import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class BranchDeepLinkUrlResolver @Inject constructor() {

    fun resolveUrl(url: String): ConcurrentHashMap<String, String>  {
        val map = ConcurrentHashMap<String, String>()
        // This check comes first, so a URL containing both special-offers and checkIN takes the
        // fare-deal path.
        if(url.contains(SPECIAL_OFFERS) || url.contains(PLAN_TRAVEL)) {
            var regexPattern: String = FARE_DEALS_REGEX_1
            var pattern: Pattern = Pattern.compile(regexPattern)
            var matcher: Matcher = pattern.matcher(url)
            // find searches anywhere in the URL. For
            // /en/sg/special-offers/flight-from-singapore-to-new-york_123/ it gives locale en,
            // fromCity singapore, toCity new york and fareDealId 123.
            if(matcher.find()) {
                for(i in 1..matcher.groupCount()) {
                    when (i) {
                        1 -> map.put(LOCALE, matcher.group(i))
                        2 -> map.put(
                            FROM_CITY,
                            matcher.group(i).replace("-", " ")
                        )
                        3 -> map.put(
                            TO_CITY,
                            matcher.group(i).replace("-", " ")
                        )
                        4 -> map.put(FARE_DEAL_ID, matcher.group(i))
                    }
                }
                map.put(NAV_ID, FARE_DEAL)
            } else {
                // This pattern applies when there is no -to-..._id part. For
                // /en/sg/special-offers/flight-from-singapore/ it gives locale en and fromCity
                // singapore.
                regexPattern = FARE_DEALS_REGEX_2
                pattern = Pattern.compile(regexPattern)
                matcher = pattern.matcher(url)
                if(matcher.find()) {
                    for(i in 1..matcher.groupCount()) {
                        when (i) {
                            1 -> map.put(LOCALE, matcher.group(i))
                            2 -> map.put(
                                FROM_CITY,
                                matcher.group(i).replace("-", " ")
                            )
                        }
                    }
                    map.put(NAV_ID, FARE_DEAL)
                } else {
                    // plan-travel URLs reach this pattern only after the first two fail. For
                    // /en/sg/plan-travel/destinations/flights-to-tokyo/ it gives locale en and
                    // toCity tokyo.
                    regexPattern = FARE_DEALS_REGEX_3
                    pattern = Pattern.compile(regexPattern)
                    matcher = pattern.matcher(url)
                    if(matcher.find()) {
                        for(i in 1..matcher.groupCount()) {
                            when (i) {
                                1 -> map.put(LOCALE, matcher.group(i))
                                2 -> map.put(
                                    TO_CITY,
                                    matcher.group(i).replace("-", " ")
                                )
                            }
                        }
                        map.put(NAV_ID, FARE_DEAL)
                    }
                }
            }
        } else if(url.contains(CHECK_IN)) {
            map.put(NAV_ID, MY_TRIPS)
        }

        return map
    }

    companion object {
        private const val FARE_DEALS_REGEX_1 = "/(?<locale>\\w+)/.+/special-offers/flight-from-(?<from>.*)-to-(?<to>.*)_(?<id>\\d+)/"
        private const val FARE_DEALS_REGEX_2 = "/(?<locale>\\w+)/.+/special-offers/flight-from-(?<from>.*)/"
        private const val FARE_DEALS_REGEX_3 = "/(?<locale>\\w+)/.+/plan-travel/destinations/flights-to-(?<to>.*)/"
        private const val MY_TRIPS_REGEX = "flight-from-(?<from>.*)[-$]?"
        const val LOCALE = "locale"
        const val FROM_CITY = "fromCity"
        const val TO_CITY = "toCity"
        const val FARE_DEAL = "fare-deal"
        const val FARE_DEAL_ID = "fareDealId"
        const val SPECIAL_OFFERS = "special-offers"
        const val PLAN_TRAVEL = "plan-travel"
        /**
         * The contains check is case-sensitive, so checkin in lower case does not match.
         */
        const val CHECK_IN = "checkIN"
        const val MY_TRIPS = "my-trips"
        const val NAV_ID = "navId"
    }
}
