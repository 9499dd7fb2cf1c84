/*
 * Binds a layout whose root is itself a TextView, so the holder exposes that one view twice: as
 * rootView and as spinnerLabel. inflate inflates the layout and calls bind, which does no child
 * lookups and only casts the root.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.krisworld.R;

public final class ViewKrisworldSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public static ViewKrisworldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrisworldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params; the explicit addView runs only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_krisworld_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ViewKrisworldSpinnerBinding(@NonNull TextView rootView, @NonNull TextView spinnerLabel) {
    this.rootView = rootView;
    this.spinnerLabel = spinnerLabel;
  }

  @NonNull
  public static ViewKrisworldSpinnerBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is the only guard that fails fast on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this same TextView; a non-TextView root throws ClassCastException here.
    TextView spinnerLabel = (TextView) rootView;

    return new ViewKrisworldSpinnerBinding((TextView) rootView, spinnerLabel);
  }
}
