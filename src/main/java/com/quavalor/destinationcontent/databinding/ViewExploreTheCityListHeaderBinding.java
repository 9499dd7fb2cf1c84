/*
 * Wraps the view_explore_the_city_list_header layout, whose ConstraintLayout root is the whole
 * header. bind casts the root and stores it as both rootView and etcHeader, with no id lookups.
 * bind throws only on a null root, or with a ClassCastException on a root of another type.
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

public final class ViewExploreTheCityListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout etcHeader;

  private ViewExploreTheCityListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout etcHeader) {
    this.rootView = rootView;
    this.etcHeader = etcHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreTheCityListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreTheCityListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the header root as the result of inflate; attaching to the parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.view_explore_the_city_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreTheCityListHeaderBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently, so it is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout etcHeader = (ConstraintLayout) rootView;

    // One object fills both fields, since the header root is the bound view.
    return new ViewExploreTheCityListHeaderBinding((ConstraintLayout) rootView, etcHeader);
  }
}
