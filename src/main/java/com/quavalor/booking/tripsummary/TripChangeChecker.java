/*
 * Returns true only for three exact, case-sensitive change type codes and false for any other
 * string; a null argument throws NullPointerException in the string switch.
 */
package com.quavalor.booking.tripsummary;

import javax.inject.Inject;

public class TripChangeChecker {

  @Inject
  public TripChangeChecker() {

  }

  public boolean isAffectedByChange(String changeType) {
    switch (changeType) {
      case "CANCELLATION":
      case "BOOKING_CHANGE":
      case "NO_SHOW":
        return true;
      default:
        return false;
    }
  }
}
