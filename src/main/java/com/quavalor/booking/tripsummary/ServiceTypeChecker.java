/*
 * Tells whether a service type string is one of four supported codes, matched exactly and
 * case-sensitively, so "baggage" returns false; a null argument throws NullPointerException in the
 * string switch.
 */
package com.quavalor.booking.tripsummary;

import javax.inject.Inject;

public class ServiceTypeChecker {

  @Inject
  public ServiceTypeChecker() {

  }

  public boolean isSupportedService(String serviceType) {
    switch (serviceType) {
      case "BAGGAGE":
      case "SEAT_SELECTION_AT_BOOKING":
      case "EARN_MILES":
      case "UPGRADE_WITH_MILES":
        return true;
      default:
        return false;
    }
  }
}
