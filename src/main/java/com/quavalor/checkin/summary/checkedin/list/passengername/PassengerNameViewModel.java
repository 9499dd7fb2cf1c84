/*
 * Holds a passenger's full name for one list row. Equality and hashing depend only on that name,
 * so two models with the same name are equal; getType returns 3.
 */
package com.quavalor.checkin.summary.checkedin.list.passengername;

import com.quavalor.checkin.common.list.CheckInListItem;

public class PassengerNameViewModel extends CheckInListItem {

    private String fullName;

    public PassengerNameViewModel(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PassengerNameViewModel that = (PassengerNameViewModel) o;

        // The check is null-safe: two models whose names are both null compare equal.
        return fullName != null ? fullName.equals(that.fullName) : that.fullName == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null name hashes to 0, and equal names give equal hashes.
        return fullName != null ? fullName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CheckInSummaryCheckedInPassengerNameViewModel{" +
                "fullName='" + fullName + '\'' +
                '}';
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public int getType() {
        return 3;
    }
}
