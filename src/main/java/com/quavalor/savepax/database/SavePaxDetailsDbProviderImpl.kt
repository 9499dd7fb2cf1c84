/*
 * Implements the provider contract by passing every call straight to SavePaxDetailsRepository. It
 * adds no threading, mapping or error handling, so the results and their timing are whatever the
 * repository returns.
 */
package com.quavalor.savepax.database

import com.quavalor.savepax.database.entity.PassengerType
import com.quavalor.savepax.database.entity.SavePaxDetails
import com.quavalor.savepax.database.repositories.SavePaxDetailsRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SavePaxDetailsDbProviderImpl @Inject constructor(
    private val savePaxDetailsRepository: SavePaxDetailsRepository
) : SavePaxDetailsDbProvider {

    /**
     * The Int inside the Single comes from the repository unchanged.
     */
    override fun insertOrUpdateSavePaxDetails(savePaxDetails: SavePaxDetails): Single<Int> {
        return savePaxDetailsRepository.insertOrUpdateSavePaxDetails(savePaxDetails)
    }

    override fun getSavePaxDetails(savePaxDetailsId: Int): Maybe<SavePaxDetails> {
        return savePaxDetailsRepository.getSavePaxDetails(savePaxDetailsId)
    }

    /**
     * Any filtering by passenger type happens in the repository, not here.
     */
    override fun getAllSavePaxDetails(passengerType: PassengerType): Observable<List<SavePaxDetails>> {
        return savePaxDetailsRepository.getAllSavePaxDetails(passengerType)
    }

    override fun getAllSavePaxListItems(): Observable<List<SavePaxDetails>> {
        return savePaxDetailsRepository.getAllSavePaxListItems()
    }

    /**
     * Nothing here subscribes, so when the deletion runs depends on the Completable the repository
     * builds.
     */
    override fun deleteAllSavePaxDetails(): Completable {
        return savePaxDetailsRepository.deleteAllSavePaxDetails()
    }

    /**
     * No scheduler is applied, so this call completes on whatever thread invokes it before the
     * count is returned.
     */
    override fun deletePax(id: Int): Int {
        return savePaxDetailsRepository.deletePax(id)
    }
}
