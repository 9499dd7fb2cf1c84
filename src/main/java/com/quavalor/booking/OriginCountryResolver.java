/*
 * Returns the departure country code of the first leg of the first segment of the session's first
 * flight.
 */
package com.quavalor.booking;

import javax.inject.Inject;

public class OriginCountryResolver {
  private final BookingSessionProvider bookingSessionProvider;

  @Inject
  public OriginCountryResolver(BookingSessionProvider bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  public String getOriginCountryCode() {
    // Assumes at least one segment and at least one leg. An empty list throws on get(0).
    LegModel firstLeg = bookingSessionProvider.getFirstFlight()
        .getSegments().get(0)
        .getLegs().get(0);

    return firstLeg.getDepartureCountryCode();
  }
}
