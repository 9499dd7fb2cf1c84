/*
 * Maps a seat zone to the string resource that names its seat type, which the summary factory
 * resolves through Context.getString.
 */
package com.quavalor.mbseat.costbreakdown

import androidx.annotation.StringRes
import com.quavalor.mbseat.R
import com.quavalor.mbseat.seatselection.SeatSelectedData
import javax.inject.Inject

class SeatDetailTypeFormatter @Inject constructor() {

    @StringRes
    fun getSeatType(zone: SeatSelectedData.SeatZone): Int {
        // The when covers every zone, with NONE sharing the standard-seat label with S. As an
        // expression it must stay exhaustive, so a new zone will not compile until it is mapped
        // here.
        return when (zone) {
            SeatSelectedData.SeatZone.NONE, SeatSelectedData.SeatZone.S -> R.string.cost_breakdown_standard_seat
            SeatSelectedData.SeatZone.L -> R.string.cost_breakdown_solo_seat
            SeatSelectedData.SeatZone.F -> R.string.cost_breakdown_forward_zone_seat
            SeatSelectedData.SeatZone.P -> R.string.cost_breakdown_extra_legroom_seat
            SeatSelectedData.SeatZone.X -> R.string.cost_breakdown_premium_economy_standard_seat
            SeatSelectedData.SeatZone.E -> R.string.cost_breakdown_premium_economy_extra_legroom
        }
    }
}
