/*
 * Holds the possible outcomes of loading the first seat map: success with data, a mismatch found
 * in the segments or seat map step, all-OAL, or generic failure.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapData

sealed class GetFirstSeatMapResult {
    data class Success(val seatMapData: SeatMapData) : GetFirstSeatMapResult()
    data class MismatchFailureInGetFlight(val message: String) : GetFirstSeatMapResult()
    data class MismatchFailureInSeatMap(val message: String, val seatMapData: SeatMapData? = null) : GetFirstSeatMapResult()
    object AllOal : GetFirstSeatMapResult()
    object GenericFailure : GetFirstSeatMapResult()
}
