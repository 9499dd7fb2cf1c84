/*
 * Binds a layout whose root is a single TextView with no child views, so the binding holds only
 * that root.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.R;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewTabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the TextView layout params suited to
    // parent. The view is added only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // named exception instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTabBinding((TextView) rootView);
  }
}
