/*
 * Binds a ConstraintLayout root and the single text view that shows a subtotal amount; the
 * subtotal view holder writes into that field. Construction is private, so instances come only
 * from inflate or bind, and bind refuses a tree that lacks the amount view.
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
 * A view binding representing a layout {@link R.layout#view_mb_seat_cost_breakdown_section_subtotal}.
 */
public final class ViewMbSeatCostBreakdownSectionSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownSubtotalAmount;

  private ViewMbSeatCostBreakdownSectionSubtotalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mbSeatCostBreakdownSubtotalAmount) {
    this.rootView = rootView;
    this.mbSeatCostBreakdownSubtotalAmount = mbSeatCostBreakdownSubtotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSectionSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result stands alone and belongs to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSectionSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView below, not to the inflater, so the view is added only after
    // inflation finishes. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mb_seat_cost_breakdown_section_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSectionSubtotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mbSeatCostBreakdownSubtotalAmount;
      AppCompatTextView mbSeatCostBreakdownSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownSubtotalAmount == null) {
        break missingId;
      }

      // Reaching this line means the amount view was found. The cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new ViewMbSeatCostBreakdownSectionSubtotalBinding((ConstraintLayout) rootView, mbSeatCostBreakdownSubtotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
