/*
 * Connects a FlightStatusFlightDetailsItemViewHolder to the views inside its row layout. The
 * constructor looks up each of the twenty-two views by resource id in the source view and stores
 * it in the matching holder field. unbind later sets those same fields to null and drops the
 * holder reference. The constructor is marked to run on the UI thread, and unbind may run only
 * once.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

/**
 * Holds the only reference to the target between binding and unbinding; a null target marks the
 * binding as cleared.
 */
public class FlightStatusFlightDetailsItemViewHolder_ViewBinding implements Unbinder {
    private FlightStatusFlightDetailsItemViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws IllegalStateException when no view has the id or the
     * view is not of the given class. A layout missing any of these views therefore fails when the
     * binding is built, not later. The quoted field name appears in that error message.
     */
    @UiThread
    public FlightStatusFlightDetailsItemViewHolder_ViewBinding(FlightStatusFlightDetailsItemViewHolder target, View source) {
        this.target = target;

        target.flightStatusContainer = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_status_container, "field 'flightStatusContainer'", LinearLayout.class);
        target.flightStatus = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_status, "field 'flightStatus'", TextView.class);
        target.flightStatusReasonMsg = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_status_msg, "field 'flightStatusReasonMsg'", TextView.class);
        target.odScheduleTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_od_schedule, "field 'odScheduleTime'", LinearLayout.class);
        target.originScheduleTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_schedule, "field 'originScheduleTime'", TextView.class);
        target.destinationScheduleTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_schedule, "field 'destinationScheduleTime'", TextView.class);
        target.originStatus = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_status, "field 'originStatus'", TextView.class);
        target.destinationStatus = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_status, "field 'destinationStatus'", TextView.class);
        // The three progress segments are stored as plain View, so findRequiredView skips the type
        // check used for the other fields.
        target.flightProgressBarStart = Utils.findRequiredView(source, FlightStatusResourceIds.id.flightstatus_flight_details_od_progress_bar_start, "field 'flightProgressBarStart'");
        target.flightProgressBarMiddle = Utils.findRequiredView(source, FlightStatusResourceIds.id.flightstatus_flight_details_od_progress_bar_middle, "field 'flightProgressBarMiddle'");
        target.flightProgressBarEnd = Utils.findRequiredView(source, FlightStatusResourceIds.id.flightstatus_flight_details_od_progress_bar_end, "field 'flightProgressBarEnd'");
        target.originTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_time, "field 'originTime'", TextView.class);
        target.destinationTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_time, "field 'destinationTime'", TextView.class);
        target.originDate = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_date, "field 'originDate'", TextView.class);
        // The destination date view is stored in the field named departureDate.
        target.departureDate = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_date, "field 'departureDate'", TextView.class);
        target.originCityName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_city_name, "field 'originCityName'", TextView.class);
        target.destinationCityName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_city_name, "field 'destinationCityName'", TextView.class);
        target.originAirportName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_airport_name, "field 'originAirportName'", TextView.class);
        target.destinationAirportName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_airport_name, "field 'destinationAirportName'", TextView.class);
        target.odTerminal = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_od_terminal, "field 'odTerminal'", LinearLayout.class);
        target.originTerminal = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_origin_terminal_name, "field 'originTerminal'", TextView.class);
        target.destinationTerminal = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_destination_terminal_name, "field 'destinationTerminal'", TextView.class);
    }

    /**
     * Throws on a second call, so a double unbind is reported instead of passing silently. Setting
     * every field to null lets the holder drop its view references, so the holder's bind must not
     * run after this.
     */
    @Override
    @CallSuper
    public void unbind() {
        FlightStatusFlightDetailsItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above sees null on any repeat call.
        this.target = null;

        target.flightStatusContainer = null;
        target.flightStatus = null;
        target.flightStatusReasonMsg = null;
        target.odScheduleTime = null;
        target.originScheduleTime = null;
        target.destinationScheduleTime = null;
        target.originStatus = null;
        target.destinationStatus = null;
        target.flightProgressBarStart = null;
        target.flightProgressBarMiddle = null;
        target.flightProgressBarEnd = null;
        target.originTime = null;
        target.destinationTime = null;
        target.originDate = null;
        target.departureDate = null;
        target.originCityName = null;
        target.destinationCityName = null;
        target.originAirportName = null;
        target.destinationAirportName = null;
        target.odTerminal = null;
        target.originTerminal = null;
        target.destinationTerminal = null;
    }
}
