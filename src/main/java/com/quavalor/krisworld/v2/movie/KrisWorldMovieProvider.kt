/*
 * Feeds movie data into the shared base provider by returning the fixed media code 1 and fetching
 * content from the service's movie call.
 */
package com.quavalor.krisworld.v2.movie

import com.quavalor.krisworld.v2.KrisWorldMediaModelHelper
import com.quavalor.krisworld.v2.base.KrisWorldBaseProvider
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper
import com.quavalor.msl.krisworld.v2.KrisWorldMediaResponse
import com.quavalor.msl.krisworld.v2.KrisWorldService
import io.reactivex.Observable
import javax.inject.Inject

class KrisWorldMovieProvider @Inject constructor(
    private var krisWorldService: KrisWorldService,
    krisWorldMediaModelHelper: KrisWorldMediaModelHelper,
    krisWorldPlaylistRepositoryWrapper: KrisWorldPlaylistRepositoryWrapper

) : KrisWorldBaseProvider(krisWorldPlaylistRepositoryWrapper, krisWorldMediaModelHelper) {

    // Media code for movies
    override fun getMediaCode(): Int = 1

    /**
     * Returns the service's Observable directly, with no scheduling, mapping or error handling in
     * this class.
     */
    override fun fetchData(): Observable<KrisWorldMediaResponse> {
        return krisWorldService.getMovieContent()
    }
}
