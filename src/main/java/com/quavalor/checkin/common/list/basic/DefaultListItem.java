/*
 * List row with no data whose type code is fixed at 4.
 */
package com.quavalor.checkin.common.list.basic;

import com.quavalor.checkin.common.list.CheckInListItem;

public class DefaultListItem extends CheckInListItem {

  @Override
  public int getType() {
    return 4;
  }

}
