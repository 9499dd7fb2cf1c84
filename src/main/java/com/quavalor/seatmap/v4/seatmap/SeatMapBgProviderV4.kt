/*
 * Prefetches the seat map of the segment after the current one in the background. The helper first
 * decides whether that fetch is allowed, and the result is exposed only as a Completable. The
 * background-loading flag is set to true when a subscriber attaches, before the check runs.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapResult
import com.quavalor.seatmap.SeatMapStateProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SeatMapBgProviderV4 @Inject constructor(private val seatMapHelperV4: SeatMapHelperV4,
                                              private val seatMapProviderV4: SeatMapProviderV4,
                                              private val seatMapStateProvider: SeatMapStateProvider) {

    fun retrieveNextSegmentBg(segmentPosition: Int): Completable =
            Completable.fromObservable(seatMapHelperV4.canFetchSegmentInBg(segmentPosition)
                    .concatMap {
                        if (it) {
                            // The given position is the current segment, so position 2 fetches
                            // segment 3.
                            seatMapProviderV4.getSeatMapResult(segmentPosition + 1)
                        } else {
                            // An empty stream lets the Completable finish at once without a
                            // request.
                            Observable.empty<SeatMapResult>()
                        }
                    })
                    .doOnSubscribe { seatMapStateProvider.setBgLoading(true) }
}
