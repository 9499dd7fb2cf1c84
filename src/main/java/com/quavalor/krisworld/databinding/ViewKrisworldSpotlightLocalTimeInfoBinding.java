/*
 * Binds the spotlight local-time panel, a ConstraintLayout of arrival and destination airport,
 * city and local-time labels with their LinearLayout containers. inflate inflates the layout and
 * passes the root to bind. bind resolves eleven required descendants in the order written,
 * stopping at the first one absent. When all are found, it casts the root and builds the holder.
 * Unlike the flight-info binding, no public field aliases the root; only getRoot exposes it. A
 * missing view produces a NullPointerException with its resource name.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ViewKrisworldSpotlightLocalTimeInfoBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind sets it to the cast root, and it is never a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView arrivalLocalAirportNameLabel;

  @NonNull
  public final AppCompatTextView arrivalLocalCityNameLabel;

  @NonNull
  public final AppCompatTextView arrivalLocalTimeLabel;

  @NonNull
  public final LinearLayout destinationArrivalLocalCityContainer;

  @NonNull
  public final LinearLayout destinationArrivalLocalTimeContainer;

  @NonNull
  public final LinearLayout destinationArrivalTimeLabelContainer;

  @NonNull
  public final AppCompatTextView destinationLocalAirportNameLabel;

  @NonNull
  public final AppCompatTextView destinationLocalCityNameLabel;

  @NonNull
  public final AppCompatTextView destinationLocalTime;

  @NonNull
  public final AppCompatTextView destinationLocalTimeLabel;

  @NonNull
  public final AppCompatTextView estimatedArrivalLocalTime;

  @NonNull
  public static ViewKrisworldSpotlightLocalTimeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrisworldSpotlightLocalTimeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment stays a separate step.
    View root = inflater.inflate(R.layout.view_krisworld_spotlight_local_time_info, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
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
   * Private; only bind calls it, after every lookup has succeeded, so all eleven view fields are
   * non-null.
   */
  private ViewKrisworldSpotlightLocalTimeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView arrivalLocalAirportNameLabel,
      @NonNull AppCompatTextView arrivalLocalCityNameLabel,
      @NonNull AppCompatTextView arrivalLocalTimeLabel,
      @NonNull LinearLayout destinationArrivalLocalCityContainer,
      @NonNull LinearLayout destinationArrivalLocalTimeContainer,
      @NonNull LinearLayout destinationArrivalTimeLabelContainer,
      @NonNull AppCompatTextView destinationLocalAirportNameLabel,
      @NonNull AppCompatTextView destinationLocalCityNameLabel,
      @NonNull AppCompatTextView destinationLocalTime,
      @NonNull AppCompatTextView destinationLocalTimeLabel,
      @NonNull AppCompatTextView estimatedArrivalLocalTime) {
    this.rootView = rootView;
    this.arrivalLocalAirportNameLabel = arrivalLocalAirportNameLabel;
    this.arrivalLocalCityNameLabel = arrivalLocalCityNameLabel;
    this.arrivalLocalTimeLabel = arrivalLocalTimeLabel;
    this.destinationArrivalLocalCityContainer = destinationArrivalLocalCityContainer;
    this.destinationArrivalLocalTimeContainer = destinationArrivalLocalTimeContainer;
    this.destinationArrivalTimeLabelContainer = destinationArrivalTimeLabelContainer;
    this.destinationLocalAirportNameLabel = destinationLocalAirportNameLabel;
    this.destinationLocalCityNameLabel = destinationLocalCityNameLabel;
    this.destinationLocalTime = destinationLocalTime;
    this.destinationLocalTimeLabel = destinationLocalTimeLabel;
    this.estimatedArrivalLocalTime = estimatedArrivalLocalTime;
  }

  @NonNull
  public static ViewKrisworldSpotlightLocalTimeInfoBinding bind(@NonNull View rootView) {
    int missingId;
    // Every failed check records its ID and breaks out; returning from inside the block is the
    // only success path.
    missing: {
      // Searches the root's descendants only. The generic result is cast to AppCompatTextView on
      // assignment, so a view of another class under this ID throws ClassCastException.
      final AppCompatTextView arrivalLocalAirportNameLabel = ViewBindings.findChildViewById(rootView, R.id.arrival_local_airport_name_label);
      if (arrivalLocalAirportNameLabel == null) {
        missingId = R.id.arrival_local_airport_name_label;
        break missing;
      }
      final AppCompatTextView arrivalLocalCityNameLabel = ViewBindings.findChildViewById(rootView, R.id.arrival_local_city_name_label);
      if (arrivalLocalCityNameLabel == null) {
        missingId = R.id.arrival_local_city_name_label;
        break missing;
      }
      final AppCompatTextView arrivalLocalTimeLabel = ViewBindings.findChildViewById(rootView, R.id.arrival_local_time_label);
      if (arrivalLocalTimeLabel == null) {
        missingId = R.id.arrival_local_time_label;
        break missing;
      }
      // The three containers are typed LinearLayout; a layout change to another view group must be
      // matched here and in the field.
      final LinearLayout destinationArrivalLocalCityContainer = ViewBindings.findChildViewById(rootView, R.id.destination_arrival_local_city_container);
      if (destinationArrivalLocalCityContainer == null) {
        missingId = R.id.destination_arrival_local_city_container;
        break missing;
      }
      final LinearLayout destinationArrivalLocalTimeContainer = ViewBindings.findChildViewById(rootView, R.id.destination_arrival_local_time_container);
      if (destinationArrivalLocalTimeContainer == null) {
        missingId = R.id.destination_arrival_local_time_container;
        break missing;
      }
      // The lookup order fixes which ID is reported: if this and any later view are both absent,
      // this one is named.
      final LinearLayout destinationArrivalTimeLabelContainer = ViewBindings.findChildViewById(rootView, R.id.destination_arrival_time_label_container);
      if (destinationArrivalTimeLabelContainer == null) {
        missingId = R.id.destination_arrival_time_label_container;
        break missing;
      }
      final AppCompatTextView destinationLocalAirportNameLabel = ViewBindings.findChildViewById(rootView, R.id.destination_local_airport_name_label);
      if (destinationLocalAirportNameLabel == null) {
        missingId = R.id.destination_local_airport_name_label;
        break missing;
      }
      final AppCompatTextView destinationLocalCityNameLabel = ViewBindings.findChildViewById(rootView, R.id.destination_local_city_name_label);
      if (destinationLocalCityNameLabel == null) {
        missingId = R.id.destination_local_city_name_label;
        break missing;
      }
      final AppCompatTextView destinationLocalTime = ViewBindings.findChildViewById(rootView, R.id.destination_local_time);
      if (destinationLocalTime == null) {
        missingId = R.id.destination_local_time;
        break missing;
      }
      final AppCompatTextView destinationLocalTimeLabel = ViewBindings.findChildViewById(rootView, R.id.destination_local_time_label);
      if (destinationLocalTimeLabel == null) {
        missingId = R.id.destination_local_time_label;
        break missing;
      }
      // Last check; the error names it only when the ten earlier views were present.
      final AppCompatTextView estimatedArrivalLocalTime = ViewBindings.findChildViewById(rootView, R.id.estimated_arrival_local_time);
      if (estimatedArrivalLocalTime == null) {
        missingId = R.id.estimated_arrival_local_time;
        break missing;
      }
      // The ConstraintLayout cast runs only after all lookups succeed, so a root of another type
      // fails here rather than in the missing-view path.
      return new ViewKrisworldSpotlightLocalTimeInfoBinding((ConstraintLayout) rootView,
          arrivalLocalAirportNameLabel, arrivalLocalCityNameLabel, arrivalLocalTimeLabel,
          destinationArrivalLocalCityContainer, destinationArrivalLocalTimeContainer,
          destinationArrivalTimeLabelContainer, destinationLocalAirportNameLabel,
          destinationLocalCityNameLabel, destinationLocalTime, destinationLocalTimeLabel,
          estimatedArrivalLocalTime);
    }
    // Example: with only destination_local_time absent, the message ends in
    // "package:id/destination_local_time".
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
