/*
 * States of a trip list load: a wrapped list, still loading, or failed.
 */
package com.quavalor.mytrips.repository

import com.quavalor.database.trip.TripListWrapper

internal sealed class TripListResult {
    data class TripList(val tripListWrapper: TripListWrapper) : TripListResult()
    class Loading : TripListResult()
    class Failure : TripListResult()
}
