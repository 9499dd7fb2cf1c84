/*
 * List item with no data that marks the trip-details row; its only behavior is the fixed type code
 * it reports.
 */
package com.quavalor.checkin.summary.checkedin.list.tripdetails;

import com.quavalor.checkin.common.list.CheckInListItem;

public class CheckedInTripDetailsViewModel extends CheckInListItem {

    @Override
    public int getType() {
        return 13;
    }
}
