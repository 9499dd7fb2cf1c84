package com.quavalor.splashscreen

import android.annotation.SuppressLint

import com.quavalor.mytrips.repository.MyTripsRepository
import com.quavalor.moremenu.inbox.InboxManager
import com.quavalor.msl.airport.AirportProvider

import io.reactivex.Single

import javax.inject.Inject

class SplashScreenPrefetcher @Inject constructor(
    private val tripProvider: MyTripsRepository,
    private val inboxProvider: InboxManager,
    private val airportProvider: AirportProvider
) {
    /**
     * The combined value is discarded; the call is made only for what subscribing to the three
     * sources does.
     */
    @SuppressLint("CheckResult")
    fun fetch() {
        // Each source must emit exactly one item. Otherwise singleOrError errors and the zip
        // fails.
        Single.zip(
            tripProvider.cleanTrips().singleOrError(),
            inboxProvider.getUnreadCount(),
            airportProvider.getOriginAirportsByCategory("RB").singleOrError(),
            PrefetchResultCombiner
        ).subscribe()
    }
}
