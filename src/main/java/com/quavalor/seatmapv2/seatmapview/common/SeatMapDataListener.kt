/*
 * Notifies a listener that seat input changed for one segment id.
 */
package com.quavalor.seatmapv2.seatmapview.common

interface SeatMapDataListener {
    fun notifySeatInputChangeByViewId(segmentId: Int)
}
