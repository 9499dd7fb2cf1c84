/*
 * Declares the two sides of the not-checked-in summary screen. The view is driven by the presenter
 * to show segments, spinners, errors and navigation. The presenter is fed lifecycle events and
 * user actions together with the item list the fragment holds.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.msl.checkin.segment.FlightSegment;

import java.util.List;

public class CheckInSummaryNotCheckedInContract {

  public interface CheckInSummaryNotCheckedInView {
    void proceed();

    void navigateToPassengerDetails(String clientId, FlightSegment segment);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showSegments(List<CheckInListItem> itemViewModels);

    void showGenericError();

    void showOkDialog(String title, String msg);

    void showNoPassengers();

    void navigateToPartialError();

    void navigateToEstaError();

    void navigateToTravelDocument();

    void showUsScreeningFailure();

    void showPartnerCarrierFailure();

    void showTimeoutError();
  }

  public interface CheckInSummaryNotCheckedInPresenter {

    void attachView(CheckInSummaryNotCheckedInView view);

    void onViewResumed();

    void refreshSegments();

    void onViewPaused();

    void onPassengerDetailsSaved();

    void updatePassengerName(String passengerRph, String passportNo);

    void setConfirmationChecked(List<CheckInListItem> viewModels, boolean confirmed);

    void setPassengerChecked(List<CheckInListItem> viewModels, int segmentIndex, int passengerIndex, boolean confirmed);

    /**
     * In the fragment, this result decides whether a proceed tap runs checkIn or scrolls to the
     * first unchecked item.
     */
    boolean isReadyToCheckIn(List<CheckInListItem> viewModels);

    /**
     * The fragment scrolls to the returned value only when it is greater than -1.
     */
    int findFirstUncheckedPosition(List<CheckInListItem> viewModels);

    void checkIn(List<CheckInListItem> viewModels);
  }
}
