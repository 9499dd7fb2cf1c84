/*
 * Contract for recent airports: reactive reading, reactive saving of an origin and destination
 * pair under one category, and a synchronous wipe.
 */
package com.quavalor.recentsearch

import com.quavalor.recentsearch.entity.Category
import com.quavalor.recentsearch.entity.RecentAirport
import io.reactivex.Observable

interface RecentAirportStore {
    fun getRecentAirports(): Observable<List<RecentAirport>>

    fun saveRecentAirports(
        originAirportCode: String,
        destinationAirportCode: String,
        category: Category
    ): Observable<Boolean>

    fun clearAirports()
}
