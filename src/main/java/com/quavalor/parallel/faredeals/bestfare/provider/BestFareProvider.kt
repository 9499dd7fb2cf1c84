/*
 * Fetches best fare lists for a travel class through a cache-first path. getFareWire first looks
 * in the session cache by travel class and emits that list with true when it is there. Otherwise
 * it asks the service, stores the result under the travel class, and emits it with false. The
 * other methods pass straight through to the session.
 */
package com.quavalor.parallel.faredeals.bestfare.provider

import com.quavalor.faredeals.farewire.FareWire
import com.quavalor.faredeals.farewire.FareWireRequest
import io.reactivex.Observable
import faredeals.FareDealsService
import javax.inject.Inject

class BestFareProvider @Inject constructor(
    private val fareDealsService: FareDealsService,
    private val bestFareCacheSession : BestFareCacheSession
) {

    /**
     * Wraps a single list in a one-entry map so saveBestFare merges it beside the lists of other
     * classes.
     */
    private fun saveBestFareWithTravelClass(travelClass: String, fareWires: List<FareWire>) =
        bestFareCacheSession.saveBestFare(mapOf(travelClass to fareWires))

    fun clearBestFareSession() = bestFareCacheSession.clearSession()

    fun getBestFareByTravelClass(travelClass: String) =
        bestFareCacheSession.getBestFareByTravelClass(travelClass)

    fun getSelectedCabinClass() = bestFareCacheSession.getSelectedCabinClass()

    fun saveCabinClass(cabinClass: String) =
        bestFareCacheSession.saveSelectedCabinClass(cabinClass)

    fun getNumberOfFilter() = bestFareCacheSession.getNumberOfFilter()


    fun getFareWire(origin: String, destination: String, travelClass: String, currencyCode: String): Observable<Pair<List<FareWire>, Boolean>> {

        // The cache key is the travel class alone, so origin, destination and currency do not
        // affect a cache hit.
        val savedFares = bestFareCacheSession.getBestFareByTravelClass(travelClass)

        return if (savedFares != null) {
            Observable.just(Pair(savedFares, true))
        } else {
            fareDealsService
                    .getFareWire(FareWireRequest(origin, destination, travelClass, currencyCode))
                    .flatMap {
                        saveBestFareWithTravelClass(travelClass, it)
                        Observable.just(Pair(it, false))
                    }
        }
    }
}
