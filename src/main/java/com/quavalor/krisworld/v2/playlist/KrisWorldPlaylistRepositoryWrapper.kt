/*
 * Wraps blocking playlist repository calls in RxJava Observables. Each Observable runs its call on
 * the io scheduler only when subscribed. The Observables emit a single value and replace any error
 * with a fallback instead of signalling onError. Reads fall back to an empty list, and writes emit
 * Success or Failure. As a result, subscribers can't tell a failed read from a playlist with no
 * items.
 */
package com.quavalor.krisworld.v2.playlist

import com.quavalor.database.v2.krisworld.KrisWorldPlaylistManagerInterface
import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject

class KrisWorldPlaylistRepositoryWrapper @Inject constructor(
    private val krisWorldPlaylistRepository: KrisWorldPlaylistManagerInterface,
    private val schedulers: AppSchedulerProvider
) {

    fun getPlayListByMediaCodeWithOrder(mediaCode: Int): Observable<List<KrisWorldMediaItemEntity>> {
        // An exception thrown inside the create block reaches onError, where onErrorReturn turns
        // it into an empty list.
        return Observable.create<List<KrisWorldMediaItemEntity>> {
            it.onNext(krisWorldPlaylistRepository.getPlaylistByMediaCodeWithOrder(mediaCode))
            it.onComplete()
        }
                .subscribeOn(schedulers.io())
                .onErrorReturn { emptyList() }
    }

    fun getPlaylistByMediaCode(mediaCode: Int): Observable<List<KrisWorldMediaItemEntity>> {
        // Unlike the ordered read above, this uses the repository's unordered getItemsByMediaCode
        // query.
        return Observable.fromCallable {
            krisWorldPlaylistRepository.getItemsByMediaCode(mediaCode)
        }
                .subscribeOn(schedulers.io())
                .onErrorReturn { emptyList() }
    }

    fun insertPlayList(itemList: List<KrisWorldMediaItemEntity>): Observable<KrisWorldPlaylistDatabaseResult> {
        return Observable.fromCallable {
            krisWorldPlaylistRepository.insertItems(itemList)
            // The cast widens Success to the result's base type. That gives the Observable the
            // type parameter KrisWorldPlaylistDatabaseResult, so onErrorReturn can emit Failure in
            // the same stream.
            return@fromCallable KrisWorldPlaylistDatabaseResult.Success as KrisWorldPlaylistDatabaseResult
        }
                .subscribeOn(schedulers.io())
                .onErrorReturn { KrisWorldPlaylistDatabaseResult.Failure as KrisWorldPlaylistDatabaseResult }
    }

    /**
     * Success is emitted only if removeItems returns without throwing. Any exception yields
     * Failure.
     */
    fun removeItems(mediaUriList: List<String>, mediaCode: Int): Observable<KrisWorldPlaylistDatabaseResult> {
        return Observable.fromCallable {
            krisWorldPlaylistRepository.removeItems(mediaUriList, mediaCode)
            return@fromCallable KrisWorldPlaylistDatabaseResult.Success as KrisWorldPlaylistDatabaseResult
        }
            .subscribeOn(schedulers.io())
            .onErrorReturn { KrisWorldPlaylistDatabaseResult.Failure as KrisWorldPlaylistDatabaseResult }
    }

    /**
     * Same pattern as insert: a thrown exception from updateListSequence is reported as Failure,
     * not as an error.
     */
    fun updatePlayListSequence(itemList: List<KrisWorldMediaItemEntity>, mediaCode: Int): Observable<KrisWorldPlaylistDatabaseResult> {
        return Observable.fromCallable {
            krisWorldPlaylistRepository.updateListSequence(itemList, mediaCode)
            return@fromCallable KrisWorldPlaylistDatabaseResult.Success as KrisWorldPlaylistDatabaseResult
        }
                .subscribeOn(schedulers.io())
                .onErrorReturn { KrisWorldPlaylistDatabaseResult.Failure as KrisWorldPlaylistDatabaseResult }
    }
}
