/*
 * Keeps the passenger list of the most recently stored segment in a singleton, so every injection
 * site shares one cache; passengers are stored only when the helper does not report the segment as
 * failed.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapData
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeatMapPassengerCacheProvider @Inject internal constructor(private val seatMapHelperV4: SeatMapHelperV4) {

    private var passengersCache: List<SeatMapData.Passenger>? = null

    fun setPassengersV4(segment: SeatMapData.Segment) {
        if (canSetPassengers(segment)) {
            setPassengers(segment.getPassengers())
        }
    }

    fun setPassengers(passengers: List<SeatMapData.Passenger>?) {
        this.passengersCache = passengers
    }

    /**
     * Returns a read-only view of the stored list, or an empty list when nothing was set or after
     * clearPassengers.
     */
    fun getPassengers(): List<SeatMapData.Passenger> {
        return passengersCache?.let {
            Collections.unmodifiableList(it)
        }?: emptyList()
    }

    fun clearPassengers() {
        passengersCache = null
    }

    private fun canSetPassengers(segment: SeatMapData.Segment): Boolean {
        return !seatMapHelperV4.isFailedSegment(segment)
    }
}
