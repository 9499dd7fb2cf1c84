/*
 * Declares the presenter and view roles for the next-trip card. The presenter receives card
 * actions, loads boarding-pass, check-in and baggage data, and answers only through View callbacks
 * for spinners, errors, navigation and results. setView has to come before any action, since the
 * implementation calls the view without a null check.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesResponse;

import java.util.List;

public interface ContextualJourneyNextTripContract {
    interface Presenter {
        void setView(View view);

        /**
         * segmentIndex is used both to look up the segment and as the tab position handed to
         * navigateToBoardingPass.
         */
        void fetchBoardingPass(boolean checkInAvailable, String tripId, int segmentIndex);

        void saveTripId(String tripId);

        void clearSubscriptions();

        void trackCheckIn(String tripId, String segmentId);

        void trackManageCheckIn(String tripId, String segmentId);

        void trackViewBoardingPass(boolean enableBoardingPass);

        void trackManageBooking();

        /**
         * arrivalDateTime is cut to its date before the baggage request. The station, carrier and
         * flight values are also echoed back into showBaggageDetails.
         */
        void loadBaggageDetails(boolean checkInAvailable, List<Passengers> passengersList, String arrivalDateTime,
                                String departingStation, String arrivalStation, String marketingCarrierCode, String flightNumber,
                                String recordLocator, String lastName);
    }

    interface View {
        void showGenericError();

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showErrorDialog(String errorTitle, String errorMessage);

        void showNoPassengers();

        void showServiceUnavailable();

        void showBoardingPassError();

        void navigateToBoardingPass(String tripId, int selectedTabPosition);

        void showSegmentStatus(CheckInSegmentResponse checkInSegmentResponse, OdMessagesResponse nonNullodMessagesResponse);

        void showBoardingPassHidden();

        void showCheckInUnavailable();

        void showUnexpectedError(Throwable throwable);

        void showBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatuses, String departingStation,
                                String arrivalStation, String marketingCarrierCode, String flightNumber);
    }
}
