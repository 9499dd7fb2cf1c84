/*
 * Immutable pair of already formatted label and amount strings for one fare entry row.
 */
package com.quavalor.booking.costbreakdown.list.faresection.entry;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

public class FareEntryViewModel implements CostBreakdownItem {

  private final String label;
  private final String amount;

  public FareEntryViewModel(String label, String amount) {
    this.label = label;
    this.amount = amount;
  }

  public String getLabel() {
    return label;
  }

  public String getAmount() {
    return amount;
  }

  @Override
  public int getType() {
    // Type 3 selects the fare entry layout and FareEntryViewHolder.
    return 3;
  }
}
