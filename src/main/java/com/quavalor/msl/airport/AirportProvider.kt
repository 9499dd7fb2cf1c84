package com.quavalor.msl.airport

import io.reactivex.Observable

/**
 * The provider to look up airports from the airport service based on their categories.
 */
class AirportProvider(private val airportService: AirportService) {
    /**
     * Returns list of origin airports based on the provided category.
     */
    fun getOriginAirportsByCategory(category: String): Observable<List<Airport>> {
        // toList emits only after the service completes and gathers every airport it emitted.
        // Because onErrorReturn comes after toList, a failure gives an empty list, which callers
        // cannot tell apart from having no origins.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { it.isOrigin() }
                .toList()
                .onErrorReturn { emptyList() }
                .toObservable()
    }

    /**
     * Returns list of destination airports based on the provided category.
     */
    fun getDestinationAirportsByCategory(category: String): Observable<List<Airport>> {
        // This is the same as the origin lookup, filtered on isDestination.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { it.isDestination() }
                .toList()
                .onErrorReturn { emptyList() }
                .toObservable()
    }

    /**
     * Returns the destination airports of the category that can be reached from the given origin:
     * the origin itself and the destinations it excludes are left out.
     */
    fun getDestinationAirportsByCategory(category: String, originAirport: String): Observable<List<Airport>> {
        return airportService.getAirportsByCategory(category)
                .map { response ->
                    val excluded = response.airports.firstOrNull { it.getAirportCode() == originAirport }
                            ?.getExcludedDestinations().orEmpty()
                    response.airports.filter {
                        it.isDestination() && it.getAirportCode() != originAirport && it.getAirportCode() !in excluded
                    }
                }
                .onErrorReturn { emptyList() }
    }

    /**
     * Returns a result for the find operation from the given category and airport code.
     * Find operation returns success if an entry with the provided airport code was found
     * in the provided category; otherwise failed if not found or no entry was found
     * for the provided airport code.
     */
    fun findAirport(category: String, airportCode: String): Observable<AirportSearchResult> {
        // first() emits the earliest match and then stops the upstream, so duplicate codes resolve
        // to the first one in the list. No match, or an error, gives (false, null). The code
        // comparison is exact and case-sensitive.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { airportCode == it.getAirportCode() }
                .map { AirportSearchResult(true, it) }
                .first(AirportSearchResult(false, null))
                .onErrorReturn { AirportSearchResult(false, null) }
                .toObservable()
    }

    /**
     * Returns a result for the find operation from the given category and city name.
     * Find operation returns success if an entry with the provided city name was found
     * in the provided category; otherwise failed if not found or no entry was found
     * for the provided city name.
     */
    fun findAirportByCityName(category: String, cityName: String): Observable<AirportSearchResult> {
        // City names are compared ignoring case (links give them in lower case). The first matching airport wins.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { cityName.equals(it.getCityName(), ignoreCase = true) }
                .map { AirportSearchResult(true, it) }
                .first(AirportSearchResult(false, null))
                .onErrorReturn { AirportSearchResult(false, null) }
                .toObservable()
    }

    /**
     * Returns list of airport(s) from the given category and country code.
     */
    fun findAirportByCountryCode(category: String, countryCode: String): Observable<List<Airport>> {
        // A service error gives an empty list, just as no match does.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { countryCode == it.getCountryCode() }
                .toList()
                .onErrorReturn { emptyList() }
                .toObservable()
    }

    /**
     * Returns the airport(s) of the given category and country code, named in the given locale.
     */
    fun findAirportByCountryCode(category: String, countryCode: String, locale: String): Observable<List<Airport>> {
        return airportService.getAirportsByCategory(category, locale)
                .map { response -> response.airports.filter { countryCode == it.getCountryCode() } }
                .onErrorReturn { emptyList() }
    }

    /**
     * Returns a result for the find operation from the given category and airport code.
     * Find operation returns success if an entry with the provided airport code was found
     * in the provided category; otherwise failed if not found or no entry was found
     * for the provided airport code.
     */
    fun findByAirportCode(category: String, airportCode: String): Observable<AirportSearchResult> {
        // This behaves the same as findAirport.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { airportCode == it.getAirportCode() }
                .map { AirportSearchResult(true, it) }
                .first(AirportSearchResult(false, null))
                .onErrorReturn { AirportSearchResult(false, null) }
                .toObservable()
    }

    /**
     * For a given category, returns the airports whose airport code is contained in the given list,
     * keyed by airport code.
     */
    fun getAirportsByAirportCodes(category: String, airportCodes: List<String>): Observable<Map<String, Airport>> {
        // When two airports share a code, toMap keeps the one that came later. An empty code list
        // yields an empty map, and any service error also yields an empty map.
        return airportService.getAirportsByCategory(category)
                .map { it.airports }
                .flatMapIterable<Airport> { it }
                .filter { it.getAirportCode() in airportCodes }
                .toMap({ it.getAirportCode() })
                .onErrorReturn { emptyMap() }
                .toObservable()
    }

    /**
     * The airports of the two cities (either may be null), from the airports of the category named
     * in the given locale; a city that matches no airport gives null. Service errors reach the
     * caller.
     */
    fun findAirportsByCityNames(category: String, fromCity: String?, toCity: String?, locale: String): Observable<AirportsSearchResult> {
        return airportService.getAirportsByCategory(category, locale)
                .map { response ->
                    AirportsSearchResult(response.airports.firstOrNull { fromCity != null && fromCity == it.getCityName() },
                            response.airports.firstOrNull { toCity != null && toCity == it.getCityName() })
                }
    }

    /**
     * The airports of the two codes (either may be null), named in the given locale; a code that
     * matches no airport gives null. Service errors reach the caller.
     */
    fun findAirportsByAirportCodes(category: String, fromAirportCode: String?, toAirportCode: String?, locale: String): Observable<AirportsSearchResult> {
        return airportService.getAirportsByCategory(category, locale)
                .map { response ->
                    AirportsSearchResult(response.airports.firstOrNull { fromAirportCode != null && fromAirportCode == it.getAirportCode() },
                            response.airports.firstOrNull { toAirportCode != null && toAirportCode == it.getAirportCode() })
                }
    }
}
