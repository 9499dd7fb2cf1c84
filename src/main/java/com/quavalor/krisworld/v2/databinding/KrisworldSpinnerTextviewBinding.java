/*
 * Binds the spinner label layout, whose root view is itself the label TextView, so nothing is
 * looked up by id. Both inflate overloads pass the new tree to bind, which casts the root, so
 * getRoot and spinnerLabel return the same TextView.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.krisworld.v2.R;

public final class KrisworldSpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerLabel;

  private KrisworldSpinnerTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerLabel) {
    this.rootView = rootView;
    this.spinnerLabel = spinnerLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView does the attaching, so the TextView rather
    // than the parent is what gets bound, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.krisworld_spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldSpinnerTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView spinnerLabel = (TextView) rootView;

    return new KrisworldSpinnerTextviewBinding((TextView) rootView, spinnerLabel);
  }
}
