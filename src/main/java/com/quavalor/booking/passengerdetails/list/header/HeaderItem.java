/*
 * Header row carrying no data; its kind code is 0.
 */
package com.quavalor.booking.passengerdetails.list.header;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class HeaderItem implements ListItem {

  @Override
  public int getType() {
    return 0;
  }
}
