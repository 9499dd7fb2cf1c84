/*
 * Pairs the confirmation screen's view and presenter interfaces. The presenter receives the view
 * through attachView and drives it through the spinner, dialog and closeScreen calls.
 */
package com.quavalor.checkin.cancel;

public class CheckInCancelConfirmContract {
    interface CheckInCancelConfirmView {
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void showGenericError();
        void showOkDialog(String title, String message);
        void closeScreen();
    }

    public interface CheckInCancelConfirmPresenter {
        void attachView(CheckInCancelConfirmView view);
        void cancelCheckIn();
        void onViewPaused();
    }
}
