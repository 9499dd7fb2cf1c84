/*
 * Wraps a layout whose root is a FrameLayout with no bound children, so the binding holds only
 * that root.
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
 * A view binding representing a layout {@link R.layout#activity_mb_seatview}.
 */
public final class ActivityMbSeatviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMbSeatviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSeatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSeatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's LayoutParams. addView below attaches on
    // request and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_mb_seatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSeatviewBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the only case caught here, and the
    // message is just the parameter name. A root that is not a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMbSeatviewBinding((FrameLayout) rootView);
  }
}
