/*
 * Gives typed access to the eleven required child views of the widget_flight_info_orb layout,
 * including two custom widgets from the flight card package, under a LinearLayout root. Callers
 * obtain an instance through inflate, which creates the tree from the layout and then delegates to
 * bind, or by calling bind on a view already built from that layout. bind resolves each child by
 * ID in field order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first missing ID.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.orb.flightcard.OrbFlightNumbersWidget;
import com.quavalor.orb.flightcard.OrbFlightStopsWidget;

/**
 * Holds no logic beyond lookup; all fields are final and assigned once, so the binding stays tied
 * to the view tree it was created from.
 */
public final class WidgetFlightInfoOrbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightInfoArrivalDate;

  @NonNull
  public final TextView flightInfoArrivalDay;

  @NonNull
  public final TextView flightInfoArrivalTime;

  @NonNull
  public final TextView flightInfoDepartureDate;

  @NonNull
  public final TextView flightInfoDepartureDay;

  @NonNull
  public final TextView flightInfoDepartureTime;

  /**
   * Like the other typed fields, the value comes from a generic lookup assigned to this type, so a
   * different view class under this ID raises ClassCastException in bind.
   */
  @NonNull
  public final OrbFlightNumbersWidget flightInfoFlightNumbers;

  @NonNull
  public final TextView flightInfoMixedCabinClasses;

  @NonNull
  public final TextView flightInfoStopType;

  @NonNull
  public final OrbFlightStopsWidget flightInfoStops;

  @NonNull
  public final TextView flightInfoStopsDuration;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null.
   */
  private WidgetFlightInfoOrbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightInfoArrivalDate, @NonNull TextView flightInfoArrivalDay,
      @NonNull TextView flightInfoArrivalTime, @NonNull TextView flightInfoDepartureDate,
      @NonNull TextView flightInfoDepartureDay, @NonNull TextView flightInfoDepartureTime,
      @NonNull OrbFlightNumbersWidget flightInfoFlightNumbers,
      @NonNull TextView flightInfoMixedCabinClasses, @NonNull TextView flightInfoStopType,
      @NonNull OrbFlightStopsWidget flightInfoStops, @NonNull TextView flightInfoStopsDuration) {
    this.rootView = rootView;
    this.flightInfoArrivalDate = flightInfoArrivalDate;
    this.flightInfoArrivalDay = flightInfoArrivalDay;
    this.flightInfoArrivalTime = flightInfoArrivalTime;
    this.flightInfoDepartureDate = flightInfoDepartureDate;
    this.flightInfoDepartureDay = flightInfoDepartureDay;
    this.flightInfoDepartureTime = flightInfoDepartureTime;
    this.flightInfoFlightNumbers = flightInfoFlightNumbers;
    this.flightInfoMixedCabinClasses = flightInfoMixedCabinClasses;
    this.flightInfoStopType = flightInfoStopType;
    this.flightInfoStops = flightInfoStops;
    this.flightInfoStopsDuration = flightInfoStopsDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlightInfoOrbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlightInfoOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater create matching layout params, while false keeps the
    // returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.widget_flight_info_orb, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlightInfoOrbBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block with id set to the failing ID; only a full set of
    // views reaches the return inside it.
    missingId: {
      // Order matters only for reporting: with flightInfoArrivalTime and flightInfoStops both
      // absent, the exception names flightInfoArrivalTime.
      id = R.id.flightInfoArrivalDate;
      TextView flightInfoArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoArrivalDate == null) {
        break missingId;
      }

      id = R.id.flightInfoArrivalDay;
      TextView flightInfoArrivalDay = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoArrivalDay == null) {
        break missingId;
      }

      id = R.id.flightInfoArrivalTime;
      TextView flightInfoArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoArrivalTime == null) {
        break missingId;
      }

      id = R.id.flightInfoDepartureDate;
      TextView flightInfoDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoDepartureDate == null) {
        break missingId;
      }

      id = R.id.flightInfoDepartureDay;
      TextView flightInfoDepartureDay = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoDepartureDay == null) {
        break missingId;
      }

      id = R.id.flightInfoDepartureTime;
      TextView flightInfoDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoDepartureTime == null) {
        break missingId;
      }

      id = R.id.flightInfoFlightNumbers;
      OrbFlightNumbersWidget flightInfoFlightNumbers = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoFlightNumbers == null) {
        break missingId;
      }

      id = R.id.flightInfoMixedCabinClasses;
      TextView flightInfoMixedCabinClasses = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoMixedCabinClasses == null) {
        break missingId;
      }

      id = R.id.flightInfoStopType;
      TextView flightInfoStopType = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoStopType == null) {
        break missingId;
      }

      id = R.id.flightInfoStops;
      OrbFlightStopsWidget flightInfoStops = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoStops == null) {
        break missingId;
      }

      id = R.id.flightInfoStopsDuration;
      TextView flightInfoStopsDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoStopsDuration == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only once all
      // eleven children have been found.
      return new WidgetFlightInfoOrbBinding((LinearLayout) rootView, flightInfoArrivalDate,
          flightInfoArrivalDay, flightInfoArrivalTime, flightInfoDepartureDate,
          flightInfoDepartureDay, flightInfoDepartureTime, flightInfoFlightNumbers,
          flightInfoMixedCabinClasses, flightInfoStopType, flightInfoStops, flightInfoStopsDuration);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
