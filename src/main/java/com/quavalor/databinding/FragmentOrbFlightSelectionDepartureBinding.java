/*
 * Wraps one inflated layout whose root is a LinearLayout holding a tab strip and a ViewPager2, and
 * gives typed access to both. Callers get an instance from inflate, which inflates the layout and
 * then calls bind, or from bind directly on a tree that is already inflated. bind looks up each
 * child by id, fails fast on the first one absent and otherwise hands every view to the private
 * constructor. The instance keeps only these view references and no other state.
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
import com.quavalor.baseui.widgets.SqTabLayout;

public final class FragmentOrbFlightSelectionDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SqTabLayout orbFlightSelectionDepartureTabview;

  @NonNull
  public final ViewPager2 orbFlightSelectionDepartureViewpager;

  private FragmentOrbFlightSelectionDepartureBinding(@NonNull LinearLayout rootView,
      @NonNull SqTabLayout orbFlightSelectionDepartureTabview,
      @NonNull ViewPager2 orbFlightSelectionDepartureViewpager) {
    this.rootView = rootView;
    this.orbFlightSelectionDepartureTabview = orbFlightSelectionDepartureTabview;
    this.orbFlightSelectionDepartureViewpager = orbFlightSelectionDepartureViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the root gets no layout params from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentOrbFlightSelectionDepartureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrbFlightSelectionDepartureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orb_flight_selection_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrbFlightSelectionDepartureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.orb_flight_selection_departure_tabview;
      SqTabLayout orbFlightSelectionDepartureTabview = ViewBindings.findChildViewById(rootView, id);
      if (orbFlightSelectionDepartureTabview == null) {
        break missingId;
      }

      id = R.id.orb_flight_selection_departure_viewpager;
      ViewPager2 orbFlightSelectionDepartureViewpager = ViewBindings.findChildViewById(rootView, id);
      if (orbFlightSelectionDepartureViewpager == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrbFlightSelectionDepartureBinding((LinearLayout) rootView,
          orbFlightSelectionDepartureTabview, orbFlightSelectionDepartureViewpager);
    }
    // Here id still holds the lookup that failed. For example, if the tab view exists but the
    // pager does not, id was last set to the pager's id, so the message names the pager's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
