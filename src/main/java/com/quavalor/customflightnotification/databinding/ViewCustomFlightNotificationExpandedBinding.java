/*
 * Wraps the expanded flight-notification layout in a typed holder for its fifteen child views:
 * flight number, status text and icon, origin and destination codes, departure and arrival date,
 * time, terminal and updated fields, a divider and a progress frame. The inflate overloads load
 * the layout and always finish in bind. bind resolves each child by id, one after another, and
 * stops at the first one missing. Because it throws instead of returning a partial binding, code
 * that holds an instance can use every field without null checks. The root view has to be a
 * LinearLayout.
 */
package com.quavalor.customflightnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.customflightnotification.R;

/**
 * Instances come only from bind, so all sixteen final references are set once, together, and are
 * never null afterwards.
 */
public final class ViewCustomFlightNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedFlightNotificationDivider;

  @NonNull
  public final TextView expandedFlightNotificationStatus;

  @NonNull
  public final TextView expandedViewArrivalDate;

  @NonNull
  public final TextView expandedViewArrivalTerminal;

  @NonNull
  public final TextView expandedViewArrivalTime;

  @NonNull
  public final TextView expandedViewArrivalUpdated;

  @NonNull
  public final TextView expandedViewDepartureDate;

  @NonNull
  public final TextView expandedViewDepartureTerminal;

  @NonNull
  public final TextView expandedViewDepartureTime;

  @NonNull
  public final TextView expandedViewDepartureUpdated;

  @NonNull
  public final TextView expandedViewDestinationAirportCode;

  @NonNull
  public final TextView expandedViewFlightNumber;

  /**
   * The status icon is the only ImageView here, and the progress view is a FrameLayout, so a
   * layout change to another widget type for either id fails when bind assigns the found view.
   */
  @NonNull
  public final ImageView expandedViewFlightStatusIcon;

  @NonNull
  public final TextView expandedViewOriginAirportCode;

  /**
   * Typed as FrameLayout, so bind's generic lookup casts the found view to that class.
   */
  @NonNull
  public final FrameLayout expandedViewProgressView;

  @NonNull
  public static ViewCustomFlightNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut for a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomFlightNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is controlled by the flag below, so a
    // view is never added twice.
    View root = inflater.inflate(R.layout.view_custom_flight_notification_expanded, parent, false);
    // If attachToParent is true, parent cannot be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the view checks, so an inflated layout that lacks a required id throws here
    // before any binding is returned.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  private ViewCustomFlightNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedFlightNotificationDivider,
      @NonNull TextView expandedFlightNotificationStatus,
      @NonNull TextView expandedViewArrivalDate,
      @NonNull TextView expandedViewArrivalTerminal, @NonNull TextView expandedViewArrivalTime,
      @NonNull TextView expandedViewArrivalUpdated,
      @NonNull TextView expandedViewDepartureDate,
      @NonNull TextView expandedViewDepartureTerminal,
      @NonNull TextView expandedViewDepartureTime,
      @NonNull TextView expandedViewDepartureUpdated,
      @NonNull TextView expandedViewDestinationAirportCode,
      @NonNull TextView expandedViewFlightNumber,
      @NonNull ImageView expandedViewFlightStatusIcon,
      @NonNull TextView expandedViewOriginAirportCode,
      @NonNull FrameLayout expandedViewProgressView) {
    this.rootView = rootView;
    this.expandedFlightNotificationDivider = expandedFlightNotificationDivider;
    this.expandedFlightNotificationStatus = expandedFlightNotificationStatus;
    this.expandedViewArrivalDate = expandedViewArrivalDate;
    this.expandedViewArrivalTerminal = expandedViewArrivalTerminal;
    this.expandedViewArrivalTime = expandedViewArrivalTime;
    this.expandedViewArrivalUpdated = expandedViewArrivalUpdated;
    this.expandedViewDepartureDate = expandedViewDepartureDate;
    this.expandedViewDepartureTerminal = expandedViewDepartureTerminal;
    this.expandedViewDepartureTime = expandedViewDepartureTime;
    this.expandedViewDepartureUpdated = expandedViewDepartureUpdated;
    this.expandedViewDestinationAirportCode = expandedViewDestinationAirportCode;
    this.expandedViewFlightNumber = expandedViewFlightNumber;
    this.expandedViewFlightStatusIcon = expandedViewFlightStatusIcon;
    this.expandedViewOriginAirportCode = expandedViewOriginAirportCode;
    this.expandedViewProgressView = expandedViewProgressView;
  }

  @NonNull
  public static ViewCustomFlightNotificationExpandedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Fifteen lookups follow in a fixed order, each one breaking to the error path on null. Only
    // the first absent view is ever reported, even if several are missing.
    missingId: {
      id = R.id.expandedFlightNotificationDivider;
      // findChildViewById looks only below rootView and returns null, not an exception, when
      // nothing matches.
      TextView expandedFlightNotificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandedFlightNotificationDivider == null) {
        break missingId;
      }

      id = R.id.expandedFlightNotificationStatus;
      TextView expandedFlightNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (expandedFlightNotificationStatus == null) {
        break missingId;
      }

      id = R.id.expandedViewArrivalDate;
      TextView expandedViewArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewArrivalDate == null) {
        break missingId;
      }

      id = R.id.expandedViewArrivalTerminal;
      TextView expandedViewArrivalTerminal = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewArrivalTerminal == null) {
        break missingId;
      }

      id = R.id.expandedViewArrivalTime;
      TextView expandedViewArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewArrivalTime == null) {
        break missingId;
      }

      id = R.id.expandedViewArrivalUpdated;
      TextView expandedViewArrivalUpdated = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewArrivalUpdated == null) {
        break missingId;
      }

      id = R.id.expandedViewDepartureDate;
      TextView expandedViewDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewDepartureDate == null) {
        break missingId;
      }

      id = R.id.expandedViewDepartureTerminal;
      TextView expandedViewDepartureTerminal = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewDepartureTerminal == null) {
        break missingId;
      }

      id = R.id.expandedViewDepartureTime;
      TextView expandedViewDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewDepartureTime == null) {
        break missingId;
      }

      id = R.id.expandedViewDepartureUpdated;
      TextView expandedViewDepartureUpdated = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewDepartureUpdated == null) {
        break missingId;
      }

      id = R.id.expandedViewDestinationAirportCode;
      TextView expandedViewDestinationAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewDestinationAirportCode == null) {
        break missingId;
      }

      id = R.id.expandedViewFlightNumber;
      TextView expandedViewFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewFlightNumber == null) {
        break missingId;
      }

      // The found view is assigned to an ImageView, so a view of an incompatible class under this
      // id fails with ClassCastException, not the missing-view message.
      id = R.id.expandedViewFlightStatusIcon;
      ImageView expandedViewFlightStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewFlightStatusIcon == null) {
        break missingId;
      }

      id = R.id.expandedViewOriginAirportCode;
      TextView expandedViewOriginAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewOriginAirportCode == null) {
        break missingId;
      }

      id = R.id.expandedViewProgressView;
      // The last lookup. Passing it means the whole set is present and construction can go ahead.
      FrameLayout expandedViewProgressView = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewProgressView == null) {
        break missingId;
      }

      // The (LinearLayout) cast is checked only here, after all children were found, so a root of
      // the wrong type fails with ClassCastException instead of the missing-view message.
      return new ViewCustomFlightNotificationExpandedBinding((LinearLayout) rootView,
          expandedFlightNotificationDivider, expandedFlightNotificationStatus,
          expandedViewArrivalDate, expandedViewArrivalTerminal, expandedViewArrivalTime,
          expandedViewArrivalUpdated, expandedViewDepartureDate, expandedViewDepartureTerminal,
          expandedViewDepartureTime, expandedViewDepartureUpdated,
          expandedViewDestinationAirportCode, expandedViewFlightNumber,
          expandedViewFlightStatusIcon, expandedViewOriginAirportCode, expandedViewProgressView);
    }
    // Reached only by a break, when id holds the failed lookup. For example, if only
    // expandedViewArrivalTime is absent, the date and terminal were already found and the message
    // names the arrival time's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
