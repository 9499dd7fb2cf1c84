/*
 * Wraps a layout with a ConstraintLayout root and no bound children, so the binding holds only the
 * root.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_cost_breakdown_total_fee_header}.
 */
public final class ViewMbSeatCostBreakdownTotalFeeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewMbSeatCostBreakdownTotalFeeHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatCostBreakdownTotalFeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownTotalFeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. The addView step below does the attaching and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_mb_seat_cost_breakdown_total_fee_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownTotalFeeHeaderBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only check is for a null root, reported by parameter name. A
    // root that is not a ConstraintLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMbSeatCostBreakdownTotalFeeHeaderBinding((ConstraintLayout) rootView);
  }
}
