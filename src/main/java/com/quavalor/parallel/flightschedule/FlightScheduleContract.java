/*
 * Pairs the flight schedule screen with its presenter. The view reports input changes and search
 * taps. The presenter answers by setting up trip types, toggling the search button and calling
 * proceed with a session id.
 */
package com.quavalor.parallel.flightschedule;

import org.threeten.bp.LocalDate;

public class FlightScheduleContract {
    public interface View {
        void setupTripTypes();

        void setSearchEnabled(boolean enabled);

        void proceed(String uniqueSessionId);
    }

    public interface Presenter {
        void attachView(View view);

        void onViewReady();

        void onSearchParamsChanged(String originCityName, String destinationCityName,
                                   LocalDate departureDate, LocalDate returnDate,
                                   boolean isReturnTripSelected);

        void searchFlights(String originAirportCode, String destinationAirportCode,
                           boolean isReturnTrip, LocalDate departureDate, LocalDate returnDate);

        int getLayoutResId();
    }
}
