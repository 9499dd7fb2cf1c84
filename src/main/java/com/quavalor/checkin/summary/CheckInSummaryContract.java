/*
 * Defines the presenter and view interfaces for the check-in summary screen. The activity
 * implements the view and forwards attach, resume, pause, completion and seat results to the
 * presenter. The presenter pushes segments, tab changes, spinners and dialogs back through the
 * view methods.
 */
package com.quavalor.checkin.summary;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

public class CheckInSummaryContract {

    public interface CheckInSummaryPresenter {
        /**
         * Must be called before the lifecycle callbacks; the activity calls it from initialize.
         */
        void attachView(CheckInSummaryView view);

        void onViewResumed();

        void onViewPaused();

        void onCheckInCompletedResult();

        void onSeatSelected(SeatSelectedData seatSelectedData);
    }

    public interface CheckInSummaryView {
        void showFlightSegments(List<FlightSegment> flightSegmentList, int numberOfNotCheckedInPassenger, int numberOfCheckedInPassenger);

        void showCheckedInTab();

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showGenericError();

        void showOkDialog(String title, String message);
    }
}
