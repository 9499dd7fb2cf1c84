/*
 * Holds what the boarding-pass row reports on tap: the booking reference, segment index and
 * passengers, all in final fields set once by the constructor. It also reports its fixed row type
 * code.
 */
package com.quavalor.checkin.summary.checkedin.list.viewboardingpass;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.msl.checkin.boardingpass.Passenger;

import java.util.List;

public class CheckedInViewBoardingPassViewModel extends CheckInListItem {

    private final String bookingReference;
    private final int segmentIndex;
    private final List<Passenger> passengers;

    public CheckedInViewBoardingPassViewModel(String bookingReference, int segmentIndex, List<Passenger> passengers) {
        this.bookingReference = bookingReference;
        this.segmentIndex = segmentIndex;
        this.passengers = passengers;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    /**
     * Returns the same list object passed to the constructor, so later changes its owner makes to
     * that list show through here.
     */
    public List<Passenger> getPassengers() {
        return passengers;
    }

    @Override
    public int getType() {
        return 12;
    }
}
