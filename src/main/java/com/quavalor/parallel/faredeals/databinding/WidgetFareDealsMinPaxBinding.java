/*
 * Binds a layout whose root is itself the only view of interest, a single image. The root and
 * faredealsFareListingMinimumPaxIcon both refer to that same ImageView, so bind needs no child
 * lookup and cannot report a missing id.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.faredeals.R;

public final class WidgetFareDealsMinPaxBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView faredealsFareListingMinimumPaxIcon;

  private WidgetFareDealsMinPaxBinding(@NonNull ImageView rootView,
      @NonNull ImageView faredealsFareListingMinimumPaxIcon) {
    this.rootView = rootView;
    this.faredealsFareListingMinimumPaxIcon = faredealsFareListingMinimumPaxIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFareDealsMinPaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFareDealsMinPaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the image itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.widget_fare_deals_min_pax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFareDealsMinPaxBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView faredealsFareListingMinimumPaxIcon = (ImageView) rootView;

    return new WidgetFareDealsMinPaxBinding((ImageView) rootView,
        faredealsFareListingMinimumPaxIcon);
  }
}
