/*
 * Wraps the activity_inflight_food layout: inflate creates its views and bind collects the pager
 * and the tab view into final fields under the LinearLayout root. The flow always goes through
 * bind, so views that come from inflate and views that the caller inflated elsewhere are checked
 * the same way. A missing child ends in a NullPointerException that names its id.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalor.menu.R;
import com.quavalor.menu.widget.InFlightMenuItemTabView;

public final class ActivityInflightFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 inFlightFoodPager;

  @NonNull
  public final InFlightMenuItemTabView inFlightFoodTab;

  @NonNull
  public static ActivityInflightFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInflightFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the returned root is the layout root.
    // The manual addView after this keeps that true even when attaching.
    View root = inflater.inflate(R.layout.activity_inflight_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityInflightFoodBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 inFlightFoodPager, @NonNull InFlightMenuItemTabView inFlightFoodTab) {
    this.rootView = rootView;
    this.inFlightFoodPager = inFlightFoodPager;
    this.inFlightFoodTab = inFlightFoodTab;
  }

  @NonNull
  public static ActivityInflightFoodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run pager first, then tab. For example, if only the tab is missing, the pager lookup
    // passes, id becomes R.id.inFlightFoodTab, and the break leads to a message naming it.
    missingId: {
      id = R.id.inFlightFoodPager;
      ViewPager2 inFlightFoodPager = ViewBindings.findChildViewById(rootView, id);
      if (inFlightFoodPager == null) {
        break missingId;
      }

      id = R.id.inFlightFoodTab;
      InFlightMenuItemTabView inFlightFoodTab = ViewBindings.findChildViewById(rootView, id);
      if (inFlightFoodTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It is done last, after both child
      // lookups.
      return new ActivityInflightFoodBinding((LinearLayout) rootView, inFlightFoodPager,
          inFlightFoodTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
