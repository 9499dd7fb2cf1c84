/*
 * Contract for passenger details list rows, each reporting an integer kind code.
 */
package com.quavalor.booking.passengerdetails.list;

public interface ListItem {

  int getType();
}
