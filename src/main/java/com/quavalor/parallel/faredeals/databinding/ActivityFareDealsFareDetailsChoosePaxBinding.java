/*
 * Binds the passenger-choice layout's two views, a next button and a passenger count widget, to
 * final fields. inflate reads R.layout.activity_fare_deals_fare_details_choose_pax and hands the
 * tree to bind. bind checks both ids in order, then builds the instance with the root cast to
 * LinearLayout, or throws naming the first absent id.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;
import com.quavalor.parallel.faredeals.R;

public final class ActivityFareDealsFareDetailsChoosePaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fareDealsFareDetailsChoosePaxNextButton;

  @NonNull
  public final PassengerCountWidget fareDealsFareDetailsPassengerCountSelector;

  private ActivityFareDealsFareDetailsChoosePaxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fareDealsFareDetailsChoosePaxNextButton,
      @NonNull PassengerCountWidget fareDealsFareDetailsPassengerCountSelector) {
    this.rootView = rootView;
    this.fareDealsFareDetailsChoosePaxNextButton = fareDealsFareDetailsChoosePaxNextButton;
    this.fareDealsFareDetailsPassengerCountSelector = fareDealsFareDetailsPassengerCountSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFareDealsFareDetailsChoosePaxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFareDealsFareDetailsChoosePaxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_fare_deals_fare_details_choose_pax, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFareDealsFareDetailsChoosePaxBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the widget, so if both are absent the message names the button.
    missingId: {
      id = R.id.fare_deals_fare_details_choose_pax_next_button;
      AppCompatButton fareDealsFareDetailsChoosePaxNextButton = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsChoosePaxNextButton == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsPassengerCountSelector;
      PassengerCountWidget fareDealsFareDetailsPassengerCountSelector = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsPassengerCountSelector == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFareDealsFareDetailsChoosePaxBinding((LinearLayout) rootView,
          fareDealsFareDetailsChoosePaxNextButton, fareDealsFareDetailsPassengerCountSelector);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
