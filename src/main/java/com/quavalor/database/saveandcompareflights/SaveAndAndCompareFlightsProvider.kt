/*
 * Adapts the repository to SaveAndCompareFlightsStore, using the mapper to convert between view
 * models and stored records. Reads pass each record through mapTo, and writes pass the view model
 * through mapFrom before the repository sees it. Delete, get, getById and insert are wrapped in
 * Observable.fromCallable, so nothing runs until subscription.
 */
package com.quavalor.database.saveandcompareflights

import io.reactivex.Observable
import javax.inject.Inject

class SaveAndAndCompareFlightsProvider @Inject constructor(
    private val saveAndCompareFlightsRepository: SaveAndCompareFlightsRepository,
    private val saveAndCompareFlightsMapper: SaveAndCompareFlightsMapper
) : SaveAndCompareFlightsStore {

    /**
     * Observable.fromCallable defers the repository call until subscription, so subscribeOn
     * decides the thread it runs on.
     */
    override fun delete(id: Int): Observable<Int> =
        Observable.fromCallable { saveAndCompareFlightsRepository.delete(id) }

    override fun get(): Observable<List<SaveAndCompareFlightsViewModel>> =
        Observable.fromCallable { saveAndCompareFlightsRepository.get().map(saveAndCompareFlightsMapper::mapTo) }

    override fun getById(id: Int): Observable<SaveAndCompareFlightsViewModel> =
        Observable.fromCallable { saveAndCompareFlightsMapper.mapTo(saveAndCompareFlightsRepository.getById(id)) }

    override fun insert(flight: SaveAndCompareFlightsViewModel): Observable<Long> =
        Observable.fromCallable { saveAndCompareFlightsRepository.insert(saveAndCompareFlightsMapper.mapFrom(flight)) }

    /**
     * Unlike the other methods, this runs immediately on the caller's thread and returns nothing
     * to observe.
     */
    override fun update(flight: SaveAndCompareFlightsViewModel) {
        saveAndCompareFlightsRepository.update(saveAndCompareFlightsMapper.mapFrom(flight))
    }
}
