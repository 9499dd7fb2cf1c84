/*
 * Holds typed references to the pager and tab view of the activity_inflight_beverage layout. One
 * inflate overload delegates to the other, which inflates the resource and passes the root to
 * bind. bind looks up both children by id and then calls the private constructor, so a holder
 * exists only when every view was found. getRoot returns the LinearLayout that the fields were
 * found under.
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

public final class ActivityInflightBeverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 inFlightBeveragePager;

  @NonNull
  public final InFlightMenuItemTabView inFlightBeverageTab;

  @NonNull
  public static ActivityInflightBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInflightBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it without attaching. addView
    // then runs only on request, and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_inflight_beverage, parent, false);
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

  private ActivityInflightBeverageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 inFlightBeveragePager,
      @NonNull InFlightMenuItemTabView inFlightBeverageTab) {
    this.rootView = rootView;
    this.inFlightBeveragePager = inFlightBeveragePager;
    this.inFlightBeverageTab = inFlightBeverageTab;
  }

  @NonNull
  public static ActivityInflightBeverageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.inFlightBeveragePager;
      ViewPager2 inFlightBeveragePager = ViewBindings.findChildViewById(rootView, id);
      if (inFlightBeveragePager == null) {
        break missingId;
      }

      id = R.id.inFlightBeverageTab;
      // The declared type is inferred for the generic lookup, so a view of another class under
      // this id fails with ClassCastException rather than null.
      InFlightMenuItemTabView inFlightBeverageTab = ViewBindings.findChildViewById(rootView, id);
      if (inFlightBeverageTab == null) {
        break missingId;
      }

      return new ActivityInflightBeverageBinding((LinearLayout) rootView, inFlightBeveragePager,
          inFlightBeverageTab);
    }
    // Reached only through a break, so id always names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
