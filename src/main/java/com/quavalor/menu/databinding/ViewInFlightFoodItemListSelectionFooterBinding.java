/*
 * Wraps a layout with a ConstraintLayout root and no exposed child views. inflate builds the view
 * from the layout resource and passes it to bind, which checks and casts the root before storing
 * it.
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

public final class ViewInFlightFoodItemListSelectionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewInFlightFoodItemListSelectionFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params only; false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_selection_footer, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionFooterBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInFlightFoodItemListSelectionFooterBinding((ConstraintLayout) rootView);
  }
}
