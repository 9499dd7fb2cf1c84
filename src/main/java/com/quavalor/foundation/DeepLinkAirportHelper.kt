/*
 * Resolves a deep link's origin and destination city names into an airport pair, emitted as an
 * Observable. The public entry picks one of two pipelines by the stored locale. Both pipelines
 * match city names under "en_UK" and substitute the OriginAirportFinder's airport for an unmatched
 * origin. On any error, both fall back to that origin with no destination.
 */
package com.quavalor.foundation

import com.quavalor.msl.airport.AirportProvider
import com.quavalor.msl.airport.AirportsSearchResult
import com.quavalor.support.preferences.OriginAirportFinder
import com.quavalor.support.preferences.SettingsPreference

import io.reactivex.Observable

import javax.inject.Inject

class DeepLinkAirportHelper @Inject constructor(val airportProvider: AirportProvider,
    val originAirportFinder: OriginAirportFinder,
    val settingsPreferenceProvider: SettingsPreference) {

    fun getAirportByFromAndToCityName(category: String,
        fromCity: String?, toCity: String?): Observable<AirportsSearchResult> {
        return if (isEnglishLocale()) {
            findAirportForEnglishLocale(category, fromCity, toCity)
        } else {
            findAirportForNonEnglishLocale(category, fromCity, toCity)
        }
    }

    /**
     * Exact, case-insensitive match only: "en_uk" counts as English, while "en_US" or "en" take
     * the non-English path.
     */
    private fun isEnglishLocale() = settingsPreferenceProvider.locale().equals("en_UK", ignoreCase = true)

    private fun findAirportForEnglishLocale(category: String, fromCity: String?,
        toCity: String?): Observable<AirportsSearchResult> {
        return airportProvider.findAirportsByCityNames(category, fromCity, toCity, "en_UK")
            .flatMap { result ->
                if (result.fromAirport == null) {
                    // Origin not matched: the finder's origin is substituted and whatever
                    // destination matched is kept.
                    originAirportFinder.findOriginAirport(category).map { AirportsSearchResult(it.airport, result.toAirport) }
                } else {
                    // An error anywhere upstream, including inside this flatMap, resumes with the
                    // finder's origin and a null destination, so a matched destination is dropped.
                    Observable.just(result)
                }
            }.onErrorResumeNext(originAirportFinder.findOriginAirport(category)
                .map { AirportsSearchResult(it.airport, null) })
    }

    // City names are matched in English, then the airports are fetched again by code in the user's locale
    private fun findAirportForNonEnglishLocale(category: String, fromCity: String?,
        toCity: String?): Observable<AirportsSearchResult> {
        // A city that did not match yields a null code for the second lookup; the origin null
        // check below then runs on that second lookup's result.
        return airportProvider.findAirportsByCityNames(category, fromCity, toCity, "en_UK")
            .flatMap { airport -> airportProvider.findAirportsByAirportCodes(category, airport.fromAirport?.getAirportCode(), airport.toAirport?.getAirportCode(), settingsPreferenceProvider.locale()) }
            .flatMap { result ->
                if (result.fromAirport == null) {
                    originAirportFinder.findOriginAirport(category).map { AirportsSearchResult(it.airport, result.toAirport) }
                } else {
                    Observable.just(result)
                }
            }.onErrorResumeNext(originAirportFinder.findOriginAirport(category)
                .map { AirportsSearchResult(it.airport, null) })
    }
}
