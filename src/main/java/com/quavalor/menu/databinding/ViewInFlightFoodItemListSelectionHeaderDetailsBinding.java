/*
 * Binds a layout whose ConstraintLayout root holds two text views, selectionDescription and
 * selectionName. inflate builds the tree from the layout resource and hands its root to bind. bind
 * resolves each child by id in a fixed order and builds the holder only when both are found;
 * otherwise it throws naming the first id that failed.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInFlightFoodItemListSelectionHeaderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView selectionDescription;

  @NonNull
  public final AppCompatTextView selectionName;

  private ViewInFlightFoodItemListSelectionHeaderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView selectionDescription, @NonNull AppCompatTextView selectionName) {
    this.rootView = rootView;
    this.selectionDescription = selectionDescription;
    this.selectionName = selectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionHeaderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionHeaderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attaching is left to the flag check that
    // follows.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_selection_header_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionHeaderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names selectionDescription, not
      // selectionName.
      id = R.id.selectionDescription;
      AppCompatTextView selectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectionDescription == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed.
      id = R.id.selectionName;
      AppCompatTextView selectionName = ViewBindings.findChildViewById(rootView, id);
      if (selectionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewInFlightFoodItemListSelectionHeaderDetailsBinding((ConstraintLayout) rootView,
          selectionDescription, selectionName);
    }
    // The message carries the full resource name, such as package:id/selectionName when only the
    // second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
