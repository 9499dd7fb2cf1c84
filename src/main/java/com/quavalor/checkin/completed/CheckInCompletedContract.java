package com.quavalor.checkin.completed;

/**
 * Pairs the view with its presenter. The presenter holds one View and calls it back from
 * asynchronous results.
 */
public class CheckInCompletedContract {
    public interface View {

        void openUrl(String appUrl);

        void showInAppReviewDialog();

        void showGenericError();

        void showOkDialog(String title, String message);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void finishWithResult();
    }

    public interface Presenter {
        /**
         * Must be called before any other method, because the others use the view without a null
         * check.
         */
        void attachView(CheckInCompletedContract.View view);

        void onLaterClicked();

        void onRateNowClicked();

        void onDontAskAgainClicked();

        void onViewCreated();

        void onViewPaused();

        void onBackPressed();

        void onViewSummaryClicked();
    }
}
