/*
 * Gives typed access to a layout whose root holds one text view, exposed as category. The
 * two-argument inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks the text view up by id and wraps both views in an immutable holder. Callers may also
 * call bind directly on a view already inflated from the same layout.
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

public final class ViewInFlightFoodItemListMealCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView category;

  private ViewInFlightFoodItemListMealCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListMealCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListMealCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent; false
    // keeps it detached so the attach decision below stays separate.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_meal_course, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListMealCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewInFlightFoodItemListMealCourseBinding((ConstraintLayout) rootView, category);
    }
    // getResourceName gives the full name, such as package:id/category, so the message points to
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
