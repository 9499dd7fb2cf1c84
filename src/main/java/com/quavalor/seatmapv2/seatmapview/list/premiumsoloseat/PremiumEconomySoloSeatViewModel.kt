/*
 * Holds the data for a solo premium economy seat cell. It always passes false as the bassinet flag
 * to BaseSeatViewModel and has no star flag. Every other value passes through unchanged.
 */
package com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

/**
 * The parameter order differs from PremiumEconomySeatViewModel, with seatNumber first, so
 * positional callers must follow this order.
 */
class PremiumEconomySoloSeatViewModel(seatNumber: String,
                                      passengerIds: List<String>,
                                      seatZone: SeatZone,
                                      passengerId: String = "",
                                      isWindowLessAvailable: Boolean = false,
                                      windowLessAlignment: Int = Gravity.START,
                                      isEmergencyExitSeat: Boolean = false,
                                      isBubbleSeat: Boolean = false
) : BaseSeatViewModel(false, seatNumber, passengerIds, seatZone, passengerId, isWindowLessAvailable, windowLessAlignment, isEmergencyExitSeat, isBubbleSeat) {

    /**
     * Always 9, which tells this kind apart from the non-solo model's 8.
     */
    override val type: Int get() = 9
}
