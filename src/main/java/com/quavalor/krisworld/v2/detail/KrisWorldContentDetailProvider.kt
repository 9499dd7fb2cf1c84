/*
 * Loads a media item's details from the remote service, marks the item and its sub items as
 * already in the local playlist, and adds or removes them from that playlist. The service response
 * goes through the detail helper to become a KrisWorldContentDetail. The playlist rows are then
 * matched against it by mediaUri to set isAddedToPlayList flags. Write operations change these
 * flags in place on the objects passed in, and only after the repository reports Success. Every
 * result is wrapped as KrisWorldMediaDetailResult.Success around that same object, or as
 * GenericFailure.
 */
package com.quavalor.krisworld.v2.detail

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.krisworld.v2.KrisWorldMediaEntityMapper
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistDatabaseResult
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper
import com.quavalor.msl.krisworld.v2.KrisWorldMediaDetailsResponse
import com.quavalor.msl.krisworld.v2.KrisWorldService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Playlist reads go through krisWorldPlaylistRepositoryWrapper and inserts and removals through
 * worldPlaylistRepositoryWrapper.
 */
class KrisWorldContentDetailProvider @Inject constructor(private val krisWorldService: KrisWorldService,
                                                         private val krisWorldMediaDetailHelper: KrisWorldMediaDetailHelper,
                                                         private val worldPlaylistRepositoryWrapper: KrisWorldPlaylistRepositoryWrapper,
                                                         private val krisWorldMediaEntityMapper: KrisWorldMediaEntityMapper,
                                                         private var krisWorldPlaylistRepositoryWrapper: KrisWorldPlaylistRepositoryWrapper) {

    fun fetchData(krisWorldContentDetail: KrisWorldContentDetail): Observable<KrisWorldMediaDetailsResponse> =
            krisWorldService.getMediaItemDetails(krisWorldContentDetail.id)

    fun fetchMediaItemDetails(krisWorldContentDetail: KrisWorldContentDetail,
                              mediaCode: Int): Observable<KrisWorldMediaDetailResult> {

        val krisWorldMediaDetailResultObservable = fetchData(krisWorldContentDetail)

        // Playlist rows are looked up by mediaCode, so only rows stored under that code can mark
        // items as added.
        val databaseObservable = krisWorldPlaylistRepositoryWrapper.getPlaylistByMediaCode(mediaCode)

        // zip pairs the first emission of each source, so a Success is built only after both the
        // service call and the playlist query have emitted; an error from either becomes
        // GenericFailure.
        return Observable.zip(krisWorldMediaDetailResultObservable, databaseObservable,
                BiFunction<KrisWorldMediaDetailsResponse, List<KrisWorldMediaItemEntity>, KrisWorldMediaDetailResult>
                { krisWorldMediaDetailsResponse, krisWorldMediaItemEntities ->
                    val parsedKrisWorldContentDetail = krisWorldMediaDetailHelper.getViewModels(
                            krisWorldContentDetail, krisWorldMediaDetailsResponse, mediaCode)

                    updateMediaWithPlaylist(parsedKrisWorldContentDetail, krisWorldMediaItemEntities)
                    KrisWorldMediaDetailResult.Success(parsedKrisWorldContentDetail)
                }).onErrorReturn { KrisWorldMediaDetailResult.GenericFailure }
    }

    private fun updateMediaWithPlaylist(parsedKrisWorldContentDetail: KrisWorldContentDetail, krisWorldMediaItemEntities: List<KrisWorldMediaItemEntity>) {
        val mapOfEntities = convertListToMap(krisWorldMediaItemEntities)

        // The parent flag is overwritten with true or false, but the loop below only ever sets sub
        // item flags to true and leaves existing true values alone.
        parsedKrisWorldContentDetail.isAddedToPlayList = mapOfEntities.containsKey(parsedKrisWorldContentDetail.mediaUri)

        if (!parsedKrisWorldContentDetail.subKrisWorldMediaItem.isEmpty()) {
            parsedKrisWorldContentDetail.subKrisWorldMediaItem.forEach {
                if (mapOfEntities.containsKey(it.mediaUri)) {
                    it.isAddedToPlayList = true
                }
            }
        }
    }

    /**
     * Only the keys are used; if two entities share a mediaUri, the later one replaces the
     * earlier, which does not change the lookup result.
     */
    private fun convertListToMap(itemList: List<KrisWorldMediaItemEntity>): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        itemList.forEach { item ->
            map[item.mediaUri] = item
        }
        return map
    }

    /**
     * The freshly built detail is passed straight to updateDetailFavoriteStatus, so this call
     * toggles the playlist state from whatever flag the helper produced instead of only reading
     * it.
     */
    fun fetchMediaItemDetailsAndCheckDatabase(krisWorldContentDetail: KrisWorldContentDetail,
                                              mediaCode: Int):
            Observable<KrisWorldMediaDetailResult> {
        return krisWorldService.getMediaItemDetails(krisWorldContentDetail.id)
                .flatMap {
                    val krisWorldMediaItemEntity = krisWorldMediaDetailHelper.getViewModels(
                            krisWorldContentDetail, it, mediaCode).apply {
                        // getRemoveItemsFromDatabaseObservable reads mediaCode from the detail
                        // object, so it must be set before the toggle runs.
                        this.mediaCode = mediaCode
                    }
                    updateDetailFavoriteStatus(krisWorldMediaItemEntity)
                }.onErrorReturn { KrisWorldMediaDetailResult.GenericFailure }
    }

    /**
     * An item already marked as added is removed together with all its sub items; otherwise the
     * parent and every sub item are inserted.
     */
    private fun getRemoveOrAddDatabaseObservable(krisWorldContentDetailResult: KrisWorldContentDetail) =
            if (krisWorldContentDetailResult.isAddedToPlayList) {
                getRemoveItemsFromDatabaseObservable(krisWorldContentDetailResult)
            } else {
                getAddItemsIntoDatabaseObservable(krisWorldContentDetailResult)
            }

    /**
     * Failures from the repository arrive as non-Success results and map to GenericFailure, but
     * stream errors are not caught here and reach the caller unless an outer onErrorReturn handles
     * them.
     */
    fun updateDetailFavoriteStatus(krisWorldContentDetailResult: KrisWorldContentDetail):
            Observable<KrisWorldMediaDetailResult> = getRemoveOrAddDatabaseObservable(krisWorldContentDetailResult)
            .map {
                when (it) {
                    is KrisWorldPlaylistDatabaseResult.Success -> {
                        // The flip happens only after the database write succeeds, so the flag
                        // keeps matching the stored state; every sub item then takes the parent's
                        // new value.
                        krisWorldContentDetailResult.isAddedToPlayList = !krisWorldContentDetailResult.isAddedToPlayList
                        val favoriteStatus = krisWorldContentDetailResult.isAddedToPlayList
                        if (!krisWorldContentDetailResult.subKrisWorldMediaItem.isEmpty()) {
                            krisWorldContentDetailResult.subKrisWorldMediaItem.forEach {
                                it.isAddedToPlayList = favoriteStatus
                            }
                        }
                        KrisWorldMediaDetailResult.Success(krisWorldContentDetailResult)
                    }
                    else -> {
                        KrisWorldMediaDetailResult.GenericFailure
                    }
                }
            }

    fun updateSubDetailFavoriteStatus(krisWorldContentDetail: KrisWorldContentDetail,
                                      krisWorldSubItemDetail: KrisWorldSubItemDetail,
                                      mediaCode: Int): Observable<KrisWorldMediaDetailResult> {

        // The sub item's own flag decides the direction; the parent's flag only affects which URIs
        // are removed or inserted.
        return if (krisWorldSubItemDetail.isAddedToPlayList) {
            removeDetailsFromPlaylist(krisWorldContentDetail, krisWorldSubItemDetail, mediaCode)
        } else {
            addDetailsToPlaylist(krisWorldContentDetail, krisWorldSubItemDetail)
        }
    }

    private fun removeDetailsFromPlaylist(krisWorldContentDetailResult: KrisWorldContentDetail,
                                          krisWorldSubItemDetail: KrisWorldSubItemDetail,
                                          mediaCode: Int): Observable<KrisWorldMediaDetailResult> {
        val listOfUriToBeRemoved = mutableListOf(krisWorldSubItemDetail.mediaUri)

        // A parent counts as added only when all its sub items are, so removing one sub item also
        // removes the parent's row. For example, with three added subs, removing one leaves the
        // other two stored and the parent unflagged.
        if (krisWorldContentDetailResult.isAddedToPlayList) {
            listOfUriToBeRemoved.add(krisWorldContentDetailResult.mediaUri)
        }

        return worldPlaylistRepositoryWrapper.removeItems(listOfUriToBeRemoved, mediaCode)
                .flatMap {
                    when (it) {
                        is KrisWorldPlaylistDatabaseResult.Success -> {
                            krisWorldSubItemDetail.isAddedToPlayList = false
                            krisWorldContentDetailResult.isAddedToPlayList = false
                            Observable.just(KrisWorldMediaDetailResult.Success(krisWorldContentDetailResult))
                        }
                        else -> {
                            Observable.just(KrisWorldMediaDetailResult.GenericFailure)
                        }
                    }
                }
    }

    // True when the given sub item is the only one not yet in the playlist
    private fun isOnlyOneOfUnFavoriteSubItem(krisWorldContentDetailResult: KrisWorldContentDetail,
                                             krisWorldSubItemDetail: KrisWorldSubItemDetail): Boolean {
        // Example: subs A (added), B (not added), C (added) with target B gives a one-item list
        // matching B, so true; an empty sub list or two missing subs give false.
        val listOfUnFavorite = krisWorldContentDetailResult.subKrisWorldMediaItem.filter {
            !it.isAddedToPlayList
        }
        return listOfUnFavorite.size == 1 && listOfUnFavorite[0].mediaUri == krisWorldSubItemDetail.mediaUri
    }

    private fun addDetailsToPlaylist(krisWorldContentDetailResult: KrisWorldContentDetail,
                                     krisWorldSubItemDetail: KrisWorldSubItemDetail):
            Observable<KrisWorldMediaDetailResult> {
        val krisWorldMediaItems = mutableListOf<KrisWorldMediaItemEntity>()
        krisWorldMediaItems.add(krisWorldMediaEntityMapper.mapFromKrisWorldContentDetailAndSubItemDetail(
                krisWorldContentDetailResult, krisWorldSubItemDetail))

        // Adding the last missing sub item also adds the parent item
        if (isOnlyOneOfUnFavoriteSubItem(krisWorldContentDetailResult, krisWorldSubItemDetail)) {
            // The parent is inserted in the same batch as the sub item, so both rows are written
            // by one insertPlayList call.
            krisWorldMediaItems.add(krisWorldMediaEntityMapper.mapFromKrisWorldContentDetail(krisWorldContentDetailResult))
        }

        return worldPlaylistRepositoryWrapper.insertPlayList(krisWorldMediaItems)
                .flatMap {
                    when (it) {
                        is KrisWorldPlaylistDatabaseResult.Success -> {
                            // This check must run before the sub item is flagged below; once it is
                            // flagged, the filter finds no unflagged subs and the parent would
                            // never be marked.
                            if (isOnlyOneOfUnFavoriteSubItem(krisWorldContentDetailResult, krisWorldSubItemDetail)) {
                                krisWorldContentDetailResult.isAddedToPlayList = true
                            }

                            krisWorldSubItemDetail.isAddedToPlayList = true
                            Observable.just(KrisWorldMediaDetailResult.Success(krisWorldContentDetailResult))
                        }
                        else -> {
                            Observable.just(KrisWorldMediaDetailResult.GenericFailure)
                        }
                    }
                }
    }

    private fun getRemoveItemsFromDatabaseObservable(krisWorldContentDetailResult: KrisWorldContentDetail): Observable<KrisWorldPlaylistDatabaseResult> {
        // The parent URI comes first, followed by every sub item URI, so one call clears the whole
        // item group for its mediaCode.
        val listOfUriToBeRemoved = mutableListOf(krisWorldContentDetailResult.mediaUri)

        krisWorldContentDetailResult.subKrisWorldMediaItem.forEach {
            listOfUriToBeRemoved.add(it.mediaUri)
        }

        return worldPlaylistRepositoryWrapper.removeItems(listOfUriToBeRemoved, krisWorldContentDetailResult.mediaCode)
    }

    private fun getAddItemsIntoDatabaseObservable(krisWorldContentDetailResult: KrisWorldContentDetail): Observable<KrisWorldPlaylistDatabaseResult> {
        val krisWorldMediaItems = mutableListOf<KrisWorldMediaItemEntity>()

        // The parent entity is mapped from the detail alone, and each sub entity from the parent
        // plus that sub item.
        krisWorldMediaItems.add(krisWorldMediaEntityMapper.mapFromKrisWorldContentDetail(krisWorldContentDetailResult))

        krisWorldContentDetailResult.subKrisWorldMediaItem.forEach { krisWorldSubItemDetail ->
            krisWorldMediaItems.add(krisWorldMediaEntityMapper.mapFromKrisWorldContentDetailAndSubItemDetail(krisWorldContentDetailResult, krisWorldSubItemDetail))
        }

        return worldPlaylistRepositoryWrapper.insertPlayList(krisWorldMediaItems)
    }
}
