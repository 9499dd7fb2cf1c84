/*
 * Defines the two halves of the trip details screen: a View that only renders states and
 * navigates, and a Presenter that the screen calls on user actions and lifecycle events. The
 * presenter answers each call with one or more View calls, often after an asynchronous lookup, and
 * it holds those lookups until clearSubscriptions is called. attachView has to come first, since
 * every other presenter method reports through the attached View.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.mytrips.baggagedetails.BagStatus
import com.quavalor.msl.mytrips.details.Passengers
import com.quavalor.msl.odmessages.OdMessagesResponse
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel

/**
 * Pairs the trip details screen with its presenter; the presenter drives every View call below.
 */
interface TripDetailsContract {

    interface View {

        fun showTripDetails(viewModel: MyTripsTripDetailsViewModel, pagerItems: List<TripDetailsPagerItemViewModel>,
                            disableCheckin: Boolean)

        fun showBaggageDetails(passengers: List<Passengers>, baggageInfo: List<BagStatus>, operatingAirlineCode: String,
                               operatingFlightNumber: String, originAirportCode: String, destinationAirportCode: String)

        fun showBoardingPassScreen(bookingReference: String)

        fun showCheckInScreen(bookingReference: String)

        fun showCheckInClosed()

        /**
         * Paired with hideLoadingSpinner around each network request the presenter starts for
         * baggage, boarding passes and check-in details.
         */
        fun showLoadingSpinner()

        fun hideLoadingSpinner()

        fun showNoBoardingPassError()

        fun showBoardingPass(bookingReference: String, segmentIndex: Int)

        fun showBoardingPassError()

        fun showGenericError()

        fun showErrorDialog(title: String, message: String)

        fun showServiceUnavailable()

        fun showUnknownError(throwable: Throwable)

        fun showBoardingPassUnavailable()

        fun showNoCheckInFlight()

        fun showCheckInResult(checkInSegmentResponse: CheckInSegmentResponse, odMessagesResponse: OdMessagesResponse,
                              bookingReference: String, lastName: String)

        fun showCheckInForSegment(bookingReference: String, segmentIndex: Int)

        fun showBaggageUnavailable()

        fun showBoardingPassPrompt(bookingReference: String, segmentIndex: Int)
    }

    interface Presenter {

        fun attachView(view: View)

        fun loadTripDetails(tripDetailsWrapper: TripDetailsHolder, lastName: String, disableCheckinLayout: Boolean)

        fun loadBaggageDetails(
            isBaggageAvailable: Boolean,
            passengersList: List<Passengers>,
            scheduledTime: String,
            airlineCode: String,
            flightNumber: String,
            originAirportCode: String,
            destinationAirportCode: String,
            operatingAirlineCode: String,
            operatingFlightNumber: String)

        /**
         * Shows an existing boarding pass for the segment, or requests one and shows it when
         * check-in is open; otherwise reports that no pass is available.
         */
        fun loadCheckInForSegment(isCheckInOpen: Boolean, bookingRef: String, segmentIndex: Int)

        fun showCheckInOrUnavailable(canCheckIn: Boolean, bookingReference: String, segmentIndex: Int)

        fun onCheckInClicked(bookingReference: String, lastName: String)

        fun onManageCheckIn(bookingReference: String, lastName: String)

        /**
         * Both boarding pass entry points show the unavailable message when canCheckIn is true;
         * they differ only in the screen opened otherwise.
         */
        fun onViewBoardingPass(canCheckIn: Boolean, bookingReference: String)

        fun onBoardingPassClicked(canCheckIn: Boolean, bookingReference: String)

        fun trackManageBooking()

        fun refreshTrip(bookingReference: String)

        /**
         * Disposes every pending request started through this presenter, so no View callback from
         * those requests arrives afterwards.
         */
        fun clearSubscriptions()

        fun checkBoardingPassAvailable(bookingReference: String, segmentIndex : Int)
    }
}
