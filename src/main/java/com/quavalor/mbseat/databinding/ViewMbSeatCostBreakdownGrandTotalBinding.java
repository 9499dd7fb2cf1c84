/*
 * Gives typed access to a ConstraintLayout root holding a PriceTextView for an amount and a text
 * view for a currency. bind checks the amount first and the currency second. It builds the
 * instance only when both exist and otherwise throws with the first missing id, so callers use
 * both fields without null checks.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;
import com.quavalor.mbseat.seatselection.widget.PriceTextView;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_cost_breakdown_grand_total}.
 */
public final class ViewMbSeatCostBreakdownGrandTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's PriceTextView, so callers reach its own methods without casting. The lookup
   * in bind fails with ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final PriceTextView mbSeatCostBreakdownGrandTotalAmount;

  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownGrandTotalCurrency;

  private ViewMbSeatCostBreakdownGrandTotalBinding(@NonNull ConstraintLayout rootView, @NonNull PriceTextView mbSeatCostBreakdownGrandTotalAmount, @NonNull AppCompatTextView mbSeatCostBreakdownGrandTotalCurrency) {
    this.rootView = rootView;
    this.mbSeatCostBreakdownGrandTotalAmount = mbSeatCostBreakdownGrandTotalAmount;
    this.mbSeatCostBreakdownGrandTotalCurrency = mbSeatCostBreakdownGrandTotalCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatCostBreakdownGrandTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownGrandTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. parent only supplies LayoutParams, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_mb_seat_cost_breakdown_grand_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownGrandTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mbSeatCostBreakdownGrandTotalAmount;
      PriceTextView mbSeatCostBreakdownGrandTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownGrandTotalAmount == null) {
        break missingId;
      }

      // Reached only after the amount was found. If the currency view is missing, id now holds
      // R.id.mbSeatCostBreakdownGrandTotalCurrency for the message.
      id = R.id.mbSeatCostBreakdownGrandTotalCurrency;
      AppCompatTextView mbSeatCostBreakdownGrandTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownGrandTotalCurrency == null) {
        break missingId;
      }

      return new ViewMbSeatCostBreakdownGrandTotalBinding((ConstraintLayout) rootView, mbSeatCostBreakdownGrandTotalAmount, mbSeatCostBreakdownGrandTotalCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
