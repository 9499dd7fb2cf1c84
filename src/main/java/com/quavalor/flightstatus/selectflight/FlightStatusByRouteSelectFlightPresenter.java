/*
 * Turns the search inputs and flight list into list items through the injected
 * SelectFlightItemMapper and pushes them to the attached view. attachView has to come before
 * loadFlights, since loadFlights calls the stored view directly.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.msl.flightstatus.Flight;

import com.quavalor.flightstatus.selectflight.list.SelectFlightListItem;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightPresenter implements FlightStatusByRouteSelectFlightContract.Presenter {

    private final SelectFlightItemMapper interactor;
    private FlightStatusByRouteSelectFlightContract.View view;

    @Inject
    public FlightStatusByRouteSelectFlightPresenter(final SelectFlightItemMapper interactor) {
        this.interactor = interactor;
    }

    @Override public void attachView(final FlightStatusByRouteSelectFlightContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFlights(String originCityName, String destinationCityName, String direction, String travelDate, List<Flight> flightList) {
        // A null list ends here without touching the mapper or the view, so nothing is shown.
        if (flightList != null) {
            List<SelectFlightListItem> viewModels = interactor.buildListItems(originCityName, destinationCityName, direction, travelDate, flightList);
            view.showFlights(viewModels);
        }
    }
}
