/*
 * Gives typed access to the dish-details layout's root LinearLayout and its RecyclerView. inflate
 * turns the layout into views and attaches the root by hand when asked. bind casts the root and
 * finds dish_details_list by id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/**
 * Binding for activity_meals_menu_dish_details, the rows of meals.dishdetails.MealsMenuDishDetailsActivity.
 */
public final class ActivityMealsMenuDishDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dishDetailsList;

  private ActivityMealsMenuDishDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dishDetailsList) {
    this.rootView = rootView;
    this.dishDetailsList = dishDetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealsMenuDishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealsMenuDishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, which bind needs; addView then
    // attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_meals_menu_dish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealsMenuDishDetailsBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so binding a view of any other type throws
    // ClassCastException.
    return new ActivityMealsMenuDishDetailsBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.dish_details_list));
  }
}
