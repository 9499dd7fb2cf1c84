/*
 * Keeps one seat map input and one optional listener per segment id in two maps that share the
 * same Int key. setSeatMapInput stores the input without notifying anyone. updateSeatMapInput
 * stores it and then notifies that segment's listener.
 */
package com.quavalor.seatmapv2.seatmapview.common

import com.quavalor.seatmapv2.SeatMapScope

import java.util.HashMap

import javax.inject.Inject

@SeatMapScope
class SeatMapSessionProvider @Inject constructor() {
    private var listenerHashSet = HashMap<Int, SeatMapDataListener?>()
    private val seatMapHashSet = HashMap<Int, SeatMapInputV2>()

    var linkClickListener: SeatMapLinkClickListener? = null

    fun getSeatMapInput(segmentId: Int): SeatMapInputV2? {
        // Returns null for any segment id that has no stored input.
        return if (seatMapHashSet.isNotEmpty() && seatMapHashSet.containsKey(segmentId)) {
            seatMapHashSet[segmentId]
        } else {
            null
        }
    }

    fun setListener(segmentId: Int, listener: SeatMapDataListener?) {
        listenerHashSet[segmentId] = listener
    }

    fun setSeatMapInput(segmentId: Int, seatMapInput: SeatMapInputV2) {
        seatMapHashSet[segmentId] = seatMapInput
    }

    fun updateSeatMapInput(segmentId: Int, seatMapInput: SeatMapInputV2) {
        seatMapHashSet[segmentId] = seatMapInput
        // This runs after the store, so a listener that reads getSeatMapInput sees the new input.
        // If the listener is null or was never set, nothing is notified.
        listenerHashSet[segmentId]?.notifySeatInputChangeByViewId(segmentId)
    }
}
