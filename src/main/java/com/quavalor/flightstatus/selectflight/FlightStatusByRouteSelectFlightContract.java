/*
 * Pairs the select-flight screen with its presenter: the activity calls attachView and then
 * loadFlights with the search inputs and flights, and the presenter answers through showFlights
 * with ready list items.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.msl.flightstatus.Flight;

import com.quavalor.flightstatus.selectflight.list.SelectFlightListItem;

import java.util.List;

public class FlightStatusByRouteSelectFlightContract {

    public interface View {
        void showFlights(List<SelectFlightListItem> flights);
    }

    public interface Presenter {
        void attachView(View view);

        void loadFlights(String originCityName, String destinationCityName, String direction, String travelDate, List<Flight> flightsList);
    }
}
