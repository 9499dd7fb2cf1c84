/*
 * Observable-based contract over the view model: insert emits a Long and delete an Int, while
 * update returns nothing to observe.
 */
package com.quavalor.database.saveandcompareflights

import io.reactivex.Observable

interface SaveAndCompareFlightsStore {
    fun insert(flight: SaveAndCompareFlightsViewModel): Observable<Long>
    fun update(flight: SaveAndCompareFlightsViewModel)
    fun delete(id: Int): Observable<Int>
    fun get(): Observable<List<SaveAndCompareFlightsViewModel>>
    fun getById(id: Int): Observable<SaveAndCompareFlightsViewModel>
}
