/*
 * Base for check-in list rows; getType returns an integer row-type code.
 */
package com.quavalor.checkin.common.list;

public abstract class CheckInListItem {

  public abstract int getType();

}
