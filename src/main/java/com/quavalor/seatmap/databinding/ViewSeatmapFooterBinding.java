/*
 * Wraps the inflated seat map footer layout, whose root is a FrameLayout, and hands callers that
 * typed root through getRoot; inflate builds the view and passes it to bind, which only casts the
 * root.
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

/**
 * Holds the root of the seat map's footer row layout, which has no children the code looks up.
 */
public final class ViewSeatmapFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSeatmapFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatmapFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_seatmap_footer, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatmapFooterBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewSeatmapFooterBinding((FrameLayout) rootView);
  }
}
