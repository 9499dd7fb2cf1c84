/*
 * Wraps the orb_compare_award_conditions_footer layout by its root only. No child view is looked
 * up, so binding succeeds for any LinearLayout root; inflate builds the layout and hands its root
 * to bind.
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

/**
 * Binding for orb_compare_award_conditions_footer, the footer row of the award conditions
 * comparison; it holds no view that the code reads.
 */
public final class OrbCompareAwardConditionsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrbCompareAwardConditionsFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrbCompareAwardConditionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrbCompareAwardConditionsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the footer root for bind to cast.
    View root = inflater.inflate(R.layout.orb_compare_award_conditions_footer, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrbCompareAwardConditionsFooterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException with message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new OrbCompareAwardConditionsFooterBinding((LinearLayout) rootView);
  }
}
