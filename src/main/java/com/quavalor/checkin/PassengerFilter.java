/*
 * Selects passengers from check-in segment lists by id, by check-in state or by infant type, and
 * turns checked-in passengers into boarding-pass Passenger objects. Each filter returns a new list
 * in input order and leaves the input untouched.
 */
package com.quavalor.checkin;

import androidx.annotation.Nullable;

import com.quavalor.msl.checkin.boardingpass.Passenger;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerFilter {

  @Inject
  public PassengerFilter() {
  }

  @Nullable
  public FlightSegmentPassenger findPassengerById(String passengerId, List<FlightSegmentPassenger> list) {
    // A null id returns null without scanning; otherwise the first match is returned, or null if
    // there is none.
    if (passengerId == null) {
      return null;
    }
    for (FlightSegmentPassenger passenger : list) {
      // Every passenger scanned must have a non-null id.
      if (passenger.getPassengerId().equals(passengerId)) {
        return passenger;
      }
    }
    return null;
  }

  /**
   * Filters and returns a list of passengers that have been checked in, excluding infants.
   *
   * @param passengersList is the passengers to filter.
   * @return a list of qualified FlightSegmentPassenger.
   */
  public List<FlightSegmentPassenger> filterCheckedIn(List<FlightSegmentPassenger> passengersList) {
    List<FlightSegmentPassenger> filtered = new ArrayList<>();

    for (FlightSegmentPassenger passenger : passengersList) {
      // The type is matched exactly against "INFANT"; any other value counts as a non-infant.
      if (passenger.getCheckedIn() && !passenger.getPassengerType().equals("INFANT")) {
        filtered.add(passenger);
      }
    }

    return filtered;
  }

  /**
   * Keeps passengers who are not checked in and whose type is not INFANT. For example, an adult
   * not checked in is kept, an infant not checked in is dropped, and a checked-in adult is
   * dropped.
   */
  public List<FlightSegmentPassenger> filterCheckedInNonInfant(List<FlightSegmentPassenger> passengersList) {
    List<FlightSegmentPassenger> filtered = new ArrayList<>();

    for (FlightSegmentPassenger passenger : passengersList) {
      if (!passenger.getCheckedIn() && !passenger.getPassengerType().equals("INFANT")) {
        filtered.add(passenger);
      }
    }

    return filtered;
  }

  public List<FlightSegmentPassenger> filterNotCheckedIn(List<FlightSegmentPassenger> passengersList) {
    List<FlightSegmentPassenger> filtered = new ArrayList<>();

    for (FlightSegmentPassenger passenger : passengersList) {
      // Unlike the method above, this keeps infants.
      if (!passenger.getCheckedIn()) {
        filtered.add(passenger);
      }
    }

    return filtered;
  }

  public List<Passenger> toBoardingPassengers(List<FlightSegmentPassenger> passengersList) {
    List<Passenger> boardingPassengers = new ArrayList<>();

    for (FlightSegmentPassenger passenger : passengersList) {
      // Passengers not checked in are skipped, so the result can be shorter than the input; each
      // entry carries only the passenger id and flight id.
      if (passenger.getCheckedIn()) {
        boardingPassengers.add(new Passenger(passenger.getPassengerId(), passenger.getFlightId()));
      }
    }

    return boardingPassengers;
  }
}
