/*
 * Wraps a divider layout whose ConstraintLayout root is also exposed as exclusiveDivider. inflate
 * builds the view from the layout resource and passes it to bind. bind checks the root for null
 * and stores it under both fields without any child lookup.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalor.menu.R;

public final class ViewInFlightFoodItemListSelectionLegendDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout exclusiveDivider;

  private ViewInFlightFoodItemListSelectionLegendDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exclusiveDivider) {
    this.rootView = rootView;
    this.exclusiveDivider = exclusiveDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionLegendDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionLegendDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only to size the root's layout params.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_selection_legend_divider, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionLegendDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here, before the cast, with a message naming rootView.
      throw new NullPointerException("rootView");
    }

    // The root serves as exclusiveDivider, so this cast and the one below act on the same view.
    ConstraintLayout exclusiveDivider = (ConstraintLayout) rootView;

    return new ViewInFlightFoodItemListSelectionLegendDividerBinding((ConstraintLayout) rootView,
        exclusiveDivider);
  }
}
