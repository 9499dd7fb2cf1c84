/*
 * RxJava Function3 that combines three prefetch results into one Boolean. It ignores all three
 * values and returns true, so the result carries nothing from its inputs.
 */
package com.quavalor.splashscreen

import com.quavalor.msl.airport.Airport
import com.quavalor.msl.mytrips.cleantrips.TripsCleanResponse
import com.quavalor.moremenu.inbox.InboxMessageUnreadCount

import io.reactivex.functions.Function3

object PrefetchResultCombiner : Function3<TripsCleanResponse, InboxMessageUnreadCount, List<Airport>, Boolean> {
    override fun apply(
        tripsCleanResponse: TripsCleanResponse,
        inboxMessageUnreadCount: InboxMessageUnreadCount,
        airports: List<Airport>
    ): Boolean {
        return true
    }
}
