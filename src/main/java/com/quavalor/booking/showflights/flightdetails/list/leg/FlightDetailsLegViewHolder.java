/*
 * Draws one flight leg. The constructor binds twelve TextViews and a FlightStopsWidget through
 * ButterKnife. bind copies the origin airport and departure, then the destination airport and
 * arrival, into those views field by field. The widget gets a two-element list of the origin and
 * destination airport codes. bind dereferences every getter chain without a null check, so the
 * item and its four parts must all be present.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.booking.FlightStopsWidget;

import java.util.Arrays;
import java.util.List;

public class FlightDetailsLegViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the airport's full name, not its code; the codes go only to the stops widget.
     */
    @BindView(R.id.flightinfo_leg_origin_airport)
    TextView originAirport;
    @BindView(R.id.flightinfo_leg_origin_terminal)
    TextView originTerminal;
    @BindView(R.id.flightinfo_leg_origin_city)
    TextView originCity;
    @BindView(R.id.flightinfo_leg_departure_time)
    TextView departureTime;
    @BindView(R.id.flightinfo_leg_departure_date)
    TextView departureDate;
    @BindView(R.id.flightinfo_leg_departure_day)
    TextView departureDay;
    @BindView(R.id.flightinfo_leg_destination_airport)
    TextView destinationAirport;
    @BindView(R.id.flightinfo_leg_destination_terminal)
    TextView destinationTerminal;
    @BindView(R.id.flightinfo_leg_destination_city)
    TextView destinationCity;
    @BindView(R.id.flightinfo_leg_arrival_time)
    TextView arrivalTime;
    @BindView(R.id.flightinfo_leg_arrival_date)
    TextView arrivalDate;
    @BindView(R.id.flightinfo_leg_arrival_day)
    TextView arrivalDay;
    @BindView(R.id.flightinfo_leg_stops)
    FlightStopsWidget flightStopsWidget;

    public FlightDetailsLegViewHolder(View view) {
        super(view);
        // Fills every @BindView field, and bind writes to them, so this must run first.
        ButterKnife.bind(this, view);
    }

    public void bind(FlightDetailsLegItem legItem) {
        originAirport.setText(legItem.getOriginAirport().getAirportName());
        originTerminal.setText(legItem.getOriginAirport().getAirportTerminal());
        originCity.setText(legItem.getOriginAirport().getCityName());

        departureTime.setText(legItem.getDeparture().getTime());
        departureDate.setText(legItem.getDeparture().getDate());
        departureDay.setText(legItem.getDeparture().getDay());

        destinationAirport.setText(legItem.getDestinationAirport().getAirportName());
        destinationTerminal.setText(legItem.getDestinationAirport().getAirportTerminal());
        destinationCity.setText(legItem.getDestinationAirport().getCityName());

        arrivalTime.setText(legItem.getArrival().getTime());
        arrivalDate.setText(legItem.getArrival().getDate());
        arrivalDay.setText(legItem.getArrival().getDay());

        // Arrays.asList returns a fixed-size list with the origin first, so each leg passes
        // exactly two codes to the widget.
        List<String> stops = Arrays
                .asList(legItem.getOriginAirport().getAirportCode(),
                        legItem.getDestinationAirport().getAirportCode());
        flightStopsWidget.setStops(stops);
    }

}
