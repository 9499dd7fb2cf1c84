/*
 * Defines the two sides of the trip-details screen. The Presenter side takes load, refresh and
 * button events, mostly with a ticket number and an update time. The View side is what the
 * presenter drives with loading, content and error states. MyTripsViewTripDetailsPresenter
 * implements Presenter and calls back into whatever View was passed to attachView.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesResponse;

import java.util.List;

public class MyTripsTripDetailsContract {

    public interface Presenter {
        /**
         * attachView has to run before any other Presenter call, because the presenter shown
         * dereferences the stored view in every result and error path.
         */
        void attachView(View view);

        /**
         * In the presenter shown, the first flag is read as whether a network load may run, and
         * whether a stored record exists is worked out again from the ticket number.
         */
        void loadTripDetails(boolean hasDbEntry, String ticketNumber, String lastUpdatedTimeLocal);

        void refreshTripDetails(boolean hasDbEntry, String ticketNumber, String lastUpdatedTimeLocal);

        void onManageBookingClicked();

        void onCheckInClicked(String ticketNumber, String lastUpdatedTimeLocal);

        void onManageCheckInClicked(String ticketNumber, String lastUpdatedTimeLocal);

        void onViewBoardingPassClicked(boolean boardingPassUnavailable);

        void onBoardingPassRequested(boolean boardingPassAvailable, String ticketNumber, int segmentIndex);

        void loadBaggageDetails(boolean hasDbEntry, List<Passengers> passenger, String departTime, String originAirport, String finalDestAirport,
                                String ticketNumber, String flightNumber, String arriveAirport, String departAirport);

        void clearCachedTrip(String ticketNumber);

        void onViewPaused();
    }

    public interface View {
        void showLoading();

        void hideLoadingSpinner();

        /**
         * segmentIdForNotification is, in the presenter shown, the count of leading arrived
         * segments, or 0 when none or all of them have arrived.
         */
        void showTripDetails(List<SegmentViewModel> segmentViewModels, int segmentIdForNotification);

        void navigateToBoardingPass(String ticketNumber, int selectedSegment);

        void showTripDetailsUnavailable();

        void showNetworkError();

        void showSessionExpired();

        void showServiceUnavailable();

        void showCheckedInState();

        void showCheckInInfo(CheckInSegmentResponse checkInSegmentResponse, OdMessagesResponse odMessagesResponse);

        void showErrorDialog(String title, String message);

        void showNoCheckInPassengers();

        void showBoardingPassDialog();

        void showBoardingPassUnavailable();

        void showBaggageDetails(List<Passengers> contactCenterNumbers, List<BagStatus> baggageStatuses,
                                String departAirport, String finalDestAirport, String ticketNumber, String flightNumber);

        void showBaggageUnavailable();

        void showLastUpdated(String lastUpdatedTime);

        void showGenericError();

        void reportError(Throwable e);
    }
}
