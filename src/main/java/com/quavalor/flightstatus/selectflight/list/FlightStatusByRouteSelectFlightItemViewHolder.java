/*
 * Shows one flight row: the flight number, start and end times, airport codes and an optional
 * day-offset badge at each end. A tap on the row is reported with its Flight through
 * FlightSelectionListener, which the activity implements. The adapter calls bind each time the row
 * is reused, so every call rewrites all the views and replaces the click handler.
 */
package com.quavalor.flightstatus.selectflight.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusStrings;
import com.quavalor.flightstatus.R2;
import com.quavalor.flightstatus.widget.AirportCodeWidget;
import com.quavalor.msl.flightstatus.Flight;

public class FlightStatusByRouteSelectFlightItemViewHolder extends RecyclerView.ViewHolder {

    public interface FlightSelectionListener {
        void onFlightSelected(Flight flight);
    }

    @BindView(R2.id.flightstatus_by_route_select_flight_number)
    TextView flightNumber;

    @BindView(R2.id.flightstatus_by_route_select_flight_departing_time)
    TextView departingTime;

    @BindView(R2.id.flightstatus_by_route_select_flight_arriving_time)
    TextView arrivingTime;

    @BindView(R2.id.flightstatus_by_route_select_flight_departing_offset_day)
    TextView departingOffSetDay;

    @BindView(R2.id.flightstatus_by_route_select_flight_arriving_offset_day)
    TextView arrivingOffSetDay;

    @BindView(R2.id.flight_status_by_route_airport_code_widget)
    AirportCodeWidget airportCodeWidget;

    public FlightStatusByRouteSelectFlightItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FlightItem flightItem, FlightSelectionListener flightSelectionListener) {
        flightNumber.setText(flightItem.getFlightNumber());

        departingTime.setText(flightItem.getFlightStartTime());

        arrivingTime.setText(flightItem.getFlightEndTime());

        airportCodeWidget.setAirportViews(flightItem.getAirportCodes());

        bindDepartingOffset(flightItem.getOriginDateOffset());

        bindArrivingOffset(flightItem.getDestinationDateOffset());

        // The lambda captures this item and this listener, so after a rebind a tap reports the new
        // item's flight; the listener must be non-null by the time the row is tapped.
        itemView.setOnClickListener(view -> flightSelectionListener.onFlightSelected(flightItem.getFlight()));
    }

    /**
     * Zero hides the badge with GONE. A negative offset shows the bare number, so -1 gives "-1". A
     * positive offset, such as 1, goes through the offset-day format string with the number as its
     * argument. Every branch sets visibility because a recycled row may still show a previous
     * flight's badge.
     */
    private void bindDepartingOffset(int offset) {
        if (offset < 0) {
            departingOffSetDay.setText(Integer.toString(offset));
            departingOffSetDay.setVisibility(View.VISIBLE);
        } else if (offset > 0) {
            departingOffSetDay.setText(itemView.getContext().getString(FlightStatusStrings.flight_status_by_route_select_flight_offset_day, offset));
            departingOffSetDay.setVisibility(View.VISIBLE);
        } else {
            departingOffSetDay.setVisibility(View.GONE);
        }
    }

    /**
     * Same three cases as the departing badge, applied to the arrival side.
     */
    private void bindArrivingOffset(int offset) {
        if (offset < 0) {
            arrivingOffSetDay.setText(Integer.toString(offset));
            arrivingOffSetDay.setVisibility(View.VISIBLE);
        } else if (offset > 0) {
            arrivingOffSetDay.setText(itemView.getContext().getString(FlightStatusStrings.flight_status_by_route_select_flight_offset_day, offset));
            arrivingOffSetDay.setVisibility(View.VISIBLE);
        } else {
            arrivingOffSetDay.setVisibility(View.GONE);
        }
    }
}
