/*
 * Defines the two interfaces through which the fare details presenter and its screen talk to each
 * other. The presenter receives its View through setView, loads a deal by id in onViewResumed and
 * pushes each value into the View's setters. The View calls back with clicks and lifecycle events.
 * The presenter shown here cancels an unfinished load in onViewPaused, so onViewResumed must run
 * again for the screen to be filled.
 */
package com.quavalor.parallel.faredeals.faredetails;

import androidx.annotation.StringRes;

import com.quavalor.faredeals.OutboundPeriods;

import java.util.List;

public interface FareDetailsContract {

  /**
   * Most setters receive text that is already formatted. setFare is the exception: it takes a
   * currency code and an int, and the View builds the display from those.
   */
  interface View {

    void setCollapsingToolbarImage(String fareDealsFurtherLink);

    void setCustomTitle(String customTitle);

    void setCabinClass(@StringRes int cabinClassStringRes);

    void setMinimumStay(String minimumStay);

    void setFare(String currencyCode, int fare);

    void setAdvancedPurchaseValue(String advancedPurchaseValueFormatted);

    void setEarnKFMiles(String earnKFMiles);

    void setUpgradeWithKFMiles(String usingKrisFlyerMiles);

    void setOutboundPeriod(String outboundPeriod);

    void setValidOutboundFlights(String validOutboundFlights);

    void setTravelCompletionDate(String travelCompletionDateAsStr);

    void setInboundPeriod(String inboundPeriod);

    void setBookByDate(String bookByDate);

    void setItineraryChange(String itineraryChanges);

    void setCancellationRefund(String changeCancelation);

    void setMaximumStay(String maximumStay);

    void setValidInboundFlights(String validInboundFlights);

    void setFareConditionsCancellationRefund(String changeCancelation);

    void setFareConditionsItineraryChange(String fareConditionsItineraryChanges);

    /**
     * Receives the booking values the presenter saved from the last loaded response.
     */
    void proceedToDateSelection(String cabinClassCode, String originAirportCode,
        String destinationAirportCode, String originCity, String destinationCity, int fare,
        String currencyCode);

    void sendFireBaseLog(@StringRes int cabinClassStringRes, String originAirportCode,
        String destinationAirportCode, int fare);

    void setTravelCompletionDateDefaultDateFormat(String travelCompletionDate);

    /**
     * The spinner calls bracket each load, and showError reports a failed load.
     */
    void showLoadingSpinner();

    void setMinimumPax(int minimumPax);

    void setOutboundPeriodList(List<OutboundPeriods> outboundPeriods);

    void showError();

    void hideLoadingSpinner();

    void showAdvancedPurchaseDate(String advancedPurchaseFormattedDate);

    void setOtherConditions(String otherConditions);
  }

  interface Presenter {

    void setView(View view);

    /**
     * originCityName does not come from the loaded deal. It is passed through so it can be handed
     * on at booking time.
     */
    void onViewResumed(int fareDealId, String originCityName);

    void onBookNowClicked();

    /**
     * Returns nothing, despite its name. The formatted date comes back through
     * View.showAdvancedPurchaseDate.
     */
    void getFormattedAdvancedPurchaseDate(String advancedPurchaseDate);

    void onViewPaused();
  }

}
