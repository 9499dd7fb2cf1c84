/*
 * Implements RecentAirportStore over the repository and wraps synchronous database results in
 * Observables. Saving inserts the destination first and then the origin, combines their flags, and
 * prunes old rows when the result is subscribed. Reading and clearing delegate straight to the
 * repository.
 */
package com.quavalor.recentsearch

import com.quavalor.recentsearch.entity.Category
import com.quavalor.recentsearch.entity.RecentAirport
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RecentAirportProvider @Inject constructor(
    private val recentAirportRepository: RecentAirportRepository
) : RecentAirportStore {

    override fun saveRecentAirports(
        originAirportCode: String,
        destinationAirportCode: String,
        category: Category
    ): Observable<Boolean> {

        // Observable.just evaluates its argument at once, so both inserts run when this method is
        // called, before any subscription. Each source emits once, so combineLatest emits a single
        // AND of the two flags, which is true because the repository returns true whenever an
        // insert completes.
        val insertRecentObservable = Observable.combineLatest<Boolean, Boolean, Boolean>(
            Observable.just(
                recentAirportRepository.insertRecentAirport(
                    destinationAirportCode,
                    category
                )
            ),
            Observable.just(
                recentAirportRepository.insertRecentAirport(
                    originAirportCode,
                    category
                )
            ), BiFunction { result1, result2 -> result1 && result2 }
        )
        // Pruning runs only on subscription, and the single combined emission is passed through.
        return insertRecentObservable.map { result ->
            recentAirportRepository.clearOldAirports()
            result
        }
    }

    override fun getRecentAirports(): Observable<List<RecentAirport>> =
        Observable.just(recentAirportRepository.getRecentThreeAirports())

    override fun clearAirports() {
        recentAirportRepository.clearAllAirports()
    }
}
