/*
 * Picks the most current known time of one OdInfo and names its kind, preferring actual, then
 * estimated, then scheduled.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.OdInfo;

import javax.inject.Inject;

public class FlightTimeResolver {
    @Inject
    public FlightTimeResolver() {
    }

    public String resolveTime(OdInfo od) {
        String time = od.getActualTime();
        if (time == null) {
            time = od.getEstimatedTime();
        }
        if (time == null) {
            time = od.getScheduledTime();
        }
        return time;
    }

    /**
     * Checks in the same order as resolveTime, so the label matches the returned time; when all
     * three are null, the time is null and the label is empty.
     */
    public String resolveStatusLabel(OdInfo od) {
        return od.getActualTime() != null ? "Actual" :
                od.getEstimatedTime() != null ? "Estimated" :
                        od.getScheduledTime() != null ? "Scheduled" : "";

    }
}
