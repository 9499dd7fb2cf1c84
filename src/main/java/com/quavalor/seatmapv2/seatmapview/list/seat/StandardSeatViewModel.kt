/*
 * Model for a standard seat item that passes every argument on to BaseSeatViewModel and reports
 * list item type 3. Seat features default to off and windowless alignment defaults to
 * Gravity.START.
 */
package com.quavalor.seatmapv2.seatmapview.list.seat

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

class StandardSeatViewModel(
    isBassinetAvailable: Boolean = false,
    seatNumber: String,
    passengerIds: List<String>,
    seatZone: SeatZone,
    isWindowLessAvailable: Boolean = false,
    windowLessAlignment: Int = Gravity.START,
    isEmergencyExitSeat: Boolean = false,
    isBubbleSeat: Boolean = false,
    passengerId: String = ""
) : BaseSeatViewModel(
    isBassinetAvailable,
    seatNumber,
    passengerIds,
    seatZone,
    passengerId,
    isWindowLessAvailable,
    windowLessAlignment,
    isEmergencyExitSeat,
    isBubbleSeat
) {
    override val type
        get() = 3
}
