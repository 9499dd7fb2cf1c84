/*
 * Holds the label and amount text views of a fare entry row and copies both strings from a
 * FareEntryViewModel.
 */
package com.quavalor.booking.costbreakdown.list.faresection.entry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareEntryViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.costbreakdown_fare_entry)
  TextView fareEntry;

  @BindView(R.id.costbreakdown_fare_entry_amount)
  TextView fareEntryAmount;

  public FareEntryViewHolder(View view) {
    super(view);
    // This has to run before bind so that both fields are set.
    ButterKnife.bind(this, view);
  }

  public void bind(FareEntryViewModel fareEntryViewModel) {
    // Unlike the category row, the label here is plain text, so setText receives a String.
    fareEntry.setText(fareEntryViewModel.getLabel());
    fareEntryAmount.setText(fareEntryViewModel.getAmount());
  }
}
