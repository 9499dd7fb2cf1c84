/*
 * Binds a footer layout whose root is a FrameLayout, exposed both through getRoot and as
 * bestFareDisclaimer; bind only checks for null and casts.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.faredeals.R;

public final class ViewBestFareFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite sharing its name with ViewBestFareDisclaimerBinding's field, this is the FrameLayout
   * root itself, not a TextView.
   */
  @NonNull
  public final FrameLayout bestFareDisclaimer;

  private ViewBestFareFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bestFareDisclaimer) {
    this.rootView = rootView;
    this.bestFareDisclaimer = bestFareDisclaimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBestFareFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBestFareFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_best_fare_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBestFareFooterBinding bind(@NonNull View rootView) {
    // Explicit because the annotation does not stop a null at runtime; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another layout type throws ClassCastException; no child IDs are looked up.
    FrameLayout bestFareDisclaimer = (FrameLayout) rootView;

    return new ViewBestFareFooterBinding((FrameLayout) rootView, bestFareDisclaimer);
  }
}
