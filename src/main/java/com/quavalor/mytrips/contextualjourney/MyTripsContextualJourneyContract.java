package com.quavalor.mytrips.contextualjourney;

import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.SegmentViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;

import java.util.List;

/**
 * The trip list screen and MyTripsContextualJourneyPresenter, which loads the member's trips and
 * the details of the first one.
 */
public interface MyTripsContextualJourneyContract {

    interface ContextualJourneyView {
        void showGenericError();

        void showErrorDialog(String title, String message);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showNoLoadingIndicator();

        void setRefreshing(boolean refreshing);

        void showPinLogin();

        void showLoginScreen();

        void showEmptyTrips();

        /**
         * The details and their segments are null when only the list is shown.
         */
        void showTripListing(List<MyTripsListingViewModel> trips, MyTripsTripDetailsViewModel tripDetails,
                             List<SegmentViewModel> segments, String lastName, String lastUpdatedTime);

        void showRefreshStatus(boolean hasValidToken, String lastUpdatedTime);
    }

    interface ContextualJourneyPresenter {
        void attachView(ContextualJourneyView view);

        void loadTripsForRefresh(boolean isForceRefresh);

        void loadTripsWithSpinner(boolean isForceRefresh);

        void onViewPaused();

        void loadTripByBookingReference(String bookingReference, String lastName, String firstName, boolean deleteFromCache);
    }
}
