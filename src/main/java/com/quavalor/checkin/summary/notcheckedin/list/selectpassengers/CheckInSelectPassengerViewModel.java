/*
 * Row state for passenger selection. The segment index is fixed at construction, the
 * passenger-not-checked flag can change later, and the item reports view type 2.
 */
package com.quavalor.checkin.summary.notcheckedin.list.selectpassengers;

import com.quavalor.checkin.common.list.CheckInListItem;

public class CheckInSelectPassengerViewModel extends CheckInListItem {
    private int segmentIndex;
    /**
     * Defaults to false, so a new item shows no error until setPassengerNotChecked(true) is
     * called.
     */
    private boolean passengerNotChecked;

    public CheckInSelectPassengerViewModel(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public boolean isPassengerNotChecked() {
        return passengerNotChecked;
    }

    public void setPassengerNotChecked(boolean passengerNotChecked) {
        this.passengerNotChecked = passengerNotChecked;
    }

    @Override
    public int getType() {
        return 2;
    }

}
