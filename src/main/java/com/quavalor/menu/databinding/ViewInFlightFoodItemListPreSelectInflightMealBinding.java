/*
 * Binds a layout whose root is a FrameLayout holding one text view, exposed as
 * preselectInflightMealBtn. inflate builds the tree from the layout resource and hands the root to
 * bind. bind finds the child by id and either returns the holder or throws naming the missing id.
 * A returned binding therefore always has both views set.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInFlightFoodItemListPreSelectInflightMealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView preselectInflightMealBtn;

  private ViewInFlightFoodItemListPreSelectInflightMealBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView preselectInflightMealBtn) {
    this.rootView = rootView;
    this.preselectInflightMealBtn = preselectInflightMealBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListPreSelectInflightMealBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListPreSelectInflightMealBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent known, so the root's layout params match the parent it may
    // join.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_pre_select_inflight_meal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListPreSelectInflightMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preselect_inflight_meal_btn;
      AppCompatTextView preselectInflightMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (preselectInflightMealBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ViewInFlightFoodItemListPreSelectInflightMealBinding((FrameLayout) rootView,
          preselectInflightMealBtn);
    }
    // For this layout the message ends with the full resource name, for example
    // package:id/preselect_inflight_meal_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
