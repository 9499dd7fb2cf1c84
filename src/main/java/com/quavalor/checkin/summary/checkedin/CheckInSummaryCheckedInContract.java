/*
 * Defines the calls between the checked-in summary screen and its presenter. The View renders
 * passengers or an empty state, the spinner, the seat map, boarding passes and error dialogs. The
 * Presenter reacts to lifecycle events, seat edits and boarding pass requests.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.Passenger;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatMapData;

import java.util.List;

public class CheckInSummaryCheckedInContract {


    public interface View {
        void showLoadingSpinner();

        void hideLoadingSpinner();

        void openSeatMap(SeatMapData seatMapData);

        void showPassengers(List<CheckInListItem> checkInItems);

        void showNoPassengers();

        void showGenericError();

        void showErrorDialog(String title, String message);

        void showBoardingPassError();

        void showBoardingPassTimeoutError();

        void openBoardingPasses(String bookingReference, List<BoardingPass> boardingPassList);

        void logError(Throwable throwable);
    }

    public interface Presenter {
        void attachView(View view);

        void onViewResumed();

        void onViewPaused();

        void editSeat(FlightSegment flightSegment, int passengerIndex);

        /**
         * isNetworkAvailable is worked out by the caller. In this package's presenter, false shows
         * the boarding pass error without sending any request.
         */
        void requestBoardingPass(String bookingReference, List<Passenger> passengers, int airlineIndex, boolean isNetworkAvailable);
    }

}
