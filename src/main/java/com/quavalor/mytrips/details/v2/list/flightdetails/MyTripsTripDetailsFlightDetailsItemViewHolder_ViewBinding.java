/*
 * Fills twenty-six view fields of a flight-details item holder from one inflated layout, then
 * empties them on unbind. The constructor records the holder and resolves every field by resource
 * id through ButterKnife's required lookups, so a layout lacking any of these ids, or holding a
 * widget of the wrong class at one, stops binding with an IllegalStateException. Most fields are
 * text views; one is an image view, one a linear layout and two are buttons. Unbind is single-use:
 * the saved holder is cleared first and a second call throws.
 */
package com.quavalor.mytrips.details.v2.list.flightdetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsFlightDetailsItemViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields are written; it stays non-null from construction until the first unbind.
   */
  private MyTripsTripDetailsFlightDetailsItemViewHolder target;

  /**
   * Must run on the main thread; source is the item's root view, searched by id for each field in
   * turn.
   */
  @UiThread
  public MyTripsTripDetailsFlightDetailsItemViewHolder_ViewBinding(
      MyTripsTripDetailsFlightDetailsItemViewHolder target,
      View source) {
    // Stored before the lookups so unbind can later reach the same holder.
    this.target = target;

    // Each call searches the subtree of source for the id, casts the match, and puts the quoted
    // field name into the exception text on failure.
    target.flightNumber = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_flight_number,
        "field 'flightNumber'", AppCompatTextView.class);
    target.bookingStatus = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_booking_status_value,
        "field 'bookingStatus'", AppCompatTextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_cabin_class,
        "field 'cabinClass'", AppCompatTextView.class);
    target.origin = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_origin,
        "field 'origin'", AppCompatTextView.class);
    target.destination = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_destination,
        "field 'destination'", AppCompatTextView.class);
    target.originAirport = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_origin_airport,
        "field 'originAirport'", AppCompatTextView.class);
    target.originAirportCode = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_origin_airport_code,
        "field 'originAirportCode'", AppCompatTextView.class);
    target.destinationAirport = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_destination_airport,
        "field 'destinationAirport'", AppCompatTextView.class);
    target.destinationAirportCode = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_destination_airport_code,
        "field 'destinationAirportCode'", AppCompatTextView.class);
    target.originTerminal = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_origin_terminal,
        "field 'originTerminal'", AppCompatTextView.class);
    target.destinationTerminal = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_destination_terminal,
        "field 'destinationTerminal'", AppCompatTextView.class);
    // duration is bound to the flying-time id; the field and id names differ, so edits must track
    // the id.
    target.duration = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_flying_time,
        "field 'duration'", AppCompatTextView.class);
    target.aircraft = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_aircraft_value,
        "field 'aircraft'", AppCompatTextView.class);
    // terminalLayout must be a LinearLayout in the layout file; a different container class fails
    // the cast check.
    target.terminalLayout = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_od_terminal_view,
        "field 'terminalLayout'", LinearLayout.class);
    // From here the departure fields map to estimate ids and the arrival fields to actual ids:
    // departureTime to estimate_value, arrivalTime to actual_value, and the date and status views
    // likewise.
    target.departureTime = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_estimate_value,
        "field 'departureTime'", AppCompatTextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_actual_value,
        "field 'arrivalTime'", AppCompatTextView.class);
    target.departureDate = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_estimate_date,
        "field 'departureDate'", AppCompatTextView.class);
    target.arrivalDate = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_actual_date,
        "field 'arrivalDate'", AppCompatTextView.class);
    target.departureStatus = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_estimate,
        "field 'departureStatus'", AppCompatTextView.class);
    target.arrivalStatus = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_actual,
        "field 'arrivalStatus'", AppCompatTextView.class);
    // The only image lookup; it fails if that id resolves to a view other than an
    // AppCompatImageView.
    target.carrierLogo = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_carrier_logo,
        "field 'carrierLogo'", AppCompatImageView.class);
    target.operatedBy = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_operated_by,
        "field 'operatedBy'", AppCompatTextView.class);
    // Scheduled times come from origin and destination schedule ids, kept apart from the estimate
    // and actual views bound above.
    target.scheduledDepartureTime = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_origin_schedule_time,
        "field 'scheduledDepartureTime'", AppCompatTextView.class);
    target.scheduledArrivalTime = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_destination_schedule_time,
        "field 'scheduledArrivalTime'", AppCompatTextView.class);
    // Both action buttons must be AppCompatButton instances in the layout.
    target.manageCheckinButton = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_manage_checkin,
        "field 'manageCheckinButton'", AppCompatButton.class);
    target.secondaryBoardingPassButton = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_view_boarding_pass,
        "field 'secondaryBoardingPassButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // Local copy keeps the holder reachable after the field is cleared below.
    MyTripsTripDetailsFlightDetailsItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing first makes a second unbind throw rather than null the fields again.
    this.target = null;

    // Drops the holder's references to the views; code in the holder that reads these fields
    // afterwards gets null.
    target.flightNumber = null;
    target.bookingStatus = null;
    target.cabinClass = null;
    target.origin = null;
    target.destination = null;
    target.originAirport = null;
    target.originAirportCode = null;
    target.destinationAirport = null;
    target.destinationAirportCode = null;
    target.originTerminal = null;
    target.destinationTerminal = null;
    target.duration = null;
    target.aircraft = null;
    target.terminalLayout = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.departureDate = null;
    target.arrivalDate = null;
    target.departureStatus = null;
    target.arrivalStatus = null;
    target.carrierLogo = null;
    target.operatedBy = null;
    target.scheduledDepartureTime = null;
    target.scheduledArrivalTime = null;
    target.manageCheckinButton = null;
    target.secondaryBoardingPassButton = null;
  }
}
