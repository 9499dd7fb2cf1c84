/*
 * Gives typed access to the root FrameLayout of the seat selection divider layout, which has no
 * bound child views. Both inflate overloads end in bind, so every instance comes from a view that
 * bind has checked for null and cast.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_divider}.
 */
public final class ViewMbSeatSelectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewMbSeatSelectionDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent supply layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionDividerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null view is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMbSeatSelectionDividerBinding((FrameLayout) rootView);
  }
}
