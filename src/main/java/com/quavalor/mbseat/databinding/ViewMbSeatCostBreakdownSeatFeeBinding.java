/*
 * Exposes the two text views of a seat-fee row, an amount and a seat type, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind returns an instance only when
 * both ids resolve under the root, so callers never see null fields.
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

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_cost_breakdown_seat_fee}.
 */
public final class ViewMbSeatCostBreakdownSeatFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final and set once in the private constructor, so the field points at the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownSeatFeeAmount;

  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownSeatType;

  private ViewMbSeatCostBreakdownSeatFeeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mbSeatCostBreakdownSeatFeeAmount, @NonNull AppCompatTextView mbSeatCostBreakdownSeatType) {
    this.rootView = rootView;
    this.mbSeatCostBreakdownSeatFeeAmount = mbSeatCostBreakdownSeatFeeAmount;
    this.mbSeatCostBreakdownSeatType = mbSeatCostBreakdownSeatType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSeatFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSeatFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps attaching out of the inflater. addView below attaches instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mb_seat_cost_breakdown_seat_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSeatFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run amount first, then seat type. The first absent one breaks out and is the only
      // id reported.
      id = R.id.mbSeatCostBreakdownSeatFeeAmount;
      AppCompatTextView mbSeatCostBreakdownSeatFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownSeatFeeAmount == null) {
        break missingId;
      }

      id = R.id.mbSeatCostBreakdownSeatType;
      AppCompatTextView mbSeatCostBreakdownSeatType = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownSeatType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ViewMbSeatCostBreakdownSeatFeeBinding((ConstraintLayout) rootView, mbSeatCostBreakdownSeatFeeAmount, mbSeatCostBreakdownSeatType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
