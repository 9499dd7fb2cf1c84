/*
 * Declares the two contracts for the contextual journey screen: a view interface the screen
 * implements to show errors, the loading spinner, the trip listing, the empty state and a
 * fingerprint dialog, and a presenter interface that receives that view through setView and takes
 * pause, visibility and trip-opening requests.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.SegmentViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;

import java.util.List;

public class ContextualJourneyCallbacks {
    public interface ContextualJourneyView {
        void showGenericError();

        void hideLoadingSpinner();

        void showErrorDialog(String title, String message);

        /**
         * Delivers the trip list together with one trip's details, its segments, the last-updated
         * time and the last name in a single call.
         */
        void showTripListing(List<MyTripsListingViewModel> trips, MyTripsTripDetailsViewModel tripDetails, List<SegmentViewModel> segments, String lastUpdatedTime, String lastName);

        void showRemoveTripFailure();

        void showTimeoutError();

        void onLoginStateChanged(boolean isLoggedIn);

        void onRequestFailed();

        void refreshTrips();

        void showEmptyState(boolean show, String message);

        void showFingerprintDialog();
    }

    public interface ContextualJourneyPresenter {
        void onViewPaused();

        void openTrip(String bookingReference, String lastName, String lastUpdatedTime, boolean refresh);

        void setBoardingPassVisible(boolean visible);

        void setTripListVisible(boolean visible);

        void setView(ContextualJourneyView contextualJourneyView);
    }
}
