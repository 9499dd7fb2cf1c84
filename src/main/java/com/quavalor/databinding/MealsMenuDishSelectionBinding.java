/*
 * Gives typed access to the tab strip and pager of the meals_menu_dish_selection layout under its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind finds dish_tab
 * first, then dish_pager, and throws a NullPointerException naming the first one that is absent.
 * The tab is the project's own DishTabView and the pager is an androidx ViewPager2.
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
import androidx.viewpager2.widget.ViewPager2;
import com.quavalor.R;
import com.quavalor.meals.widget.DishTabView;

/**
 * Binding for meals_menu_dish_selection, the dish pages of meals.dishselection.MealsMenuDishSelectionActivity.
 */
public final class MealsMenuDishSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under dish_tab must be a DishTabView or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DishTabView dishTab;

  @NonNull
  public final ViewPager2 dishPager;

  private MealsMenuDishSelectionBinding(@NonNull LinearLayout rootView, @NonNull DishTabView dishTab, @NonNull ViewPager2 dishPager) {
    this.rootView = rootView;
    this.dishTab = dishTab;
    this.dishPager = dishPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsMenuDishSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealsMenuDishSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the root that bind casts.
    View root = inflater.inflate(R.layout.meals_menu_dish_selection, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealsMenuDishSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If dish_tab is found but dish_pager is not, id holds R.id.dish_pager at the break and the
    // exception names it.
    missingId: {
      id = R.id.dish_tab;
      DishTabView dishTab = ViewBindings.findChildViewById(rootView, id);
      if (dishTab == null) {
        break missingId;
      }

      id = R.id.dish_pager;
      ViewPager2 dishPager = ViewBindings.findChildViewById(rootView, id);
      if (dishPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MealsMenuDishSelectionBinding((LinearLayout) rootView, dishTab, dishPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
