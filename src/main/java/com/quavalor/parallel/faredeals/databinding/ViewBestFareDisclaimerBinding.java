/*
 * Binds a layout that is a single TextView, so the root and bestFareDisclaimer are the same view
 * and no child lookup is needed; inflate creates it and bind wraps it.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.faredeals.R;

public final class ViewBestFareDisclaimerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bestFareDisclaimer;

  private ViewBestFareDisclaimerBinding(@NonNull TextView rootView,
      @NonNull TextView bestFareDisclaimer) {
    this.rootView = rootView;
    this.bestFareDisclaimer = bestFareDisclaimer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBestFareDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBestFareDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached with the parent used only for layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_best_fare_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBestFareDisclaimerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check is what makes a null root fail, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView bestFareDisclaimer = (TextView) rootView;

    return new ViewBestFareDisclaimerBinding((TextView) rootView, bestFareDisclaimer);
  }
}
