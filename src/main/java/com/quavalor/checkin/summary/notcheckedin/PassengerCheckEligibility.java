/*
 * Decides whether a passenger should be offered for check-in: the record must pass the
 * single-rider completeness rules and still have a document check or a required IAPP check
 * outstanding.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import javax.inject.Inject;

public class PassengerCheckEligibility {

    private final PassengerCompletenessChecker passengerCompleteness;

    @Inject
    public PassengerCheckEligibility(PassengerCompletenessChecker passengerCompleteness) {
        this.passengerCompleteness = passengerCompleteness;
    }

    public boolean needsCheckIn(FlightSegmentPassenger passenger) {
        // The null second argument applies single-rider rules only. Example: complete, docs
        // checked, IAPP required but not passed gives true.
        return passengerCompleteness.isComplete(passenger, null)
                && (isDocCheckPending(passenger) || isIappCheckPending(passenger));
    }

    private boolean isDocCheckPending(FlightSegmentPassenger passenger) {
        return !passenger.getDocChecksPerformed();
    }

    private boolean isIappCheckPending(FlightSegmentPassenger passenger) {
        return passenger.getIappCheckRequired() && !passenger.getIappCheckPassed();
    }

}
