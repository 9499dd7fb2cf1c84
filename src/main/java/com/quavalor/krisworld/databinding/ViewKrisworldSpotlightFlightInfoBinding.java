/*
 * Binds the spotlight flight-info panel, a ConstraintLayout of airport, city and time labels
 * grouped in linear and relative containers. inflate inflates the layout and passes the root to
 * bind. bind resolves twelve required descendants in the order written, stopping at the first one
 * absent. When all are present, the cast root is stored twice, as rootView and as
 * spotlightFlightInfoContainer, and the holder is built through the private constructor. A missing
 * view ends in a NullPointerException carrying its resource name. The holder only stores
 * references; setting text or visibility is left to callers.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ViewKrisworldSpotlightFlightInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as spotlightFlightInfoContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView arrivalAirportNameLabel;

  @NonNull
  public final AppCompatTextView arrivalCityNameLabel;

  @NonNull
  public final AppCompatTextView destinationAirportNameLabel;

  @NonNull
  public final LinearLayout destinationArrivalCityNameContainer;

  @NonNull
  public final LinearLayout destinationArrivalTimeContainer;

  @NonNull
  public final AppCompatTextView destinationCityNameLabel;

  @NonNull
  public final AppCompatTextView destinationTime;

  @NonNull
  public final LinearLayout destinationTimeArrivalLabelContainer;

  @NonNull
  public final AppCompatTextView destinationTimeLabel;

  @NonNull
  public final AppCompatTextView estimatedArrivalLabel;

  @NonNull
  public final AppCompatTextView estimatedArrivalTime;

  @NonNull
  public final RelativeLayout flightInfoContainer;

  /**
   * Not looked up by ID: bind fills it with the root itself, so code using it acts on the whole
   * panel.
   */
  @NonNull
  public final ConstraintLayout spotlightFlightInfoContainer;

  @NonNull
  public static ViewKrisworldSpotlightFlightInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrisworldSpotlightFlightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent type build the root's layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.view_krisworld_spotlight_flight_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; that case needs a non-null parent or it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only path, and it never passes null for any argument.
   */
  private ViewKrisworldSpotlightFlightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView arrivalAirportNameLabel,
      @NonNull AppCompatTextView arrivalCityNameLabel,
      @NonNull AppCompatTextView destinationAirportNameLabel,
      @NonNull LinearLayout destinationArrivalCityNameContainer,
      @NonNull LinearLayout destinationArrivalTimeContainer,
      @NonNull AppCompatTextView destinationCityNameLabel,
      @NonNull AppCompatTextView destinationTime,
      @NonNull LinearLayout destinationTimeArrivalLabelContainer,
      @NonNull AppCompatTextView destinationTimeLabel,
      @NonNull AppCompatTextView estimatedArrivalLabel,
      @NonNull AppCompatTextView estimatedArrivalTime,
      @NonNull RelativeLayout flightInfoContainer,
      @NonNull ConstraintLayout spotlightFlightInfoContainer) {
    this.rootView = rootView;
    this.arrivalAirportNameLabel = arrivalAirportNameLabel;
    this.arrivalCityNameLabel = arrivalCityNameLabel;
    this.destinationAirportNameLabel = destinationAirportNameLabel;
    this.destinationArrivalCityNameContainer = destinationArrivalCityNameContainer;
    this.destinationArrivalTimeContainer = destinationArrivalTimeContainer;
    this.destinationCityNameLabel = destinationCityNameLabel;
    this.destinationTime = destinationTime;
    this.destinationTimeArrivalLabelContainer = destinationTimeArrivalLabelContainer;
    this.destinationTimeLabel = destinationTimeLabel;
    this.estimatedArrivalLabel = estimatedArrivalLabel;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.flightInfoContainer = flightInfoContainer;
    this.spotlightFlightInfoContainer = spotlightFlightInfoContainer;
  }

  @NonNull
  public static ViewKrisworldSpotlightFlightInfoBinding bind(@NonNull View rootView) {
    int missingId;
    // Each of the twelve checks records its ID and breaks out on null; falling out of the block
    // always means a view was missing, so the throw after it is the sole failure path.
    missing: {
      // findChildViewById searches the root's descendants, not the root. The generic result is
      // cast on assignment, so a view with this ID of another class throws ClassCastException.
      final AppCompatTextView arrivalAirportNameLabel = ViewBindings.findChildViewById(rootView, R.id.arrival_airport_name_label);
      if (arrivalAirportNameLabel == null) {
        missingId = R.id.arrival_airport_name_label;
        break missing;
      }
      final AppCompatTextView arrivalCityNameLabel = ViewBindings.findChildViewById(rootView, R.id.arrival_city_name_label);
      if (arrivalCityNameLabel == null) {
        missingId = R.id.arrival_city_name_label;
        break missing;
      }
      final AppCompatTextView destinationAirportNameLabel = ViewBindings.findChildViewById(rootView, R.id.destination_airport_name_label);
      if (destinationAirportNameLabel == null) {
        missingId = R.id.destination_airport_name_label;
        break missing;
      }
      // Containers are typed LinearLayout; changing their tag in the layout requires changing this
      // type and the field together.
      final LinearLayout destinationArrivalCityNameContainer = ViewBindings.findChildViewById(rootView, R.id.destination_arrival_city_name_container);
      if (destinationArrivalCityNameContainer == null) {
        missingId = R.id.destination_arrival_city_name_container;
        break missing;
      }
      final LinearLayout destinationArrivalTimeContainer = ViewBindings.findChildViewById(rootView, R.id.destination_arrival_time_container);
      if (destinationArrivalTimeContainer == null) {
        missingId = R.id.destination_arrival_time_container;
        break missing;
      }
      final AppCompatTextView destinationCityNameLabel = ViewBindings.findChildViewById(rootView, R.id.destination_city_name_label);
      if (destinationCityNameLabel == null) {
        missingId = R.id.destination_city_name_label;
        break missing;
      }
      final AppCompatTextView destinationTime = ViewBindings.findChildViewById(rootView, R.id.destination_time);
      if (destinationTime == null) {
        missingId = R.id.destination_time;
        break missing;
      }
      final LinearLayout destinationTimeArrivalLabelContainer = ViewBindings.findChildViewById(rootView, R.id.destination_time_arrival_label_container);
      if (destinationTimeArrivalLabelContainer == null) {
        missingId = R.id.destination_time_arrival_label_container;
        break missing;
      }
      final AppCompatTextView destinationTimeLabel = ViewBindings.findChildViewById(rootView, R.id.destination_time_label);
      if (destinationTimeLabel == null) {
        missingId = R.id.destination_time_label;
        break missing;
      }
      final AppCompatTextView estimatedArrivalLabel = ViewBindings.findChildViewById(rootView, R.id.estimated_arrival_label);
      if (estimatedArrivalLabel == null) {
        missingId = R.id.estimated_arrival_label;
        break missing;
      }
      final AppCompatTextView estimatedArrivalTime = ViewBindings.findChildViewById(rootView, R.id.estimated_arrival_time);
      if (estimatedArrivalTime == null) {
        missingId = R.id.estimated_arrival_time;
        break missing;
      }
      // Last lookup; the error names it only if all eleven earlier views were found.
      final RelativeLayout flightInfoContainer = ViewBindings.findChildViewById(rootView, R.id.flight_info_container);
      if (flightInfoContainer == null) {
        missingId = R.id.flight_info_container;
        break missing;
      }
      // Cast after all lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      final ConstraintLayout spotlightFlightInfoContainer = (ConstraintLayout) rootView;
      return new ViewKrisworldSpotlightFlightInfoBinding((ConstraintLayout) rootView,
          arrivalAirportNameLabel, arrivalCityNameLabel, destinationAirportNameLabel,
          destinationArrivalCityNameContainer, destinationArrivalTimeContainer,
          destinationCityNameLabel, destinationTime, destinationTimeArrivalLabelContainer,
          destinationTimeLabel, estimatedArrivalLabel, estimatedArrivalTime, flightInfoContainer,
          spotlightFlightInfoContainer);
    }
    // Example: if only flight_info_container is absent, missingId holds that ID and the message
    // reads "Missing required view with ID: package:id/flight_info_container".
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
