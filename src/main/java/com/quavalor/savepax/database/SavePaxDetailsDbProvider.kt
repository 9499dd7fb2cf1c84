/*
 * Contract for storing and reading saved passenger details through RxJava types. Single returns
 * the insert result, Maybe covers a lookup that may find nothing, Observable emits lists, and
 * Completable signals that clearing has finished.
 */
package com.quavalor.savepax.database

import com.quavalor.savepax.database.entity.PassengerType
import com.quavalor.savepax.database.entity.SavePaxDetails
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface SavePaxDetailsDbProvider {

    fun insertOrUpdateSavePaxDetails(savePaxDetails: SavePaxDetails): Single<Int>

    fun getSavePaxDetails(savePaxDetailsId: Int): Maybe<SavePaxDetails>

    fun getAllSavePaxDetails(passengerType: PassengerType): Observable<List<SavePaxDetails>>

    fun getAllSavePaxListItems(): Observable<List<SavePaxDetails>>

    fun deleteAllSavePaxDetails(): Completable

    /**
     * Unlike the other methods, this one is synchronous and returns an Int directly instead of a
     * reactive type.
     */
    fun deletePax(id: Int): Int
}
