/*
 * Declares the two sides of the flight details screen. The View is what the activity implements to
 * show rows, a loading spinner and dialogs. The Presenter is what the activity drives to load
 * details and to follow or unfollow. attachView must come before loading or following, because
 * those report back through the attached view.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsViewModel;
import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public class FlightStatusFlightDetailsContract {

    public interface View {
        void showViewModels(List<FlightStatusFlightDetailsViewModel> viewModels);
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void onFollowUpdated();
        void showOfflineDialog();
        void showError();
    }

    public interface Presenter {
        void attachView(View view);

        void updateFollowedFlags(Flight flight, String direction);

        void loadFlightDetails(Flight flight, String direction, String datetime, boolean isOriginalItinerary);

        void followFlight(Flight flight, String direction, boolean networkAvailable);

        void unfollowFlight(Flight flight, String direction, boolean networkAvailable);

        void onViewDestroyed();
    }
}
