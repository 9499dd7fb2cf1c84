/*
 * Holds the data for a premium economy seat cell. Every constructor value except showJyyIndicator
 * goes straight to BaseSeatViewModel. The holder shows the star only when the seat is neither
 * selected nor a bassinet seat.
 */
package com.quavalor.seatmapv2.seatmapview.list.premiumseat

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

class PremiumEconomySeatViewModel(
        val showJyyIndicator: Boolean = false,
        isBassinetAvailable: Boolean = false,
        seatNumber: String,
        passengerIds: List<String>,
        seatZone: SeatZone,
        isWindowLessAvailable: Boolean = false,
        windowLessAlignment: Int = Gravity.START,
        isEmergencyExitSeat: Boolean = false,
        isBubbleSeat: Boolean = false,
        passengerId: String = ""
) : BaseSeatViewModel(isBassinetAvailable, seatNumber, passengerIds, seatZone, passengerId, isWindowLessAvailable, windowLessAlignment, isEmergencyExitSeat, isBubbleSeat) {

    /**
     * Always 8, while the solo seat model returns 9, so the two kinds report different types.
     */
    override val type: Int get() = 8
}
