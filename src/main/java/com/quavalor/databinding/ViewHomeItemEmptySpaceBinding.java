/*
 * Binds a layout that has a LinearLayout root and no referenced children, so the binding holds
 * only the root.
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

public final class ViewHomeItemEmptySpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHomeItemEmptySpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_home_item_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeItemEmptySpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. It turns a null argument into a
    // NullPointerException labelled rootView, since casting null would otherwise succeed and build
    // a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHomeItemEmptySpaceBinding((LinearLayout) rootView);
  }
}
