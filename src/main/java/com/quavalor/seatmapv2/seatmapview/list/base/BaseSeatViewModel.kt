/*
 * Holds one seat's display and selection state, which BaseSeatViewHolder reads on each bind. That
 * state covers the feature flags, the passenger ids allowed to pick the seat, and the selected
 * passenger's initial. The selection fields are mutable so they can change after creation, while
 * both secondary constructors start a seat unselected with an empty initial.
 */
package com.quavalor.seatmapv2.seatmapview.list.base

import android.view.Gravity

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

abstract class BaseSeatViewModel(
    var isBassinetAvailable: Boolean = false,
    val seatNumber: String,
    var isPassengerSeatSelected: Boolean = false,
    var passengerInitial: String,
    var availableSeatPaxIds: List<String>,
    val seatZone: SeatZone,
    var preSeatSelectedPassengerId: String,
    val isWindowLessAvailable: Boolean = false,
    val windowLessAlignment: Int = Gravity.START,
    val isEmergencyExitSeat: Boolean = false,
    val isBubbleSeat: Boolean = false
) : SeatMapViewModel {
    /**
     * passengerIds becomes availableSeatPaxIds; the empty default means no passenger passes the
     * holder's selection check.
     */
    constructor(
        isBassinetAvailable: Boolean,
        seatNumber: String,
        passengerIds: List<String> = emptyList(),
        seatZone: SeatZone,
        preSeatSelectedPassengerId: String,
        isWindowLessAvailable: Boolean = false,
        windowLessAlignment: Int = Gravity.START,
        isEmergencyExitSeat: Boolean = false,
        isBubbleSeat: Boolean = false
    ) : this(isBassinetAvailable, seatNumber, false, "", passengerIds, seatZone,
            preSeatSelectedPassengerId, isWindowLessAvailable, windowLessAlignment, isEmergencyExitSeat, isBubbleSeat)

    /**
     * Like the constructor above, but window-less is fixed off with START alignment and bubble
     * seat off.
     */
    constructor(
        isBassinetAvailable: Boolean,
        seatNumber: String,
        passengerIds: List<String> = emptyList(),
        seatZone: SeatZone,
        preSeatSelectedPassengerId: String,
        isEmergencyExitSeat: Boolean = false
    ) : this(isBassinetAvailable, seatNumber, false, "", passengerIds, seatZone,
            preSeatSelectedPassengerId, false, Gravity.START, isEmergencyExitSeat)
}
