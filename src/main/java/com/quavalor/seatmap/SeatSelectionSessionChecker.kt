/*
 * Decides whether passenger seat selection may be updated for a segment, judged only by the
 * session map's keys.
 */
package com.quavalor.seatmap

import javax.inject.Inject

class SeatSelectionSessionChecker @Inject constructor() {

    fun canUpdateSeatSelectionPassenger(
        seatSelectionSessionMap: Map<Int, SeatSelectionSession>,
        segmentId: Int
    ): Boolean {
        // True when segmentId has no session yet; for example, an empty map with segmentId 3 gives
        // true.
        return !seatSelectionSessionMap.containsKey(segmentId) || seatSelectionSessionMap.isEmpty()
    }
}
