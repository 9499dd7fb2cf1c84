/*
 * Holds a forward-zone seat's data and adds emergency-exit and bubble flags to the seat fields,
 * all forwarded to BaseSeatViewModel. ForwardZoneSeatViewHolder reads these flags to pick which
 * listener a tap on a selected seat alerts; with the false defaults, no extra listener fires.
 */
package com.quavalor.seatmapv2.seatmapview.list.forwardzone

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

class ForwardZoneSeatViewModel(isBassinetAvailable: Boolean = false,
                               seatNumber: String,
                               passengerIds: List<String>,
                               seatZone: SeatZone,
                               isWindowLessAvailable: Boolean = false,
                               windowLessAlignment: Int = Gravity.START,
                               isEmergencyExitSeat: Boolean = false,
                               isBubbleSeat: Boolean = false,
                               passengerId: String = "")
    : BaseSeatViewModel(isBassinetAvailable, seatNumber, passengerIds, seatZone, passengerId, isWindowLessAvailable, windowLessAlignment, isEmergencyExitSeat, isBubbleSeat) {

    /**
     * Returns 5, distinct from the 7 and 102 of the other models shown.
     */
    override val type: Int get() = 5
}
