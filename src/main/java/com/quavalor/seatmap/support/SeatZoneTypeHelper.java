/*
 * Classifies a seat zone code by comparing it with the SeatZone constants, treating a null or
 * empty code as a special case in each check.
 */
package com.quavalor.seatmap.support;

import android.text.TextUtils;

import javax.inject.Inject;

public class SeatZoneTypeHelper {

    @Inject
    public SeatZoneTypeHelper() {
    }

    /**
     * A null or empty zone is never preferred; the emptiness check comes first so equals() is not
     * called on null.
     */
    public boolean isPreferredSeat(String zone) {
        return !TextUtils.isEmpty(zone) && zone.equals(SeatZone.PREFERRED);
    }

    public boolean isForward(String zone) {
        return !TextUtils.isEmpty(zone) && zone.equals(SeatZone.FORWARD);
    }

    /**
     * Unlike the other two checks, a null or empty zone counts as standard, so a seat without a
     * zone falls into the standard group.
     */
    public boolean isStandard(String zone) {
        return TextUtils.isEmpty(zone) || zone.equals(SeatZone.STANDARD);
    }
}
