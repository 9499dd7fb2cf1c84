/*
 * Defines the two roles of the flight selection screen for one leg. The presenter takes launch
 * values, the trip segment, sort key clicks and compare requests. It answers by calling the view's
 * display methods. The view draws fare family cards, flight cards, the total fare, the spinner and
 * errors, and opens the fare conditions screen.
 */
package com.quavalor.booking.flightselection.fragment;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public class FlightSelectionContract {

    /**
     * In FlightSelectionPresenter, setView and setTripSegment must come before initialize, because
     * initialize reads both at once.
     */
    public interface Presenter {
        void setView(FlightSelectionContract.View view);
        void observeSortingKey(Observable<String> sortingKeyObservable);
        void onCompareFareTypesClicked();
        void onPause();
        /**
         * In FlightSelectionPresenter, a null code falls back to the first card's code. An empty
         * id list builds flights without recommendations.
         */
        void loadFareFamilies(@FareFamilyCode String selectedFareFamilyCode, BigDecimal currentLowestPrice, List<Integer> recommendationIds);
        /**
         * A null currentSorting keeps the presenter's current sort key.
         */
        void initialize(boolean isDeparture, String currentSorting, @FareFamilyCode String fareFamilyCode, BigDecimal adultPrice, List<Integer> recommendationIds);
        void setTripSegment(TripSegment tripSegment);
    }

    public interface View {
        void showOriginDestination(String origin, String destination);
        void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies);
        /**
         * The position is an index into the list last passed to showFareFamilies.
         */
        void scrollToFareFamily(int position);
        void showFlights(List<FlightViewModelV2> flightViewModels);
        void showSortingKey(String sortingKey);
        void showTotalFare(String currency, String price);
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void showError();
        void showFareConditions(FareConditionsResponse fareConditionsResponse,
                                String origin,
                                String destination,
                                String selectedFareFamilyCode);
    }
}
