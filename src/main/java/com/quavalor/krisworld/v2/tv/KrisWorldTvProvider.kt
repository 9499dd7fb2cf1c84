/*
 * TV data source for the shared provider: it passes the playlist wrapper and model helper to
 * KrisWorldBaseProvider and adds the TV media code and the service call that fetches TV content.
 */
package com.quavalor.krisworld.v2.tv

import com.quavalor.krisworld.v2.KrisWorldMediaModelHelper
import com.quavalor.krisworld.v2.base.KrisWorldBaseProvider
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper
import com.quavalor.msl.krisworld.v2.KrisWorldMediaResponse
import com.quavalor.msl.krisworld.v2.KrisWorldService
import io.reactivex.Observable
import javax.inject.Inject

class KrisWorldTvProvider @Inject constructor(private val krisWorldService: KrisWorldService,
                                              krisWorldMediaModelHelper: KrisWorldMediaModelHelper,
                                              krisWorldPlaylistRepositoryWrapper: KrisWorldPlaylistRepositoryWrapper)
    : KrisWorldBaseProvider(krisWorldPlaylistRepositoryWrapper, krisWorldMediaModelHelper) {
    override fun getMediaCode(): Int {
        return 2
    }

    /**
     * Returns the service's Observable as it is; no subscribing or scheduling happens here.
     */
    override fun fetchData(): Observable<KrisWorldMediaResponse> = krisWorldService.getTvContent()
}
