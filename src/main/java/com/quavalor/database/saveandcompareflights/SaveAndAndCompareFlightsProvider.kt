package com.quavalor.database.saveandcompareflights

import io.reactivex.Observable
import javax.inject.Inject

class SaveAndAndCompareFlightsProvider @Inject constructor(
    private val saveAndCompareFlightsRepository: SaveAndCompareFlightsRepository,
    private val saveAndCompareFlightsMapper: SaveAndCompareFlightsMapper
) : SaveAndCompareFlightsStore {

    /**
     * Observable.just runs the repository call right away, on the calling thread, before anyone
     * subscribes, so subscribeOn cannot move it.
     */
    override fun delete(id: Int): Observable<Int> =
        Observable.just(saveAndCompareFlightsRepository.delete(id))

    override fun get(): Observable<List<SaveAndCompareFlightsViewModel>> =
        Observable.just(saveAndCompareFlightsRepository.get().map(saveAndCompareFlightsMapper::mapTo))

    override fun getById(id: Int): Observable<SaveAndCompareFlightsViewModel> =
        Observable.just(saveAndCompareFlightsMapper.mapTo(saveAndCompareFlightsRepository.getById(id)))

    override fun insert(flight: SaveAndCompareFlightsViewModel): Observable<Long> =
        Observable.just(saveAndCompareFlightsRepository.insert(saveAndCompareFlightsMapper.mapFrom(flight)))

    /**
     * Unlike the other operations, this runs synchronously and returns nothing.
     */
    override fun update(flight: SaveAndCompareFlightsViewModel) {
        saveAndCompareFlightsRepository.update(saveAndCompareFlightsMapper.mapFrom(flight))
    }
}
