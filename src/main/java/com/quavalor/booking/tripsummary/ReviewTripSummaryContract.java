/*
 * Pairs a presenter and a view for the review trip summary screen. The view is attached first; the
 * presenter then shows summary items, fetches the full fare conditions with spinner and error
 * feedback, and cancels pending work when the view pauses.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.List;

public class ReviewTripSummaryContract {

  public interface Presenter {
    void attachView(ReviewTripSummaryContract.View view);
    void loadFlightSummary(List<FlightViewModelV2> flightsToPurchase, List<FareCondition> fareDetailConditions);
    void onFullFareConditionsClicked();
    void onViewPaused();
  }

  public interface View {
    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showFullFareConditions(List<FullFareCondition> fareConditions);

    void showSummaryItems(List<TripSummaryItem> summaryItems);

    void showFullFareConditionsError();
  }
}
