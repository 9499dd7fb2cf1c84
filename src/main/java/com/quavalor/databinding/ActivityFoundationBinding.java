/*
 * Binds the activity_foundation layout, whose root is a CoordinatorLayout rather than a
 * LinearLayout, so getRoot and the constructor use that type. The root holds an
 * SqBottomNavigationView, a FrameLayout, a plain View and an included toolbar wrapped in a
 * ToolbarSqBinding from a different package. inflate always hands the inflated tree to bind. bind
 * checks the four ids in order and builds the binding only when all are present.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.databinding.ToolbarSqBinding;
import com.quavalor.foundation.SqBottomNavigationView;

public final class ActivityFoundationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SqBottomNavigationView foundationBottomNavigation;

  @NonNull
  public final FrameLayout foundationFragmentContainer;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View saveAndCompareFlightShadow;

  /**
   * Holds the toolbar's binding created by ToolbarSqBinding.bind, not the raw included view.
   */
  @NonNull
  public final ToolbarSqBinding toolbarContainer;

  private ActivityFoundationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SqBottomNavigationView foundationBottomNavigation,
      @NonNull FrameLayout foundationFragmentContainer, @NonNull View saveAndCompareFlightShadow,
      @NonNull ToolbarSqBinding toolbarContainer) {
    this.rootView = rootView;
    this.foundationBottomNavigation = foundationBottomNavigation;
    this.foundationFragmentContainer = foundationFragmentContainer;
    this.saveAndCompareFlightShadow = saveAndCompareFlightShadow;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The tree is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoundationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foundation_bottom_navigation;
      SqBottomNavigationView foundationBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (foundationBottomNavigation == null) {
        break missingId;
      }

      id = R.id.foundation_fragment_container;
      FrameLayout foundationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (foundationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.saveAndCompareFlightShadow;
      View saveAndCompareFlightShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveAndCompareFlightShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The toolbar is looked up as a plain View because it is passed to ToolbarSqBinding.bind
      // rather than stored. That binding is built only after the null check.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSqBinding binding_toolbarContainer = ToolbarSqBinding.bind(toolbarContainer);

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ActivityFoundationBinding((CoordinatorLayout) rootView,
          foundationBottomNavigation, foundationFragmentContainer, saveAndCompareFlightShadow,
          binding_toolbarContainer);
    }
    // id still holds the first id whose lookup returned null. Its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
