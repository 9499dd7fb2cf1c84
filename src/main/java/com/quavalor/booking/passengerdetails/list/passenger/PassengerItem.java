/*
 * Read-only snapshot of one passenger row: display label, passenger type, position, optional
 * email, and flags for whether the row is tappable, already has data and is valid. The view holder
 * reads it to pick texts, error visibility and click handling.
 */
package com.quavalor.booking.passengerdetails.list.passenger;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class PassengerItem implements ListItem {

  private final String label;
  private final String passengerType;
  private final int passengerIndex;
  private final boolean enabled;
  private final boolean dataPresent;

  private boolean valid = true;
  private String email;

  /**
   * Arguments take the type before the label, unlike the field order; swapping them still compiles
   * but shows the type as the title.
   */
  public PassengerItem(String passengerType, String label, String email, int passengerIndex, boolean enabled, boolean dataPresent, boolean valid) {
    this.passengerType = passengerType;
    this.label = label;
    this.passengerIndex = passengerIndex;
    this.enabled = enabled;
    this.dataPresent = dataPresent;
    this.email = email;
    this.valid = valid;
  }

  public String getLabel() {
    return label;
  }

  public int getPassengerIndex() {
    return passengerIndex;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getEmail() {
    return email;
  }

  public String getPassengerType() {
    return passengerType;
  }

  public boolean hasData() {
    return dataPresent;
  }

  public boolean isValid() {
    return valid;
  }

  @Override
  public int getType() {
    return 1;
  }

}
