/*
 * Mutable state of the confirmation checkbox row: its label resource, whether it is ticked, and
 * whether a missing tick should show an error. The view holder reads these flags and updates them.
 */
package com.quavalor.booking.passengerdetails.list.confirmation;

import androidx.annotation.StringRes;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class ConfirmationItem implements ListItem {

  @StringRes
  private int labelRes;
  private boolean checked;
  private boolean errorRequired;

  public ConfirmationItem(boolean selected, boolean errorRequired, @StringRes int label) {
    this.checked = selected;
    this.errorRequired = errorRequired;
    this.labelRes = label;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public void setErrorRequired(boolean errorRequired) {
    this.errorRequired = errorRequired;
  }

  public boolean isErrorRequired() {
    return errorRequired;
  }

  public int getLabelRes() {
    return labelRes;
  }

  @Override
  public int getType() {
    // Fixed code 3 separates confirmation rows from the other row kinds.
    return 3;
  }
}
