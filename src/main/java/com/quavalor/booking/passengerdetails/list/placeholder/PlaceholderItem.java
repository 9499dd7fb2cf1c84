/*
 * Data-free placeholder row whose kind code is 6.
 */
package com.quavalor.booking.passengerdetails.list.placeholder;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class PlaceholderItem implements ListItem {

  @Override
  public int getType() {
    return 6;
  }
}
