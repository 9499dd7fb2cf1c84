/*
 * Pairs the two roles of the payment-details screen: the view interface the presenter drives, and
 * the click interface the screen forwards taps to. BaseBookingPaymentDetailsActivity implements
 * the view and BaseBookingPaymentDetailsPresenter implements the listener. Each tap therefore runs
 * from the activity to the listener and returns as an open or show call.
 */
package com.quavalor.booking.payment.details.base;

import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.List;

public class BaseBookingPaymentDetailsContract {

    public interface BaseBookingPaymentDetailsView {

        void showFullFareConditions(List<FullFareCondition> fullFareConditions);

        /**
         * selectedFare may be null; the activity then falls back to miles details or the plain
         * fare.
         */
        void showFareSummary(PassengerCountModel passengerCounts, FareViewModel fare, MultiCurrencyDetail selectedFare);

        void openConditionsCarriage(String conditionsCarriage);

        void openConditionsOnlineBooking(String conditionsOnlineBooking);

        void openPrivacyPolicy(String privacyPolicy);

        void openSeatSelectionTerms(String seatSelection);

        void openAdditionalBaggageTerms(String additionalBaggage);

        void openKrisFlyerTerms(String krisFlyerTerms);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showError();

        /**
         * Takes a caller-supplied message, while the no-argument form shows a fixed generic popup.
         */
        void showError(String errorMessage);

        void openProhibitedItems();
    }

    public interface ConditionsClickListener {
        void onFullFareConditionsClicked();

        void onConditionsCarriageClicked();

        void onConditionsOnlineBookingClicked();

        void onPrivacyPolicyClicked();

        void onRestrictedItemsClicked();

        void onSeatTermsAndConditionsClicked();

        void onAdditionalBaggageClicked();

        void onKrisFlyerTermsClicked();
    }
}
