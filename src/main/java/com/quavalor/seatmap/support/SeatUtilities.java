/*
 * Reads attributes of a SeatMapData.Seat for other seat map code: a bassinet flag derived from the
 * seat's characteristics, and the zone and alignment passed through as the seat reports them.
 */
package com.quavalor.seatmap.support;

import androidx.annotation.NonNull;

import com.quavalor.seatmap.SeatMapData;

import javax.inject.Inject;

public class SeatUtilities {

    @Inject
    public SeatUtilities() {
    }

    /**
     * A seat counts as a bassinet seat when its characteristics contain "B".
     */
    public boolean isBassinetSeat(SeatMapData.Seat seat) {
        return seat.getCharacteristics().contains("B");
    }

    @NonNull
    public String getZoneForSeat(SeatMapData.Seat seat) {
        return seat.getZone();
    }

    public String getAlignment(SeatMapData.Seat seat) {
        return seat.getAlignment();
    }
}
