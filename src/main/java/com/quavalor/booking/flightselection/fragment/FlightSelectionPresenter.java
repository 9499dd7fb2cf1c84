/*
 * The presenter is driven in this order: setView, setTripSegment, initialize. initialize shows the
 * route and calls loadFareFamilies, which rebuilds the cards, picks a fare family code, builds the
 * flight list and hands it to refreshFlights for sorting. Sort key emissions re-sort the same list
 * without rebuilding it. A compare click fetches fare conditions for the selected card and shows
 * the spinner while it waits. The fareFamilies, flightViewModels and sortingKey fields are shared
 * across these paths. All subscriptions live in compositeDisposable until onPause.
 */
package com.quavalor.booking.flightselection.fragment;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.showflights.FareFamilyCardBuilder;
import com.quavalor.booking.showflights.FlightListBuilder;
import com.quavalor.booking.showflights.FlightListSorter;
import com.quavalor.booking.showflights.FareFamilyMatcher;
import com.quavalor.booking.showflights.comparefare.FareConditionsRequestMapper;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsRequest;
import com.quavalor.msl.fareconditions.FareConditionsResponse;
import com.quavalor.msl.fareconditions.FareConditionsService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the current fare families, flights and sort key for one leg, and pushes each change to
 * View.
 */
public class FlightSelectionPresenter implements FlightSelectionContract.Presenter {

    private final FlightListBuilder flightListBuilder;
    private final FareFamilyCardBuilder fareFamilyMapper;
    private final FlightListSorter flightSorter;
    private final FareFamilyMatcher fareFamilySelector;
    private final FareConditionsRequestMapper fareConditionsRequestFactory;
    private final FareConditionsService fareConditionsService;
    private final BookingSessionProvider bookingSessionProvider;
    private final CompositeDisposable compositeDisposable;

    private FlightSelectionContract.View view;
    private TripSegment tripSegment;
    /**
     * Set only by loadFareFamilies. A sort key change re-sorts this list rather than rebuilding
     * it.
     */
    private List<FlightViewModelV2> flightViewModels;
    /**
     * Starts empty, so onCompareFareTypesClicked does nothing until cards have been loaded.
     */
    private List<FareFamilyViewModelV2> fareFamilies = Collections.emptyList();

    private boolean isDeparture = true;
    /**
     * The default key until initialize supplies a non-null currentSorting or the menu emits a key.
     */
    private String sortingKey = "DEPARTURE_TIME";

