/*
 * Maps a seat-selection passenger's seat flags to a string resource id, checking the preferred,
 * standard and forward flags in that order. When several flags are set, the first true one wins.
 * When none is set, it throws IllegalArgumentException, which SeatChargeMapper lets propagate.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.StringRes;

import com.quavalor.R;
import com.quavalor.seatmap.SeatSelectedData;

import javax.inject.Inject;

public class SeatTypeMapper {

    @Inject
    SeatTypeMapper() {
    }

    @StringRes
    public int seatLabelResId(SeatSelectedData.Passenger passenger) {
        
        if (passenger.isPreferredSeat()) {
            return R.string.cost_breakdown_extra_legroom_seat;
        }
        else if (passenger.isStandardSeat()) {
            return R.string.cost_breakdown_standard_seat;
        }
        else if (passenger.isForwardSeat()) {
            return R.string.cost_breakdown_forward_zone_seat;
        }
        throw new IllegalArgumentException("Invalid seat type");
    }
}
