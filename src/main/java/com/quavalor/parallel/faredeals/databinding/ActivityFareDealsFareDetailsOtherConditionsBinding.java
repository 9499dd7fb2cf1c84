/*
 * Binds the other-conditions layout's label and its inner LinearLayout to final fields. inflate
 * reads R.layout.activity_fare_deals_fare_details_other_conditions and passes the tree to bind.
 * bind looks up both ids in order and throws on the first absent one. Otherwise it builds the
 * instance with the root cast to LinearLayout.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.faredeals.R;

public final class ActivityFareDealsFareDetailsOtherConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fareDealsFareDetailsOtherConditionsLabel;

  @NonNull
  public final LinearLayout fareDealsFareDetailsOtherConditionsLayout;

  private ActivityFareDealsFareDetailsOtherConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fareDealsFareDetailsOtherConditionsLabel,
      @NonNull LinearLayout fareDealsFareDetailsOtherConditionsLayout) {
    this.rootView = rootView;
    this.fareDealsFareDetailsOtherConditionsLabel = fareDealsFareDetailsOtherConditionsLabel;
    this.fareDealsFareDetailsOtherConditionsLayout = fareDealsFareDetailsOtherConditionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFareDealsFareDetailsOtherConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFareDealsFareDetailsOtherConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; any attach is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_fare_deals_fare_details_other_conditions, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFareDealsFareDetailsOtherConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The label is checked first, so if both views are absent the error names the label's id.
    missingId: {
      id = R.id.fareDealsFareDetailsOtherConditionsLabel;
      TextView fareDealsFareDetailsOtherConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsOtherConditionsLabel == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsOtherConditionsLayout;
      LinearLayout fareDealsFareDetailsOtherConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsOtherConditionsLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFareDealsFareDetailsOtherConditionsBinding((LinearLayout) rootView,
          fareDealsFareDetailsOtherConditionsLabel, fareDealsFareDetailsOtherConditionsLayout);
    }
    // Example: if the label is found but the inner layout is not, id is
    // R.id.fareDealsFareDetailsOtherConditionsLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
