/*
 * Wraps the view_explore_the_city_list_divider layout, whose root is also its only bound view.
 * bind casts the root to ConstraintLayout and stores it as both rootView and etcDivider. No child
 * lookup happens, so bind fails only on a null root or on a root that is not a ConstraintLayout.
 */
package com.quavalor.destinationcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalor.destinationcontent.R;

public final class ViewExploreTheCityListDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout etcDivider;

  private ViewExploreTheCityListDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout etcDivider) {
    this.rootView = rootView;
    this.etcDivider = etcDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreTheCityListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreTheCityListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the divider's own root as the return value; the parent is added
    // to only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_explore_the_city_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreTheCityListDividerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with null fields behind
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout etcDivider = (ConstraintLayout) rootView;

    // The one cast object is passed for both constructor arguments.
    return new ViewExploreTheCityListDividerBinding((ConstraintLayout) rootView, etcDivider);
  }
}
