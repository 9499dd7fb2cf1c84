/*
 * Immutable data for one category fare row: a string resource for the label and a preformatted
 * amount string.
 */
package com.quavalor.booking.costbreakdown.list.faresection.categoryfare;

import androidx.annotation.StringRes;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

public class CategoryFareViewModel implements CostBreakdownItem {

  @StringRes
  private final int category;
  private final String amount;

  public CategoryFareViewModel(@StringRes int category, String amount) {
    this.category = category;
    this.amount = amount;
  }

  @StringRes
  public int getCategory() {
    return category;
  }

  public String getAmount() {
    return amount;
  }

  @Override
  public int getType() {
    // Type 2 selects the category fare layout and CategoryFareViewHolder in CostBreakdownAdapter.
    return 2;
  }
}
