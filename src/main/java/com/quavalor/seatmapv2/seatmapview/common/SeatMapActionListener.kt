/*
 * Callbacks for seat map events. Only onBackClickedResult has an empty default, so implementers
 * may skip it.
 */
package com.quavalor.seatmapv2.seatmapview.common

interface SeatMapActionListener {
    fun onBackClickedResult(result: SeatMapResultV2) {}
    fun onDoneButtonClicked(resultV2: SeatMapResultV2)
    fun onSeatMapLoaded()
    fun onSwipeRefreshCalled()
}
