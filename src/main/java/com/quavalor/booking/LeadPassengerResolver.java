/*
 * Returns the last name of the first passenger in list order who is flagged as lead. It returns
 * null when the list is empty or no passenger is flagged.
 */
package com.quavalor.booking;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

public class LeadPassengerResolver {

  @Inject
  public LeadPassengerResolver() {
  }

  @Nullable
  public String findLeadPassengerLastName(List<TravellingPassenger> passengerList) {
    for (TravellingPassenger passenger : passengerList) {
      if (passenger.isLeadPassenger()) {
        return passenger.getLastName();
      }
    }

    return null;
  }
}
