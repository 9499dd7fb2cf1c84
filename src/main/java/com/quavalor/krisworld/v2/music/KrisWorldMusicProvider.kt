/*
 * Feeds music data into the shared base provider by returning media code 3 and fetching content
 * from the service's music call.
 */
package com.quavalor.krisworld.v2.music

import com.quavalor.krisworld.v2.KrisWorldMediaModelHelper
import com.quavalor.krisworld.v2.base.KrisWorldBaseProvider
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper
import com.quavalor.msl.krisworld.v2.KrisWorldMediaResponse
import com.quavalor.msl.krisworld.v2.KrisWorldService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The injector matches arguments by type, so the parameter order, which differs from the movie
 * provider's, does not affect construction.
 */
class KrisWorldMusicProvider @Inject constructor(
    private var krisWorldService: KrisWorldService,
    krisWorldPlaylistRepositoryWrapper: KrisWorldPlaylistRepositoryWrapper,
    krisWorldMediaModelHelper: KrisWorldMediaModelHelper

) : KrisWorldBaseProvider(krisWorldPlaylistRepositoryWrapper, krisWorldMediaModelHelper) {

    // Media code for music
    override fun getMediaCode(): Int = 3

    /**
     * Hands back the service's Observable as is, with no scheduling or error handling here.
     */
    override fun fetchData(): Observable<KrisWorldMediaResponse> {
        return krisWorldService.getMusicContent()
    }
}
