/*
 * Connects the screen to the list builder. attachView stores the view; loadFlightDetails builds
 * the rows and pushes them to that view in the same call.
 */
package com.quavalor.booking.showflights.flightdetails;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

import java.util.List;

import javax.inject.Inject;

public class FlightDetailsPresenterImpl implements FlightDetailsContract.FlightDetailsPresenter {

    private final FlightDetailsListBuilder builder;
    /**
     * Stays null until attachView, so loading before attaching fails on the showFlightDetails
     * call.
     */
    private FlightDetailsContract.FlightDetailsView view;

    @Inject
    public FlightDetailsPresenterImpl(FlightDetailsListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void attachView(FlightDetailsContract.FlightDetailsView viewInstance) {
        this.view = viewInstance;
    }

    @Override
    public void loadFlightDetails(String origin, String destination, FlightViewModelV2 flight) {
        List<FlightDetailsListItem> viewModels = builder.buildFlightDetails(origin, destination, flight);
        view.showFlightDetails(viewModels);
    }
}
