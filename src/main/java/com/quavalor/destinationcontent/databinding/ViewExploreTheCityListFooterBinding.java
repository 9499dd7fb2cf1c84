/*
 * Wraps the view_explore_the_city_list_footer layout, whose ConstraintLayout root is the whole
 * footer. bind casts the root once and stores it as both rootView and etcFooter. Nothing inside is
 * looked up by id, so the only failures are a null root or a root of another type.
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

public final class ViewExploreTheCityListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so the two are interchangeable.
   */
  @NonNull
  public final ConstraintLayout etcFooter;

  private ViewExploreTheCityListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout etcFooter) {
    this.rootView = rootView;
    this.etcFooter = etcFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreTheCityListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreTheCityListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so bind always receives the
    // footer root rather than the parent.
    View root = inflater.inflate(R.layout.view_explore_the_city_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreTheCityListFooterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose @NonNull
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout etcFooter = (ConstraintLayout) rootView;

    // The same object fills both fields.
    return new ViewExploreTheCityListFooterBinding((ConstraintLayout) rootView, etcFooter);
  }
}
