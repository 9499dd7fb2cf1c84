/*
 * Defines both sides of the route lookup screen: the presenter takes a view, starts a lookup from
 * origin, destination, direction and date, and has a dispose step, while the view receives
 * spinner, result and error callbacks.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public interface RouteContract {
    interface Presenter {
        void attachView(View view);

        void loadFlightStatus(String origin, String destination, String searchFor, String scheduledDepartureDate);

        void dispose();
    }

    interface View {
        void showError(String title, String message);

        void showSingleFlight(Flight flight, String direction, String currentLocalDate);

        /**
         * Unlike the flight-number contract, the list call also carries the origin and destination
         * city names.
         */
        void showFlightList(String originCityName, String destinationCityName, String direction, String travelDate, List<Flight> flights, String currentLocalDate);

        void hideLoadingSpinner();

        void showGenericError();

        void showLoadingSpinner();
    }
}
