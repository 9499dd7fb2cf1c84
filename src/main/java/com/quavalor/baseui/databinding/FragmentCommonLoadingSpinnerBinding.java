/*
 * Binds a layout whose only referenced view is its LinearLayout root. The binding holds no child
 * fields, bind performs no lookups, and both inflate methods end in bind.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.R;

public final class FragmentCommonLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCommonLoadingSpinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_common_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonLoadingSpinnerBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not stop a null arriving at runtime.
    // The cast below also needs the root to be a LinearLayout, or it throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCommonLoadingSpinnerBinding((LinearLayout) rootView);
  }
}
