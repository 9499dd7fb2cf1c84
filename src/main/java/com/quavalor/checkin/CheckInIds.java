package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class CheckInIds {
    public static final int seatMapContainer = R.id.seat_map_container;
}
