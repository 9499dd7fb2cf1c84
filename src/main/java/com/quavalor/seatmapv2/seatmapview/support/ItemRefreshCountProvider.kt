/*
 * Splits a list refresh into [start, end] index pairs emitted on the main scheduler. Lists over
 * 250 items get two pairs and others get one. Start and end are captured per call and advanced
 * inside map, so each emission continues from the previous one.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ItemRefreshCountProvider @Inject constructor(private val schedulerConfiguration: SchedulerConfiguration) {
    fun getItemRefreshCount(totalItemCount: Int): Observable<List<Int>> {
        val frameTurns = if (totalItemCount > 250) listOf(1, 2) else listOf(1)
        var startPosition = 0
        var itemLoadCount = totalItemCount / frameTurns.size

        return Observable.fromIterable(frameTurns)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .concatMap { Observable.just(it).delay(300L, TimeUnit.MILLISECONDS, schedulerConfiguration.mainScheduler()) }
                .map {
                    // For 300 items the first pair is [0, 150], then startPosition becomes 151 and
                    // the end becomes 300, giving [151, 300]. For 100 items only [0, 100] is
                    // emitted.
                    val indexToRefresh = listOf(startPosition, itemLoadCount)
                    startPosition = itemLoadCount + 1
                    itemLoadCount = totalItemCount

                    return@map indexToRefresh
                }
    }
}
