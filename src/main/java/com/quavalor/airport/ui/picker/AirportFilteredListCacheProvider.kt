/*
 * Fetches the airport list for a picker by category and by "origin" or "destination" type, and
 * keeps the first list emitted in memory. Once that list is stored, it is returned for every later
 * call, whatever category, type or origin code is passed.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.msl.airport.Airport
import com.quavalor.msl.airport.AirportProvider
import io.reactivex.Observable
import javax.inject.Inject

class AirportFilteredListCacheProvider @Inject constructor(private val airportProvider: AirportProvider) {
    /**
     * Null until the first fetched list is emitted.
     */
    private var airports: List<Airport>? = null

    fun getAirportList(category: String, type: String, originAirportCode: String?): Observable<List<Airport>> {
        return if (airports == null) {
            val airportObservable = when (type) {
                "origin" -> airportProvider.getOriginAirportsByCategory(category = category)
                "destination" ->
                    if (!originAirportCode.isNullOrEmpty()) {
                        // The origin code was checked to be non-empty just above.
                        airportProvider.getDestinationAirportsByCategory(category = category, originAirport = originAirportCode!!)
                    } else {
                        airportProvider.getDestinationAirportsByCategory(category = category)
                    }
                else -> Observable.just(emptyList())
            }
            // The list is stored only when it is emitted to a subscriber, so an observable that no
            // one subscribes to leaves the cache empty.
            airportObservable
                    .map { airports ->
                        this.airports = airports
                        airports
                    }
        } else {
            Observable.just(airports)
        }
    }
}
