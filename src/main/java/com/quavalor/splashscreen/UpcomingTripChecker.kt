/*
 * Checks cached data only. It reads the cached trip list, loads the details of the first trip, and
 * asks the date helper about each segment's arrival time. An empty or null list gives false, and
 * so do missing details or segments.
 */
package com.quavalor.splashscreen

import com.quavalor.baseui.DateTimeHelper
import com.quavalor.mytrips.repository.MyTripsRepository
import com.quavalor.mytrips.repository.TripListResult

import io.reactivex.Observable

import javax.inject.Inject

class UpcomingTripChecker @Inject constructor(
    private val tripProvider: MyTripsRepository,
    private val dateTimeHelper: DateTimeHelper
) {

    fun hasUpcomingOfflineTrip(): Observable<Boolean> {
        return tripProvider.getCachedTripListing()
            .flatMap { tripListResult ->
                val tripList = (tripListResult as TripListResult.TripList).tripListWrapper.tripList
                if (tripList.isNullOrEmpty()) {
                    Observable.just(false)
                } else {
                    isTripUpcoming(tripList[0].bookingReference)
                }
            }
    }

    private fun isTripUpcoming(bookingReference: String): Observable<Boolean> {
        return tripProvider.getCachedTripDetails(bookingReference)
            .map { tripDetailsWrapper ->
                tripDetailsWrapper.details?.segments?.any { segment ->
                    val destination = segment.destination
                    // The time falls back from actual to estimated to scheduled; if all three are
                    // null, an empty string is passed on.
                    val utcTime = destination.actualTime ?: destination.estimatedTime ?: destination.scheduledTime ?: ""
                    dateTimeHelper.isAfterNumberOfDays(utcTime, destination.timeZone, TRIP_UP_COMING_WINDOW_DAYS)
                } ?: false
            }
    }

    companion object {
        private const val TRIP_UP_COMING_WINDOW_DAYS = 30
    }
}
