/*
 * Holds the two text views of a category fare row and fills them from a CategoryFareViewModel.
 */
package com.quavalor.booking.costbreakdown.list.faresection.categoryfare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CategoryFareViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.costbreakdown_category_fare)
  TextView categoryFare;

  @BindView(R.id.costbreakdown_category_fare_amount)
  TextView categoryFareAmount;

  public CategoryFareViewHolder(View view) {
    super(view);
    // Fills the annotated fields from view; this has to run before bind, or the fields stay null.
    ButterKnife.bind(this, view);
  }

  public void bind(CategoryFareViewModel categoryFareItem) {
    // The category is a string resource id, so setText(int) resolves it; the amount is already
    // formatted text.
    categoryFare.setText(categoryFareItem.getCategory());
    categoryFareAmount.setText(categoryFareItem.getAmount());
  }
}
