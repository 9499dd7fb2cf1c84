package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dishDetailsList;

  private ActivityMealsMenuDishDetailsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    this.dishDetailsList = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealsMenuDishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealsMenuDishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meals_menu_dish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealsMenuDishDetailsBinding bind(@NonNull View rootView) {
    return new ActivityMealsMenuDishDetailsBinding((RecyclerView) rootView);
  }
}
