/*
 * Repository that passes each call straight to the DAO service. It returns the DAO's reactive
 * types unchanged, except for insert-or-update, whose emitted value is mapped to Int. Lists come
 * as Observables, one record by id comes as a Maybe, the write comes as a Single, and clearing
 * everything comes as a Completable. Only deletePax is synchronous, and it returns the DAO's Int
 * directly.
 */
package com.quavalor.savepax.database.repositories

import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService
import com.quavalor.savepax.database.entity.PassengerType
import com.quavalor.savepax.database.entity.SavePaxDetails

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class SavePaxDetailsRepository @Inject constructor(private val savePaxDetailsDaoService: SavePaxDetailsDaoService) {
    fun getAllSavePaxDetails(passengerType: PassengerType): Observable<List<SavePaxDetails>> {
        return savePaxDetailsDaoService.getAllSavePaxDetails(passengerType)
    }

    fun getAllSavePaxListItems(): Observable<List<SavePaxDetails>> {
        return savePaxDetailsDaoService.getAllSavePaxListItems()
    }

    fun getSavePaxDetails(savePaxDetailsId: Int): Maybe<SavePaxDetails> {
        return savePaxDetailsDaoService.getSavePaxDetails(savePaxDetailsId)
    }

    /**
     * The mapping applies toInt to each value the DAO emits before subscribers see it.
     */
    fun insertOrUpdateSavePaxDetails(savePaxDetails: SavePaxDetails): Single<Int> =
        savePaxDetailsDaoService.insertOrUpdateSavePaxDetails(savePaxDetails)
            .map { it.toInt() }

    /**
     * This is not wrapped in a reactive type, so it runs at once on the calling thread.
     */
    fun deletePax(id: Int): Int {
        return savePaxDetailsDaoService.deletePax(id)
    }

    fun deleteAllSavePaxDetails(): Completable {
        return savePaxDetailsDaoService.deleteAllSavePaxDetails()
    }
}
