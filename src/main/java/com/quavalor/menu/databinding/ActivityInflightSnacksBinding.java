/*
 * Binds the activity_inflight_snacks layout: inflate creates the view tree, and bind finds its
 * pager and tab view by id and stores them, with the LinearLayout root, in final fields. Holders
 * come only from bind, which throws when either view is absent.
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

public final class ActivityInflightSnacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 inFlightSnacksPager;

  @NonNull
  public final InFlightMenuItemTabView inFlightSnacksTab;

  @NonNull
  public static ActivityInflightSnacksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInflightSnacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The layout root goes to bind either
    // way, and addView runs only if attachToParent is true, which requires a parent.
    View root = inflater.inflate(R.layout.activity_inflight_snacks, parent, false);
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

  private ActivityInflightSnacksBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 inFlightSnacksPager,
      @NonNull InFlightMenuItemTabView inFlightSnacksTab) {
    this.rootView = rootView;
    this.inFlightSnacksPager = inFlightSnacksPager;
    this.inFlightSnacksTab = inFlightSnacksTab;
  }

  @NonNull
  public static ActivityInflightSnacksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a null lookup the break skips the return, so the code after the block runs only for a
    // missing view. With both missing, the pager is the one reported.
    missingId: {
      id = R.id.inFlightSnacksPager;
      ViewPager2 inFlightSnacksPager = ViewBindings.findChildViewById(rootView, id);
      if (inFlightSnacksPager == null) {
        break missingId;
      }

      id = R.id.inFlightSnacksTab;
      // The lookup's return type is inferred from the declaration, so a view of another class
      // under this id throws ClassCastException.
      InFlightMenuItemTabView inFlightSnacksTab = ViewBindings.findChildViewById(rootView, id);
      if (inFlightSnacksTab == null) {
        break missingId;
      }

      // The root cast happens only after both children have been found.
      return new ActivityInflightSnacksBinding((LinearLayout) rootView, inFlightSnacksPager,
          inFlightSnacksTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
