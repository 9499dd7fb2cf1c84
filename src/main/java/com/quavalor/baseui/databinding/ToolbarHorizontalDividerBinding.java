/*
 * Holds the root of a toolbar divider layout that has no child views to look up. inflate builds
 * the view and optionally adds it to a parent. bind only rejects a null view and wraps it.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.R;

public final class ToolbarHorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolbarHorizontalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view as the returned root; the parent, if any, only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.toolbar_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHorizontalDividerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since the layout declares no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarHorizontalDividerBinding(rootView);
  }
}