    @Inject
    public FlightSelectionPresenter(
            FlightListBuilder flightListBuilder,
            FareFamilyCardBuilder fareFamilyMapper,
            FlightListSorter flightSorter,
            FareFamilyMatcher fareFamilySelector,
            FareConditionsRequestMapper fareConditionsRequestFactory,
            FareConditionsService fareConditionsService,
            BookingSessionProvider bookingSessionProvider,
            CompositeDisposable compositeDisposable) {

        this.flightListBuilder = flightListBuilder;
        this.fareFamilyMapper = fareFamilyMapper;
        this.flightSorter = flightSorter;
        this.fareFamilySelector = fareFamilySelector;
        this.fareConditionsRequestFactory = fareConditionsRequestFactory;
        this.fareConditionsService = fareConditionsService;
        this.bookingSessionProvider = bookingSessionProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(FlightSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void setTripSegment(TripSegment tripSegment) {
        this.tripSegment = tripSegment;
    }

    @Override
    public void observeSortingKey(Observable<String> sortingKeyObservable) {
        // Only onNext is handled. The subscription is held in compositeDisposable until onPause
        // clears it.
        Disposable subscriptionDisposable = sortingKeyObservable.subscribe(this::setSortingKey);
        compositeDisposable.add(subscriptionDisposable);
    }

    private void setSortingKey(String sortingKey) throws Exception {
        this.sortingKey = sortingKey;
        refreshFlights();
    }

    @Override
    public void onCompareFareTypesClicked() {
        if (!fareFamilies.isEmpty()) {
            // The card is captured here, so the response is shown with the code selected at click
            // time even if fareFamilies is replaced before the response arrives.
            FareFamilyViewModelV2 selectedFareFamily = fareFamilies.get(getSelectedFareFamilyIndex());
            // The request combines the booking session's first trip segment with this leg's
            // segment.
            FareConditionsRequest fareConditionsRequest = fareConditionsRequestFactory.toFareConditionsRequest(
                    bookingSessionProvider.getTripSegment().get(0), tripSegment);
            // The spinner shows on subscribe. doOnTerminate hides it on both success and error,
            // before either handler runs, and doOnDispose hides it when the request is cancelled.
            Disposable disposable = fareConditionsService.getFareConditions(fareConditionsRequest)
                    .doOnSubscribe(this::showSpinnerOnSubscribe)
                    .doOnTerminate(this::onRequestTerminated)
                    .doOnDispose(this::onRequestTerminated)
                    .subscribe(fareConditionsResponse -> onFareConditionsLoaded(selectedFareFamily,
                                                                                fareConditionsResponse),
                               this::onFareConditionsError);

            compositeDisposable.add(disposable);
        }
    }

    private void showSpinnerOnSubscribe(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onRequestTerminated() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onFareConditionsLoaded(FareFamilyViewModelV2 selectedFareFamily,
                                        FareConditionsResponse fareConditionsResponse) throws Exception {
        view.showFareConditions(fareConditionsResponse,
                tripSegment.getOrigin().getCityName(),
                tripSegment.getDestination().getCityName(),
                selectedFareFamily.getFareFamilyCode());
    }

    private void onFareConditionsError(Throwable error) throws Exception {
        view.showError();
    }

    @Override
    public void initialize(boolean isDeparture, String currentSorting, @FareFamilyCode String fareFamilyCode, BigDecimal adultPrice, List<Integer> recommendationIds){
        this.isDeparture = isDeparture;
        // A null value keeps the current key, which is DEPARTURE_TIME on first use.
        if (currentSorting != null) {
            this.sortingKey = currentSorting;
        }

        // Requires setView and setTripSegment to have run.
        view.showOriginDestination(tripSegment.getOrigin().getCityName(), tripSegment.getDestination().getCityName());
        loadFareFamilies(fareFamilyCode, adultPrice, recommendationIds);
        // The index is read after loading, so it reflects the new cards. It is 0 when no card is
        // selected.
        view.scrollToFareFamily(getSelectedFareFamilyIndex());
    }

    @Override
    public void onPause() {
        // clear disposes every held subscription, which cancels any pending fare conditions
        // request and the sort menu stream. The container stays usable for later additions.
        compositeDisposable.clear();
    }

    @Override
    public void loadFareFamilies(@FareFamilyCode String selectedFareFamilyCode, BigDecimal currentLowestPrice, List<Integer> recommendationIds) {
        // Cards are built from the code as passed, before the fallbacks below replace a null or
        // unrecommended code.
        loadFareFamilies(tripSegment, selectedFareFamilyCode, currentLowestPrice, recommendationIds);
        if(selectedFareFamilyCode == null){
            selectedFareFamilyCode = fareFamilies.get(0).getFareFamilyCode();
        }
        // With no recommendation ids, a plain flight list is built for the code. Otherwise the
        // code must have a recommendation among the segment's fare families or it falls back to
        // the first card. That list is then built with the price and ids.
        if (recommendationIds.size() == 0) {
            flightViewModels = flightListBuilder.buildFlights(tripSegment, selectedFareFamilyCode);
        } else {
            if(!fareFamilySelector.hasRecommendationForCode(selectedFareFamilyCode, tripSegment.getFareFamilies(), recommendationIds) && !fareFamilies.isEmpty()){
                selectedFareFamilyCode = fareFamilies.get(0).getFareFamilyCode();
            }
            flightViewModels = flightListBuilder.buildFlightsWithRecommendations(isDeparture, tripSegment, selectedFareFamilyCode, currentLowestPrice, recommendationIds);
        }
        refreshFlights();
        // Only the return leg shows the total. The currency comes from the first flight, and the
        // amount is currentLowestPrice in plain notation, so 1.2E+3 shows as 1200.
        if(!isDeparture){
            view.showTotalFare(flightViewModels.get(0).getPriceInfo().getCurrency(), currentLowestPrice.toPlainString());
        }
    }

    private void loadFareFamilies(TripSegment tripSegment, String selectedFareFamilyCode, BigDecimal currentLowestPrice, List<Integer> recommendationIds){
        List<TripSegment.FareFamily> fareFamilyList = tripSegment.getFareFamilies();
        // The new cards replace fareFamilies as a whole and are pushed to the view before any
        // flights are built.
        fareFamilies = fareFamilyMapper.buildFareFamilyCards
                (
                        fareFamilyList,
                        selectedFareFamilyCode,
                        tripSegment.getCurrency().getPrecision(),
                        currentLowestPrice,
                        recommendationIds
                );
        view.showFareFamilies(fareFamilies);
    }

    private int getSelectedFareFamilyIndex() {
        // Returns the index of the first selected card. For example, flags false, true, true give
        // 1. When no card is selected or the list is empty, the result is 0.
        for (int i = 0; i < fareFamilies.size(); i++) {
            if (fareFamilies.get(i).isSelected()) {
                return i;
            }
        }

        return 0;
    }

    private void refreshFlights() {
        // Sorts the current list by sortingKey, then echoes the key back to the view, which
        // forwards it to the host.
        List<FlightViewModelV2> sortedFlights = flightSorter.sortByFilter(flightViewModels, sortingKey);
        view.showFlights(sortedFlights);
        view.showSortingKey(sortingKey);
    }
}
