/*
 * Translates seat zones in both directions between the seat map view's enum and SeatSelectedData's
 * enum. Each when is used as an expression with no else, so adding a constant to either enum stops
 * compilation until a branch is added.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.seatmapv2.seatmapview.support.SeatZone

import javax.inject.Inject

class MbSeatZoneConverter @Inject constructor() {

    fun convertSeatZone(zone: SeatZone) = when(zone) {
        SeatZone.P -> SeatSelectedData.SeatZone.P
        // NONE and S both collapse to S, so NONE is not preserved.
        SeatZone.NONE, SeatZone.S -> SeatSelectedData.SeatZone.S
        SeatZone.F -> SeatSelectedData.SeatZone.F
        SeatZone.L -> SeatSelectedData.SeatZone.L
        SeatZone.E -> SeatSelectedData.SeatZone.E
        SeatZone.X -> SeatSelectedData.SeatZone.X
    }

    fun convertSeatZone(zone: SeatSelectedData.SeatZone) = when(zone) {
        SeatSelectedData.SeatZone.P -> SeatZone.P
        // NONE maps to S here too, so a round trip starting from NONE ends at S on both sides.
        SeatSelectedData.SeatZone.S, SeatSelectedData.SeatZone.NONE -> SeatZone.S
        SeatSelectedData.SeatZone.F -> SeatZone.F
        SeatSelectedData.SeatZone.L -> SeatZone.L
        SeatSelectedData.SeatZone.E -> SeatZone.E
        SeatSelectedData.SeatZone.X -> SeatZone.X
    }
}
