/*
 * Declares the two halves of the add-trip screen: the activity feeds Presenter with lifecycle and
 * input events, and Presenter answers through View with errors, spinners, dialogs or a move
 * onward.
 */
package com.quavalor.mytrips.addtrip;

/**
 * Presenter and view contract for the add-trip screen. The presenter validates and submits, then
 * calls back through View.
 */
public class AddTripContract {
    public interface Presenter {
        void attachView(View view);

        void onViewPaused();

        void submitBooking(String bookingReference, String lastName);

        void onBookingReferenceChanged(String bookingReference);

        void onLastNameChanged(String lastName);

        void onScanBoardingPassClicked();

        void onBarcodeScanned(String barcodeContents);
    }

    interface View {
        void hideLoadingSpinner();

        void prefillFields(String bookingReference, String lastName);

        void proceed(String bookingReferenceNumber);

        /**
         * In the activity, true moves focus to the booking-reference field and false to the
         * last-name field.
         */
        void setInitialFocus(boolean isScanBarcode);

        void showBookingReferenceEmptyError(boolean visibility);

        void showBookingReferenceError(boolean visibility);

        void showError();

        void showGroupBookingFailure();

        void showLastNameEmptyError(boolean visibility);

        void showLastNameError(boolean visibility);

        void showLoadingSpinner();
    }
}
