/*
 * Row contract for the flexible-date grid. Each model reports one of these five type constants,
 * which the adapter uses as view types.
 */
package com.quavalor.booking.flightsearch.flexibledate.list;

public interface FlexibleDateViewModel {

  int HEADER_DEPART = 0;
  int HEADER_RETURN = 1;
  int HEADER_EMPTY = 2;
  int PRICE = 3;
  int FOOTER = 4;

  int getType();
}
