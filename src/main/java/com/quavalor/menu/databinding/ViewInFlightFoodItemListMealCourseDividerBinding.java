/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views. inflate
 * creates the view from the layout resource, and bind only null-checks and casts the root, so
 * getRoot is the only access this binding gives.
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

public final class ViewInFlightFoodItemListMealCourseDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewInFlightFoodItemListMealCourseDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListMealCourseDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListMealCourseDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_meal_course_divider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListMealCourseDividerBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming rootView rather than storing null in a field marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInFlightFoodItemListMealCourseDividerBinding((ConstraintLayout) rootView);
  }
}
