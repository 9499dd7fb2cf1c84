/*
 * Holds a first-class seat's data: all seat fields go to BaseSeatViewModel, and only the
 * background resource stays here.
 */
package com.quavalor.seatmapv2.seatmapview.list.firstclassseat

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

/**
 * The base call takes passengerId before the window-less flag, unlike this constructor's order;
 * bgColorId has no default and must be a resource id, since the holder passes it to
 * setBackgroundResource.
 */
class FirstClassSeatViewModel(isBassinetAvailable: Boolean = false,
                              seatNumber: String,
                              passengerIds: List<String>,
                              seatZone: SeatZone,
                              isWindowLessAvailable: Boolean = false,
                              windowLessAlignment: Int = Gravity.START,
                              passengerId: String = "",
                              val bgColorId: Int)
    : BaseSeatViewModel(isBassinetAvailable, seatNumber, passengerIds, seatZone, passengerId, isWindowLessAvailable, windowLessAlignment) {

    /**
     * Returns 7, distinct from the 5 and 102 of the other models shown.
     */
    override val type: Int get() = 7
}
