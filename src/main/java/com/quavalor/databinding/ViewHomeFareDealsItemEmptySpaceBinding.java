/*
 * Wraps a layout that has only a LinearLayout root and no child references, so bind has nothing to
 * look up and simply casts the root.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;

public final class ViewHomeFareDealsItemEmptySpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHomeFareDealsItemEmptySpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_fare_deals_item_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsItemEmptySpaceBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast below, since casting null succeeds,
    // and yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewHomeFareDealsItemEmptySpaceBinding((LinearLayout) rootView);
  }
}
