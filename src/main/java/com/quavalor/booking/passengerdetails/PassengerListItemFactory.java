/*
 * Creates one passenger list row. PassengerTypeResolver derives the passenger type from the
 * passenger counts and the row index, and PassengerTypeLabeler turns that type into its display
 * label. Both go into a new PassengerItem together with the index and the caller's lead and
 * enabled flags.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.passengerdetails.list.passenger.PassengerItem;
import com.quavalor.flightsearch.PassengerCountModel;

import javax.inject.Inject;

public class PassengerListItemFactory {

  private final PassengerTypeResolver passengerTypeResolver;
  private final PassengerTypeLabeler passengerTypeLabeler;

  @Inject
  public PassengerListItemFactory(PassengerTypeResolver passengerTypeResolver, PassengerTypeLabeler passengerTypeLabeler) {
    this.passengerTypeResolver = passengerTypeResolver;
    this.passengerTypeLabeler = passengerTypeLabeler;
  }

  public PassengerItem createPassengerListItem(PassengerCountModel passengerCountModel, int index, boolean isLeadItem, boolean enabled) {
    String type = passengerTypeResolver.resolveType(passengerCountModel, index);
    String typeLabel = passengerTypeLabeler.getTypeLabel(type);
    return new PassengerItem(type, typeLabel, null, index, isLeadItem, false, enabled);
  }
}
