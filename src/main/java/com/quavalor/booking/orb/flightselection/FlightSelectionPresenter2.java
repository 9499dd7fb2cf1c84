/*
 * Presenter for flight selection that keeps the attached view and answers every sort tap by
 * showing a fixed sort result.
 */
package com.quavalor.booking.orb.flightselection;

import java.math.BigDecimal;

import javax.inject.Inject;

public class FlightSelectionPresenter2 implements FlightSelectionContract.Presenter {
    private FlightSelectionContract.View view;

    @Inject
    public FlightSelectionPresenter2() {
    }

    @Override
    public void attachView(FlightSelectionContract.View view) {
        this.view = view;
    }

    /**
     * attachView must run first; otherwise view is null and this call throws NullPointerException.
     */
    @Override
    public void onSortClicked(String sort) {
        // Any sort request falls back to the default departure-time sort
        view.showSortOption(0 ,BigDecimal.ZERO,"DEPARTURE_TIME");
    }
}
