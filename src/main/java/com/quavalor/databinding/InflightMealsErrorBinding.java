/*
 * Binds the inflight_meals_error layout, whose root LinearLayout is the only view exposed, without
 * any id lookup; inflate builds the layout, optionally attaches it and passes it to bind.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/**
 * Binding for inflight_meals_error, the meals screen's error message (its root is the container).
 */
public final class InflightMealsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: the constructor assigns the same object, so both names refer to one view.
   */
  @NonNull
  public final LinearLayout inflightMealsErrorContainer;

  private InflightMealsErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.inflightMealsErrorContainer = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflightMealsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflightMealsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.inflight_meals_error, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflightMealsErrorBinding bind(@NonNull View rootView) {
    // Only the cast can fail here: a root that is not a LinearLayout throws ClassCastException.
    return new InflightMealsErrorBinding((LinearLayout) rootView);
  }
}
