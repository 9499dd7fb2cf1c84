/*
 * Data-free row for the mandatory document link, reporting kind code 5.
 */
package com.quavalor.booking.passengerdetails.list.mandatorydocument;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class MandatoryDocumentItem implements ListItem {

  @Override
  public int getType() {
    return 5;
  }
}
