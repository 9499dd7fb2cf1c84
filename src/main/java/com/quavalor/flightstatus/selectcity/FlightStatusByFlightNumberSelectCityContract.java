/*
 * Pairs the select-city presenter and view interfaces. The view registers itself with attachView
 * and requests items with loadFlights, passing the direction, travel date and flights;
 * showViewModels is the view's only entry point for receiving list items.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.flightstatus.selectcity.list.SelectCityListItem;
import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public class FlightStatusByFlightNumberSelectCityContract {
    public interface FlightStatusByFlightNumberSelectCityPresenter {
        void loadFlights(String direction, String travelDate, List<Flight> flights);
        void attachView(FlightStatusByFlightNumberSelectCityView FlightStatusByFlightNumberSelectCityView);
    }

    public interface FlightStatusByFlightNumberSelectCityView {
        void showViewModels(List<SelectCityListItem> viewModels);
    }
}
