/*
 * Describes a business seat without adding state of its own. It passes every argument to the base
 * seat model, with passengerId moved ahead of the window-less flags, and fixes its type.
 */
package com.quavalor.seatmapv2.seatmapview.list.busniessseat

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

class BusinessSeatViewModel(isBassinetAvailable: Boolean = false,
                            seatNumber: String,
                            passengerIds: List<String>,
                            seatZone: SeatZone,
                            isWindowLessAvailable: Boolean = false,
                            windowLessAlignment: Int = Gravity.START,
                            passengerId: String = "",
)
    : BaseSeatViewModel(isBassinetAvailable, seatNumber, passengerIds, seatZone,  passengerId, isWindowLessAvailable, windowLessAlignment) {

    /**
     * The type is fixed at 6, which differs from the other list models' types here.
     */
    override val type: Int
        get() = 6
}
