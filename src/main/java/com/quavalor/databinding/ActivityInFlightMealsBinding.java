/*
 * Holds typed references to the views of the in-flight meals layout, so callers need not look up
 * views by id themselves. inflate turns the layout into views and passes the root to bind. bind
 * finds each required child by id, wraps the error area in its own InflightMealsErrorBinding, and
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.quavalor.R;
import com.quavalor.baseui.widgets.FlightInfoWidget;
import com.quavalor.baseui.widgets.SqToastLayout;
import com.quavalor.meals.widget.MealsTabView;

/**
 * Binding for activity_in_flight_meals, the meals screen of meals.inflightmeals.InFlightMealsActivity: the flight, the passenger tabs and pages, the error and the saved-meal toast.
 */
public final class ActivityInFlightMealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlightInfoWidget flightInfo;

  @NonNull
  public final MealsTabView passengersTab;

  @NonNull
  public final SwipeRefreshLayout inflightMealsSwipeToRefresh;

  @NonNull
  public final ViewPager2 mealsPager;

  @NonNull
  public final SqToastLayout mealSelectionToastContainer;

  /**
   * A nested binding for the error area rather than a plain View, so its own child views are
   * reachable.
   */
  @NonNull
  public final InflightMealsErrorBinding errorLayout;

  private ActivityInFlightMealsBinding(@NonNull LinearLayout rootView, @NonNull FlightInfoWidget flightInfo, @NonNull MealsTabView passengersTab, @NonNull SwipeRefreshLayout inflightMealsSwipeToRefresh, @NonNull ViewPager2 mealsPager, @NonNull SqToastLayout mealSelectionToastContainer, @NonNull InflightMealsErrorBinding errorLayout) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
    this.passengersTab = passengersTab;
    this.inflightMealsSwipeToRefresh = inflightMealsSwipeToRefresh;
    this.mealsPager = mealsPager;
    this.mealSelectionToastContainer = mealSelectionToastContainer;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInFlightMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInFlightMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than the parent; the root
    // is then added by hand. When attachToParent is true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.activity_in_flight_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInFlightMealsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed; reaching the return means all six views were found.
    missingId: {
      id = R.id.flight_info;
      FlightInfoWidget flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.passengers_tab;
      MealsTabView passengersTab = ViewBindings.findChildViewById(rootView, id);
      if (passengersTab == null) {
        break missingId;
      }

      id = R.id.inflight_meals_swipe_to_refresh;
      SwipeRefreshLayout inflightMealsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (inflightMealsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.meals_pager;
      ViewPager2 mealsPager = ViewBindings.findChildViewById(rootView, id);
      if (mealsPager == null) {
        break missingId;
      }

      id = R.id.meal_selection_toast_container;
      SqToastLayout mealSelectionToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealSelectionToastContainer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up first as a plain View so that a missing error area reports this id; it is then
      // bound to its own binding.
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      InflightMealsErrorBinding errorLayout = InflightMealsErrorBinding.bind(errorLayoutView);

      return new ActivityInFlightMealsBinding((LinearLayout) rootView, flightInfo, passengersTab, inflightMealsSwipeToRefresh, mealsPager, mealSelectionToastContainer, errorLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
