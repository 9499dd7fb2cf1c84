/*
 * Parallels FareDetailsContract, except that the presenter receives an already loaded
 * FareDealsFareDetailsResponse instead of a deal id. Because this presenter never fetches
 * anything, the View has no spinner or error methods and the Presenter has no pause hook. The View
 * setters and the booking and logging callbacks otherwise match FareDetailsContract. The two View
 * interfaces are still separate types, so a screen must implement each one it serves.
 */
package com.quavalor.parallel.faredeals.faredetails;

import androidx.annotation.StringRes;

import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.OutboundPeriods;

import java.util.List;

public interface FareDetailsContractV2 {

    /**
     * The setters take values the presenter derives from the given response.
     * proceedToDateSelection and sendFireBaseLog are called when the user books.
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

        void proceedToDateSelection(String cabinClassCode, String originAirportCode,
                                    String destinationAirportCode, String originCity, String destinationCity, int fare,
                                    String currencyCode);

        void sendFireBaseLog(@StringRes int cabinClassStringRes, String originAirportCode,
                             String destinationAirportCode, int fare);

        void setTravelCompletionDateDefaultDateFormat(String travelCompletionDate);

        void setMinimumPax(int minimumPax);

        void setOutboundPeriodList(List<OutboundPeriods> outboundPeriods);

        void showAdvancedPurchaseDate(String advancedPurchaseFormattedDate);

        void setOtherConditions(String otherConditions);
    }

    interface Presenter {

        void setView(View view);

        /**
         * Despite its name, requestFactory is the response object itself. The screen is filled
         * straight from it, with no request made.
         */
        void onViewResumed(FareDealsFareDetailsResponse requestFactory, String originCityName);

        void onBookNowClicked();

        /**
         * Returns nothing. The formatted date comes back through View.showAdvancedPurchaseDate.
         */
        void getFormattedAdvancedPurchaseDate(String advancedPurchaseDate);
    }

}
