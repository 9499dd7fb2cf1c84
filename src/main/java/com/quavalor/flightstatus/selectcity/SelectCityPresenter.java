/*
 * Passes a flight list to the item builder and hands the resulting rows to the attached view.
 * attachView must run before loadFlights, because loadFlights calls the stored view directly.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.flightstatus.selectcity.list.SelectCityListItem;
import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

import javax.inject.Inject;

public class SelectCityPresenter implements FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityPresenter {

    private FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityView view;
    private SelectCityItemBuilder builder;

    @Inject
    public SelectCityPresenter(SelectCityItemBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void attachView(FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityView view) {
        this.view = view;
    }

    @Override
    public void loadFlights(String direction, String travelDate, List<Flight> flightList) {
        // The rows come back in the builder's order (header, divider, cities, footer) and are not
        // sorted again here.
        List<SelectCityListItem> sortedCityItems = builder.buildItems(direction, travelDate, flightList);
        view.showViewModels(sortedCityItems);
    }
}
