/*
 * Declares the two sides of the booking summary screen. The presenter is driven by the view's
 * lifecycle, click and dialog events, and the view is what the presenter calls to fill in text,
 * reveal optional sections or navigate away.
 */
package com.quavalor.booking.payment.summary;

import androidx.annotation.StringRes;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;

public class BookingSummaryContract {

    public interface BookingSummaryPresenter {

        /**
         * Must be called before showSummary or any other method that reports back, because the
         * implementation uses the view without checking it.
         */
        void attachView(BookingSummaryView view);

        void showSummary(int paymentMode, AllocateMilesDetails details);

        void onViewPaused();

        void goToTripDetails();

        void rateNowSelected();

        void laterSelected();

        void doNotAskAgainSelected();
    }

    public interface BookingSummaryView {

        void showBookingReference(String pnrNumber);

        /**
         * Takes a string resource id, which the view resolves to text itself.
         */
        void showPaymentType(@StringRes int resId);

        void showPaidAmount(String total, String currencyCode);

        void showCcvWarning();

        void showEmdFailureWarning();

        void showSavedCardStatus(boolean success);

        /**
         * The card's icon is a drawable resource id that the view loads.
         */
        void showSummaryCard(BookingSessionProvider.SummaryMaskedCard summaryMaskedCard);

        void showKfMiles(String kfMiles);

        void hidePayWithCard();

        void openTripDetails(String pnr, String lastName);

        void showInAppReviewDialog();

        void openAppStore(String appStoreUrl);
    }
}
