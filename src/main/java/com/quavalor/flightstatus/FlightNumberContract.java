/*
 * Defines both sides of the flight-number lookup screen: the presenter takes a view, starts a
 * lookup from airline, flight number, direction and date, and has a dispose step, while the view
 * receives spinner, result and error callbacks.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public interface FlightNumberContract {
    interface Presenter {
        void attachView(View view);

        void loadFlightStatus(String airline, String flightNumber, String searchFor, String trackDate);

        void dispose();
    }

    interface View {
        void showError(String title, String message);

        void showSingleFlight(Flight flight, String direction, String currentLocalDate);

        void showFlightList(String searchFor, String trackDate, List<Flight> departures, String currentLocalDate);

        void hideLoadingSpinner();

        void showGenericError();

        void showLoadingSpinner();
    }
}
