/*
 * Builds the model for a non-recline seat by passing its seat data to the base class with false as
 * the first argument, and reports view type 10.
 */
package com.quavalor.seatmapv2.seatmapview.list.nonrecline

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

class NonReclineSeatViewModel(
    seatNumber: String,
    passengerIds: List<String>,
    seatZone: SeatZone,
    isWindowLessAvailable: Boolean = false,
    windowLessAlignment: Int = Gravity.START,
    isEmergencyExitSeat: Boolean = false,
    isBubbleSeat: Boolean = false,
    passengerId: String = ""
) : BaseSeatViewModel(
    false,
    seatNumber,
    passengerIds,
    seatZone,
    passengerId,
    isWindowLessAvailable,
    windowLessAlignment,
    isEmergencyExitSeat,
    isBubbleSeat
) {

    /**
     * Kept apart from the lavatory (100) and message (300) types.
     */
    override val type: Int get() {
        return 10
    }
}
