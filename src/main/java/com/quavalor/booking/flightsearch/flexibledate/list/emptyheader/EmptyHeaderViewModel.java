/*
 * Model for a spacer row in the grid. It carries no data and always reports HEADER_EMPTY.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.emptyheader;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;

public class EmptyHeaderViewModel implements FlexibleDateViewModel {
  @Override
  public int getType() {
    return HEADER_EMPTY;
  }
}
