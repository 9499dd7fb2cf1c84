/*
 * Picks the dropdown entry whose item id equals a given id, falling back to the final entry of the
 * list.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.List;

import javax.inject.Inject;

public class DropdownOptionSelector {

  @Inject
  public DropdownOptionSelector() {
  }

  /**
   * Returns the first match in list order. With an empty list the fallback index is -1, so get
   * throws IndexOutOfBoundsException. An entry with a null item id throws NullPointerException at
   * the comparison.
   */
  public DropdownViewModel<String> findOptionById(String optionId, List<DropdownViewModel<String>> dropdownOptions) {
    for (DropdownViewModel<String> option : dropdownOptions) {
      if (option.getItemId().equals(optionId)) {
        return option;
      }
    }
    // Default to the last option when no id matches.
    return dropdownOptions.get(dropdownOptions.size() - 1);
  }
}
