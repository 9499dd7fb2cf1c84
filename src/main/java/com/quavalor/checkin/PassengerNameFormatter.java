/*
 * Builds display names for check-in passengers by passing their title and booking names to
 * NameFormatter. For an adult travelling with an infant, it joins both names through
 * getFullNameWithInfant.
 */
package com.quavalor.checkin;

import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import javax.inject.Inject;

public class PassengerNameFormatter {

  private final NameFormatter nameFormatter;

  @Inject
  public PassengerNameFormatter(NameFormatter nameFormatter) {
    this.nameFormatter = nameFormatter;
  }

  public String formatName(FlightSegmentPassenger passenger) {
    return nameFormatter.getFullName(passenger.getTitle(), passenger.getBookingFirstName(), passenger.getBookingLastName());
  }

  public String formatNameWithInfant(FlightSegmentPassenger adult, FlightSegmentPassenger infant) {
    String passengerFullName;
    // The infant's name uses first and last name only, with no title; with no infant, the adult's
    // name is returned alone.
    if (infant != null) {
      passengerFullName = formatName(adult);
      String infantName = nameFormatter.getFullName(infant.getBookingFirstName(), infant.getBookingLastName());
      passengerFullName = nameFormatter.getFullNameWithInfant(passengerFullName, infantName);
    } else {
      passengerFullName = formatName(adult);
    }
    return passengerFullName;
  }
}
