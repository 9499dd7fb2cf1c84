/*
 * Binds the my-trips inbox screen: a ConstraintLayout root with an included toolbar and a
 * FrameLayout container. bind looks the toolbar up as a plain View and wraps it in a nested
 * ToolbarSqBinding. The toolbar's own children are therefore reached through that object rather
 * than through fields here. All public entry points end in bind, which returns a complete binding
 * or throws with the missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.databinding.ToolbarSqBinding;

public final class ActivityMyTripsInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included toolbar, not a view; its getRoot gives the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarSqBinding myTripInboxToolbar;

  @NonNull
  public final FrameLayout myTripsInboxContainer;

  private ActivityMyTripsInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSqBinding myTripInboxToolbar,
      @NonNull FrameLayout myTripsInboxContainer) {
    this.rootView = rootView;
    this.myTripInboxToolbar = myTripInboxToolbar;
    this.myTripsInboxContainer = myTripsInboxContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTripsInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTripsInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_trips_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTripsInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      View myTripInboxToolbar = ViewBindings.findChildViewById(rootView, R.id.myTripInboxToolbar);
      if (myTripInboxToolbar == null) {
        id = R.id.myTripInboxToolbar;
        break missingId;
      }
      // The nested binding is built before the container is looked up, so a failure inside
      // ToolbarSqBinding.bind surfaces ahead of any missing-container error.
      ToolbarSqBinding binding_myTripInboxToolbar = ToolbarSqBinding.bind(myTripInboxToolbar);

      FrameLayout myTripsInboxContainer = ViewBindings.findChildViewById(rootView, R.id.myTripsInboxContainer);
      if (myTripsInboxContainer == null) {
        id = R.id.myTripsInboxContainer;
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though both children were found.
      return new ActivityMyTripsInboxBinding((ConstraintLayout) rootView, binding_myTripInboxToolbar,
          myTripsInboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
