/*
 * Defines the presenter and view contracts for the trip summary screen. Both extend the session
 * expiry contracts, so the same objects also serve that base flow. The presenter in this package
 * needs setView before anything else, and it calls the view's spinner, error, fare, summary-list,
 * login-prompt, logged-out and prefilled-passenger methods in response to loads and clicks.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.base.SessionExpiryContract;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.List;

public class TripSummaryContract {

  public interface Presenter extends SessionExpiryContract.Presenter {
    /**
     * Narrows the base setView to this screen's view type.
     */
    void setView(View view);

    void loadKrisFlyerProfile(List<FlightViewModelV2> flightsToPurchase);

    void loadFlightSummary(List<FlightViewModelV2> flightsToPurchase, List<FareCondition> fareDetailConditions);

    void onFullFareConditionsClicked();

    void onTotalFareClicked();

    void onViewPaused();
  }

  public interface View extends SessionExpiryContract.View {
    void showFullFareConditionsError();

    void showFullFareConditions(List<FullFareCondition> fareConditions);

    void showFareDetails(FareDetailModel fareDetail, PassengerCountModel passengerCount);

    void showSummaryItems(List<TripSummaryItem> summaryItems);

    void showPassengerFare(PassengerCountModel passengerCount, FareViewModel fareViewModel);

    void showLoginPrompt();

    void hideLoadingSpinner();

    void showLoggedOutState();

    void showPrefilledPassenger(AdultPassengerModel passenger);

    void showError(String message);

    void showLoadingSpinner();
  }
}
