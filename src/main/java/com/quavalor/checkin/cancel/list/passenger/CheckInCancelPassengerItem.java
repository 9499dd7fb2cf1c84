/*
 * Holds one passenger row of the check-in cancel list: identity fields fixed at construction plus
 * a mutable checked flag that the row's checkbox writes back through setChecked, so the selection
 * outlives view recycling.
 */
package com.quavalor.checkin.cancel.list.passenger;

import androidx.annotation.Nullable;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class CheckInCancelPassengerItem implements CheckInCancelListItem {
    private final String passengerName;
    private final String flightId;
    private final String secondaryId;
    private final String passengerId;
    private final int index;
    /**
     * Starts true, so a newly built passenger row starts out selected.
     */
    private boolean checked = true;
    /**
     * Not final, but nothing here changes it after construction.
     */
    private boolean infant;

    public CheckInCancelPassengerItem(String passengerName, String flightId, String passengerId, @Nullable String secondaryId, int index, boolean isInfant) {
        this.passengerName = passengerName;
        this.flightId = flightId;
        this.passengerId = passengerId;
        this.secondaryId = secondaryId;
        this.index = index;
        this.infant = isInfant;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isInfant() {
        return infant;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // list view type of a passenger row
    @Override
    public int getType() {
        return 2;
    }
}
