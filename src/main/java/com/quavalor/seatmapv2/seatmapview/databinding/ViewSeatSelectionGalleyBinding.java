/*
 * Wraps the view_seat_selection_galley layout. Its root FrameLayout is the only view this binding
 * exposes, and since no children are looked up, bind cannot fail on a missing ID.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_galley}.
 */
public final class ViewSeatSelectionGalleyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSeatSelectionGalleyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionGalleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionGalleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_seat_selection_galley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is only checked for null and cast, so any FrameLayout is accepted whatever children
   * it has.
   */
  @NonNull
  public static ViewSeatSelectionGalleyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and a null would pass the cast
    // unchanged; this check rejects it instead of storing null as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new ViewSeatSelectionGalleyBinding((FrameLayout) rootView);
  }
}
