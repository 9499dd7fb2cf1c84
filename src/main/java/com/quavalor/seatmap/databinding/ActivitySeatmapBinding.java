/*
 * Loads the activity_seatmap layout and holds its root FrameLayout. inflate reads the layout
 * without attaching it, adds it to a parent if asked, then hands it to bind. bind casts that root
 * and stores it as both rootView and seatSelectionContainer, so the binding holds one view under
 * two names.
 */
package com.quavalor.seatmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.seatmap.R;

public final class ActivitySeatmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout seatSelectionContainer;

  @NonNull
  public static ActivitySeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps one path into bind. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_seatmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatmapBinding bind(@NonNull View rootView) {
    // No id lookup happens here that could fail. Without this check a null would pass the cast and
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout seatSelectionContainer = (FrameLayout) rootView;

    return new ActivitySeatmapBinding(seatSelectionContainer, seatSelectionContainer);
  }

  private ActivitySeatmapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout seatSelectionContainer) {
    this.rootView = rootView;
    this.seatSelectionContainer = seatSelectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
