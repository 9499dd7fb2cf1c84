/*
 * Connects the views of the boarding pass details layout to CheckInBoardingPassDetailsActivity
 * with ButterKnife. The constructor looks up fifteen TextViews and fifteen LinearLayout containers
 * under the given root and stores each in a field of the activity. Unbind later nulls every one of
 * those fields and forgets the activity. Construction must therefore come after the layout holding
 * these ids is in place, and unbind may run only once per binding.
 */
package com.quavalor.checkin.boardingpassdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

/**
 * Implements Unbinder, so whoever creates it keeps this object and calls unbind to release the
 * views.
 */
public class CheckInBoardingPassDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private CheckInBoardingPassDetailsActivity activity;

    @UiThread
    public CheckInBoardingPassDetailsActivity_ViewBinding(CheckInBoardingPassDetailsActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is not under source or the view is not of the
        // requested class. The quoted text names the field in that error, so a layout lacking any
        // of these ids fails here rather than later through a null field.
        activity.departureAirport = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_departure_airport, "field 'departureAirport'", TextView.class);
        activity.departureTerminal = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_departure_terminal, "field 'departureTerminal'", TextView.class);
        activity.scheduledTimeDeparture = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_scheduled_time_departure, "field 'scheduledTimeDeparture'", TextView.class);
        activity.estimatedTimeDeparture = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_estimated_time_departure, "field 'estimatedTimeDeparture'", TextView.class);
        activity.arrivalAirport = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_arrival_airport, "field 'arrivalAirport'", TextView.class);
        activity.arrivalTerminal = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_arrival_terminal, "field 'arrivalTerminal'", TextView.class);
        activity.scheduledTimeArrival = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_scheduled_time_arrival, "field 'scheduledTimeArrival'", TextView.class);
        activity.operatingAirline = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_operating_airline, "field 'operatingAirline'", TextView.class);
        activity.aircraftType = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_aircraft_type, "field 'aircraftType'", TextView.class);
        activity.eTicketNumber = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_eticket_number, "field 'eTicketNumber'", TextView.class);
        activity.bookingReference = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_booking_reference, "field 'bookingReference'", TextView.class);
        activity.airlineUse = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_airline_use, "field 'airlineUse'", TextView.class);
        activity.additionalInformation = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_additional_information, "field 'additionalInformation'", TextView.class);
        activity.loungeAccess = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_lounge_access, "field 'loungeAccess'", TextView.class);
        // The order of the lookups has no effect because each call is independent, so the arrival
        // estimate can be bound after the lounge field.
        activity.estimatedTimeArrival = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_estimated_time_arrival, "field 'estimatedTimeArrival'", TextView.class);

        // The containers are bound as LinearLayout, so changing any of these wrappers in the
        // layout to a different view class makes its lookup throw. They are fields of their own,
        // separate from the text views inside them.
        activity.loungeAccessContainer = Utils.findRequiredViewAsType(source, R.id.lounge_access_container, "field 'loungeAccessContainer'", LinearLayout.class);
        activity.departureAirportContainer = Utils.findRequiredViewAsType(source, R.id.departure_airport_container, "field 'departureAirportContainer'", LinearLayout.class);
        activity.departureTerminalContainer = Utils.findRequiredViewAsType(source, R.id.departure_terminal_container, "field 'departureTerminalContainer'", LinearLayout.class);
        activity.scheduledDepartureTimeContainer = Utils.findRequiredViewAsType(source, R.id.scheduled_departure_time_container, "field 'scheduledDepartureTimeContainer'", LinearLayout.class);
        activity.arrivalAirportContainer = Utils.findRequiredViewAsType(source, R.id.arrival_airport_container, "field 'arrivalAirportContainer'", LinearLayout.class);
        activity.arrivalTerminalContainer = Utils.findRequiredViewAsType(source, R.id.arrival_terminal_container, "field 'arrivalTerminalContainer'", LinearLayout.class);
        activity.scheduledArrivalTimeContainer = Utils.findRequiredViewAsType(source, R.id.scheduled_arrival_time_container, "field 'scheduledArrivalTimeContainer'", LinearLayout.class);
        activity.operatingAirlineContainer = Utils.findRequiredViewAsType(source, R.id.operating_airline_container, "field 'operatingAirlineContainer'", LinearLayout.class);
        activity.aircraftTypeContainer = Utils.findRequiredViewAsType(source, R.id.aircraft_type_container, "field 'aircraftTypeContainer'", LinearLayout.class);
        activity.ticketNumberContainer = Utils.findRequiredViewAsType(source, R.id.ticket_number_container, "field 'ticketNumberContainer'", LinearLayout.class);
        activity.bookingReferenceContainer = Utils.findRequiredViewAsType(source, R.id.booking_reference_container, "field 'bookingReferenceContainer'", LinearLayout.class);
        activity.airlineUseContainer = Utils.findRequiredViewAsType(source, R.id.airline_use_container, "field 'airlineUseContainer'", LinearLayout.class);
        activity.additionalInformationContainer = Utils.findRequiredViewAsType(source, R.id.additional_information_container, "field 'additionalInformationContainer'", LinearLayout.class);
        activity.estimatedArrivalTimeContainer = Utils.findRequiredViewAsType(source, R.id.estimated_arrival_time_container, "field 'estimatedArrivalTimeContainer'", LinearLayout.class);
        activity.estimatedDepartureTimeContainer = Utils.findRequiredViewAsType(source, R.id.estimated_departure_time_container, "field 'estimatedDepartureTimeContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInBoardingPassDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Dropping these references lets the views be collected even while the activity object is
        // still referenced. After this, code in the activity that reads these fields sees null.
        activity.departureAirport = null;
        activity.departureTerminal = null;
        activity.scheduledTimeDeparture = null;
        activity.estimatedTimeDeparture = null;
        activity.arrivalAirport = null;
        activity.arrivalTerminal = null;
        activity.scheduledTimeArrival = null;
        activity.operatingAirline = null;
        activity.aircraftType = null;
        activity.eTicketNumber = null;
        activity.bookingReference = null;
        activity.airlineUse = null;
        activity.additionalInformation = null;
        activity.loungeAccess = null;
        activity.estimatedTimeArrival = null;

        // This must list the same containers the constructor bound; a field bound there but not
        // cleared here would keep its view alive after unbind.
        activity.loungeAccessContainer = null;
        activity.departureAirportContainer = null;
        activity.departureTerminalContainer = null;
        activity.scheduledDepartureTimeContainer = null;
        activity.arrivalAirportContainer = null;
        activity.arrivalTerminalContainer = null;
        activity.scheduledArrivalTimeContainer = null;
        activity.operatingAirlineContainer = null;
        activity.aircraftTypeContainer = null;
        activity.ticketNumberContainer = null;
        activity.bookingReferenceContainer = null;
        activity.airlineUseContainer = null;
        activity.additionalInformationContainer = null;
        activity.estimatedArrivalTimeContainer = null;
        activity.estimatedDepartureTimeContainer = null;
    }
}
