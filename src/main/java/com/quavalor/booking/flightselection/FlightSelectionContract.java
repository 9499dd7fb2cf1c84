/*
 * Pairs the flight-selection presenter with its view: FlightSelectionPresenter implements
 * Presenter and FlightSelectionActivityV2 implements View. The presenter owns the segment index
 * and the selected flights. It calls View to add flight lists, fill them with a segment, set the
 * title, show the spinner or errors, and move on to the trip summary.
 */
package com.quavalor.booking.flightselection;

import androidx.annotation.StringRes;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.flights.summary.FareCondition;

import java.math.BigDecimal;
import java.util.List;

public interface FlightSelectionContract {

  interface Presenter {

    void attachView(View view);
    void initTripType(String tripType);
    void loadCurrentSegment();
    void selectFlight(FlightViewModelV2 flightViewModel);
    void onBackPressed();
    void onViewPaused();
    void setSortOrder(String sortOrder);
  }

  interface View {
    void showFlightList(int currentSegment, boolean isInitialSelection, String fareFamilyCode, BigDecimal minPrice, List<Integer> recommendationIds, String sortOrder);
    void showSegment(TripSegment tripSegment, String tag);
    void setToolbarTitleRes(@StringRes int titleRes);
    void navigateToTripSummary(List<FlightViewModelV2> selectedFlights, List<FareCondition> fareConditions);
    void showLoadingSpinner();
    void hideLoadingSpinner();
    void showError();
    void showSessionTimeoutError(String message);
  }
}
