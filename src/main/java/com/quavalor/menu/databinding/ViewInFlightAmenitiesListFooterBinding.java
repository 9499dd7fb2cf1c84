/*
 * Wraps the inflated footer layout of the amenities list, which holds no child views, so the
 * binding carries only its root. Both inflate overloads load the layout and pass its root to bind,
 * which also serves a root that was inflated elsewhere.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.menu.R;

/**
* The root of this class is View */
@SuppressWarnings("all")
public final class ViewInFlightAmenitiesListFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewInFlightAmenitiesListFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightAmenitiesListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightAmenitiesListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_in_flight_amenities_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightAmenitiesListFooterBinding bind(@NonNull View rootView) {
    // A caller that ignores @NonNull gets a NullPointerException with the message "rootView" here
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInFlightAmenitiesListFooterBinding(rootView);
  }
}
