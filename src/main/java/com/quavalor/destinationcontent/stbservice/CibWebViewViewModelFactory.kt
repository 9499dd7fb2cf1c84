package com.quavalor.destinationcontent.stbservice

import com.quavalor.msl.captureanddiscover.stb.StbPlacesResponse
import com.quavalor.msl.captureanddiscover.stb.StbService
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The city guide page's places of a category (StbService), the first page or the page after a
 * previous answer's next token: fetched on the I/O scheduler and answered on the main thread, where
 * the page presenter shows them.
 */
class CibWebViewViewModelFactory @Inject constructor(
    private val stbService: StbService,
    private val schedulerConfiguration: SchedulerConfiguration
) {

    fun getStbPlaces(category: String): Observable<StbPlacesResponse> =
        stbService.getStbItemsByCategory(category)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())

    fun getNextStbPlaces(category: String, nextToken: String): Observable<StbPlacesResponse> =
        stbService.getStbItemsByCategory(category, nextToken)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
}
