/*
 * States of a trip details load: details in a holder, still loading, or failed with no further
 * data.
 */
package com.quavalor.mytrips.repository

import com.quavalor.database.trip.TripDetailsHolder

internal sealed class TripDetailsResult {
    data class Details(val tripDetailsWrapper: TripDetailsHolder) : TripDetailsResult()
    class Loading : TripDetailsResult()
    class Failure : TripDetailsResult()
}
