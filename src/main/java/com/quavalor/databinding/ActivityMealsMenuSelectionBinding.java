/*
 * Holds typed references to the views of the meal category screen so callers do not look them up
 * by id. Both inflate overloads end in bind. bind finds the flight info widget and the category
 * list below the root view. It then either builds the holder or throws, naming the first id it
 * could not find. getRoot returns the same LinearLayout that bind was given.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;
import com.quavalor.baseui.widgets.FlightInfoWidget;

/**
 * Binding for activity_meals_menu_selection, the meal categories of meals.menuselection.MealsMenuSelectionActivity.
 */
public final class ActivityMealsMenuSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlightInfoWidget flightInfo;

  @NonNull
  public final LinearLayout mealCategoryList;

  private ActivityMealsMenuSelectionBinding(@NonNull LinearLayout rootView, @NonNull FlightInfoWidget flightInfo, @NonNull LinearLayout mealCategoryList) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
    this.mealCategoryList = mealCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealsMenuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealsMenuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and root is the layout's own top view. The view is then added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meals_menu_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealsMenuSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it holding the id that failed. Lookups
    // run in field order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.flight_info;
      FlightInfoWidget flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.meal_category_list;
      LinearLayout mealCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (mealCategoryList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityMealsMenuSelectionBinding((LinearLayout) rootView, flightInfo, mealCategoryList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
