/*
 * Pairs the presenter and view interfaces for the check-in cancel list screen. The view forwards
 * lifecycle, checkbox and submit events to the presenter. The presenter answers by pushing rows,
 * row errors, spinner state, error dialogs or a proceed signal back to the view.
 */
package com.quavalor.checkin.cancel;

import java.util.List;

public class CheckInCancelContract {

    public interface CheckInCancelPresenterContract {

        void attachView(CheckInCancelViewContract view);

        void onViewResumed();

        void onViewPaused();

        void onItemChecked(List<CheckInCancelListItem> viewModels, int viewModelIndex, boolean isChecked);

        void submitCancel(List<CheckInCancelListItem> viewModels);

    }

    public interface CheckInCancelViewContract {

        void showItems(List<CheckInCancelListItem> viewModels);

        void showErrorAtPosition(int errorIndex);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void proceed();

        void showErrorDialog(String title, String message);

        void showTimeoutError();

        void showGenericError();
    }
}
