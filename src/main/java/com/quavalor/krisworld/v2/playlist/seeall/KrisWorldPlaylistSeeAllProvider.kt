/*
 * A thin pass-through over KrisWorldPlaylistRepositoryWrapper for the see-all screen. Each method
 * forwards its arguments unchanged and returns the wrapper's Observable, so threading comes from
 * the wrapper and from whoever subscribes.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistDatabaseResult
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper
import io.reactivex.Observable
import javax.inject.Inject

class KrisWorldPlaylistSeeAllProvider @Inject constructor(
    private val repositoryWrapper: KrisWorldPlaylistRepositoryWrapper,
) {
    fun fetchPlayList(mediaCode: Int): Observable<List<KrisWorldMediaItemEntity>> {
        return repositoryWrapper.getPlayListByMediaCodeWithOrder(mediaCode)
    }

    fun removeItems(
        mediaUriList: List<String>,
        mediaCode: Int
    ): Observable<KrisWorldPlaylistDatabaseResult> {
        // Takes media URI strings, which the presenter builds from each item's mediaUri.
        return repositoryWrapper.removeItems(mediaUriList, mediaCode)
    }

    fun updatePlayListSequence(
        itemList: List<KrisWorldMediaItemEntity>,
        mediaCode: Int
    ): Observable<KrisWorldPlaylistDatabaseResult> {
        return repositoryWrapper.updatePlayListSequence(itemList, mediaCode)
    }
}
