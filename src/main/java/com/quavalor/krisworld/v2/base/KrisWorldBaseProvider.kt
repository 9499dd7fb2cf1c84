/*
 * Merges the media response supplied by a subclass with the stored playlist entries for the same
 * media code, so that matching items come out flagged as already added.
 * fetchContentAndCheckDatabase zips the two streams and builds category view models through the
 * model helper. It then marks the items whose mediaUri appears in the playlist and wraps the
 * categories in a Success result. An error from either stream or from the mapping becomes
 * GenericFailure. Subclasses supply fetchData and getMediaCode, and the media code is used both
 * for the playlist query and when building view models.
 */
package com.quavalor.krisworld.v2.base

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.krisworld.v2.KrisWorldCategoryView
import com.quavalor.krisworld.v2.KrisWorldItemBaseView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.KrisWorldMediaModelHelper
import com.quavalor.krisworld.v2.KrisWorldMediaResult
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper
import com.quavalor.msl.krisworld.v2.KrisWorldMediaResponse
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * For fetching data from KrisWorld Media
 */
abstract class KrisWorldBaseProvider(private var krisWorldPlaylistRepositoryWrapper: KrisWorldPlaylistRepositoryWrapper,
                                     private val krisWorldMediaModelHelper: KrisWorldMediaModelHelper) {

    /**
     * Entities are keyed by mediaUri, and a duplicate URI overwrites the earlier entry. This is
     * harmless because callers only test whether a key is present.
     */
    private fun convertListToMap(itemList: List<KrisWorldMediaItemEntity>): HashMap<String, Any> {
        return HashMap<String, Any>().also { map ->
            itemList.forEach { map[it.mediaUri] = it }
        }
    }

    private fun updateMediaWithPlaylist(categoryList: List<KrisWorldCategoryView>,
                                        itemList: List<KrisWorldMediaItemEntity>) {
        // An empty playlist skips the map entirely, so every item keeps whatever isAddedToPlayList
        // value the helper gave it.
        if (!itemList.isEmpty()) {
            val map = convertListToMap(itemList)
            categoryList.forEach { category ->
                category.krisWorldMediaItems.forEach { item ->
                    if (item is KrisWorldMediaItemView && map.containsKey(item.mediaUri)) {
                        item.isAddedToPlayList = true
                    }
                }
            }
        }
    }

    abstract fun fetchData(): Observable<KrisWorldMediaResponse>
    abstract fun getMediaCode(): Int

    /**
    Fetch KrisWorldMediaResponse and merge it with the KrisWorld playlist from
    database to determine if the items are favorited

     @return an observable of KrisWorldMediaResult which contains the item view models
     */
    fun fetchContentAndCheckDatabase(krisWorldContentDataManager: KrisWorldContentDataManager): Observable<KrisWorldMediaResult> {
        val krisWorldMediaStream = fetchData()
        val krisWorldMediaItemEntityList = krisWorldPlaylistRepositoryWrapper.getPlaylistByMediaCode(getMediaCode())
        // zip pairs emissions in order, so if each source emits once, exactly one result is
        // produced. It stops when either source completes.
        return Observable.zip<KrisWorldMediaResponse, List<KrisWorldMediaItemEntity>, KrisWorldMediaResult>(krisWorldMediaStream, krisWorldMediaItemEntityList, BiFunction { krisWorldMedia, krisWorldMediaItemEntities ->
            val itemList = krisWorldMediaModelHelper.getViewModels(krisWorldMedia, krisWorldContentDataManager, getMediaCode())
            updateMediaWithPlaylist(itemList, krisWorldMediaItemEntities)
            KrisWorldMediaResult.Success(itemList)
        }).onErrorReturn { KrisWorldMediaResult.GenericFailure }
    }
}
