/*
 * Describes an extra-legroom seat with view type 4. It passes its seat data to BaseSeatViewModel
 * with a fixed false first argument, and adds a flag for the star indicator. The windowless,
 * emergency and bubble flags default to off.
 */
package com.quavalor.seatmapv2.seatmapview.list.extralegroom

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

class ExtraLegRoomSeatViewModel(
    val showJyyIndicator: Boolean = false,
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

    override val type: Int get() {
        return 4
    }
}
