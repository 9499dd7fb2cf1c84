/*
 * Binds the menu-list footer, a layout whose only bound view is its ConstraintLayout root, so bind
 * needs no child lookups and never reports a missing id.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalor.menu.R;

public final class ViewInflightMenuListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout viewInFlightMenuFooter;

  private ViewInflightMenuListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewInFlightMenuFooter) {
    this.rootView = rootView;
    this.viewInFlightMenuFooter = viewInFlightMenuFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightMenuListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightMenuListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the footer layout itself, which bind expects; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_inflight_menu_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightMenuListFooterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into an NPE named after the parameter instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    ConstraintLayout viewInFlightMenuFooter = (ConstraintLayout) rootView;

    return new ViewInflightMenuListFooterBinding((ConstraintLayout) rootView,
        viewInFlightMenuFooter);
  }
}
