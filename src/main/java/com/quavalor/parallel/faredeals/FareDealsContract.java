/*
 * Declares the two halves of the fare deals screen. The View side, which FareDealsFragment
 * implements, passes lifecycle events and origin or destination choices to the Presenter. The
 * Presenter sends loading state, deal lists, airports, empty state, navigation and errors back to
 * the View. The fragment calls setView before any setup method.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FareDealsContract {
    public interface Presenter {
        void onViewPaused();

        void onViewDestroyed();

        void setView(View view);

        void setupFareDeals();

        void setupFareDeals(String destination);

        /**
         * Takes an origin airport code and a destination city name, which is how the fragment
         * calls it.
         */
        void setupFareDeals(String origin, String destination);

        void getFareDeals(String originAirportCode);

        /**
         * The fragment passes "All Destinations" with an empty code when the user clears the
         * destination.
         */
        void filterFareDealsByDestination(String destinationCityName, String destinationAirportCode);
    }

    public interface View {
        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showDefaultOrigin(Airport airport);

        /**
         * The fragment answers this by choosing which setupFareDeals overload to call, depending
         * on whether its argument origin may be used.
         */
        void showFareDeal(boolean originAvailable);

        void showFareDeals(List<FareDealsListViewModel> fareDeals);

        /**
         * In the fragment, this also selects the given airport as the destination, which triggers
         * a destination filter.
         */
        void showFareDeals(List<FareDealsListViewModel> fareDeals, Airport airport);

        void resetDestination();

        void launchFareListing(FareDealsFareDetailsResponse fareDetailsResponse, FareDealsListViewModel selectedDeal, String originCityName);

        void setEmptyState();

        void hideEmptyState();

        void setAirportList(ArrayList<Airport> airportList);

        void showError(String errorMessage);
    }
}
