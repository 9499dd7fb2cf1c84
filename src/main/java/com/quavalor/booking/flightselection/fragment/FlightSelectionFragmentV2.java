/*
 * Shows the flight choices for one leg and passes the user's actions on. It reads its launch
 * values from the argument Bundle and gets its dependencies injected in onFlightSearchReady. When
 * the view is created it hands itself to the presenter and attaches both adapters. Taps on fare
 * family cards, the sort menu and the compare button go to the presenter, while card selection and
 * sort key echoes go to the host callback. setTripSegment starts the first load and needs the view
 * to exist already. The presenter's subscriptions are cleared on pause, and the sort menu is bound
 * again on resume.
 */
package com.quavalor.booking.flightselection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxMenuItem;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.CenterLayoutManager;
import com.quavalor.booking.BookingFragment;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.booking.flightselection.FlightSelectionCallback;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.farefamily.FareFamilyAdapter;
import com.quavalor.booking.showflights.farefamily.list.FareFamilyViewHolderV2;
import com.quavalor.booking.showflights.flightcard.FlightCardAdapter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardViewHolderV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.LegInfo;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.SegmentInfo;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsResponse;
import com.quavalor.ui.widgets.TotalFareWidget;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightSelectionFragmentV2 extends BookingFragment implements FlightSelectionContract.View,
        FareFamilyViewHolderV2.OnFareFamilyClickListener, FlightCardViewHolderV2.OnFlightCardClickListener,
        FlightCardViewHolderV2.OnMoreDetailsClickListener {

    /**
     * Stores every launch value in the argument Bundle so the private getters below can read it
     * back after the fragment is recreated. recommendationIds must be an ArrayList at runtime,
     * because it is cast before it is stored.
     */
    public static FlightSelectionFragmentV2 newInstance(boolean isDeparture,
                                                        String fareFamilyCode,
                                                        BigDecimal adultPrice,
                                                        List<Integer> recommendationIds,
                                                        String currentSorting,
                                                        int tripIndex) {

        FlightSelectionFragmentV2 fragment = new FlightSelectionFragmentV2();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isDeparture", isDeparture);
        bundle.putString("fareFamilyCode", fareFamilyCode);
        bundle.putSerializable("adultPrice", adultPrice);
        bundle.putIntegerArrayList("recommendationIds", (ArrayList<Integer>) recommendationIds);
        bundle.putString("currentSorting", currentSorting);
        bundle.putInt("tripIndex", tripIndex);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These fields are filled in onFlightSearchReady and are null until then.
     */
    @Inject FlightSelectionContract.Presenter presenter;
    @Inject FareFamilyAdapter fareFamilyAdapter;
    @Inject FlightCardAdapter flightCardAdapter;
    @Inject AlertDialogFactory dialogFactory;

    /**
     * This list has no annotation binding and is looked up by id in onViewCreated.
     */
    RecyclerView fareFamilyRecyclerView;
    @BindView(R.id.flightsearch_flights) RecyclerView flightRecyclerView;
    @BindView(R.id.flightsearch_od) TextView odTextView;
    @BindView(R.id.total_fare_bar) TotalFareWidget totalFareWidget;

    /**
     * The host activity, cast in onAttach.
     */
    private FlightSelectionCallback callback;
    /**
     * Kept so that onResume can bind the sort menu clicks again after onPause has cleared the
     * presenter's subscriptions.
     */
    private Menu menu;

    @Override
    public void onFlightSearchReady(Activity activity) {
        // Gets the flight search component from the application's scope manager and fills the
        // @Inject fields.
        SqApplication application = (SqApplication) activity.getApplication();
        application.getAppComponent().scopeManager().getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
        try {
            callback = (FlightSelectionCallback) activity;
        } catch (ClassCastException e) {
            // Replaces the bare cast failure with a message that names the host activity.
            throw new ClassCastException(activity.toString() + " must implement FlightSelectionCallback");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view must be set before setTripSegment runs, because presenter.initialize calls view
        // methods straight away.
        presenter.setView(this);
        setHasOptionsMenu(true);

        fareFamilyRecyclerView = view.findViewById(R.id.flightsearch_fare_families);

        setupRecyclerViews();
        // By this point both adapters are attached, so the host can safely trigger setTripSegment.
        callback.onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // menu stays null until onCreateOptionsMenu has run, and that callback does the first
        // binding itself.
        if (menu != null) {
            bindFilterMenu(menu);
        }
    }

    @Override
    public void onPause() {
        // presenter is null if injection has not happened yet. Clearing its subscriptions here
        // also drops the sort menu stream, which onResume binds again.
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_flight_selection_v2;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.select_flight_departure_page_title;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
        bindFilterMenu(menu);
    }

    @Override
    public void showOriginDestination(String origin, String destination) {
        odTextView.setText(getString(R.string.flight_details_od_info_format, origin, destination));
    }

    @Override
    public void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies) {
        fareFamilyAdapter.setFareFamilies(fareFamilies);
    }

    @Override
    public void onFareFamilyClicked(@FareFamilyCode String fareFamilyCode, int position) {
        // Scrolls the strip to the tapped card at once. The presenter then rebuilds the cards and
        // flights for that code using the launch adult price and recommendation ids.
        fareFamilyRecyclerView.smoothScrollToPosition(position);
        presenter.loadFareFamilies(fareFamilyCode, getAdultPrice(), getRecommendationIds());
    }

    @Override
    public void showFlights(List<FlightViewModelV2> flights) {
        flightCardAdapter.setData(flights);
    }

    @Override
    public void showSortingKey(String key) {
        // The presenter reports the active key after each refresh, and the fragment only forwards
        // it to the host.
        callback.onSortOrderSelected(key);
    }

    @Override
    public void showTotalFare(String currency, String amount) {
        totalFareWidget.setVisibility(View.VISIBLE);
        totalFareWidget.setFare(currency, amount);
        // The passenger label is always the same string resource.
        totalFareWidget.setPassengerCount(getString(R.string.select_flight_return_page_top_banner_1adult_from));
    }

    private void scrollFareFamilyTo(int position) {
        fareFamilyRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void scrollToFareFamily(int position) {
        // Posts the scroll to the current thread's message queue, so it runs after the work
        // already in progress, such as the adapter update from showFareFamilies within the same
        // initialize call.
        new Handler().post(() -> scrollFareFamilyTo(position));
    }

    @Override
    public void showFareConditions(FareConditionsResponse fareConditionsResponse,
                                   String origin,
                                   String destination,
                                   String selectedFareFamilyCode) {
        // The launch trip index, recommendation ids and adult price go along with the response and
        // the selected code.
        CompareFareTypesActivityV2.start(requireActivity(),
                origin,
                destination,
                fareConditionsResponse,
                selectedFareFamilyCode,
                getTripIndex(),
                getRecommendationIds(),
                getAdultPrice());
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showError() {
        dialogFactory.getOkDialog(requireActivity(),
                R.string.generic_error_popup_title,
                R.string.generic_error_popup_message)
                .show();
    }

    @Override
    public void onFlightCardSelected(FlightViewModelV2 flightListModel) {
        // A tap is dropped when ClickThrottle.isDebouncedWithin(500) returns true, so the host
        // callback is not called for it.
        int debouncedWithin = 500;
        if (ClickThrottle.isDebouncedWithin(debouncedWithin)) return;

        callback.onFlightSelected(flightListModel);
    }

    @OnClick(R.id.flightsearch_compare_fare_types)
    public void onCompareFareTypesClicked() {
        presenter.onCompareFareTypesClicked();
    }

    @Override
    public void onMoreDetailsRequested(FlightViewModelV2 flightViewModel) {
        // The origin is the city of the first leg of the first segment, and the destination is the
        // city of the last leg of the last segment. For example, legs A to B and B to C give A's
        // city and C's city. Both the segment list and the leg lists must be non-empty.
        SegmentInfo finalClassSegment = flightViewModel.getSegmentInfos().get(flightViewModel.getSegmentInfos().size()-1);
        LegInfo lastArrivalLeg = finalClassSegment.getLegInfos().get(finalClassSegment.getLegInfos().size()-1);
        LegInfo firstDepartureLeg = flightViewModel.getSegmentInfos().get(0).getLegInfos().get(0);
        String origin = firstDepartureLeg.getOrigin().getCityName();
        String destination = lastArrivalLeg.getDestination().getCityName();

        FlightDetailsActivityV2.start(getActivity(), origin, destination, flightViewModel);
    }

    /**
     * Stores the segment before initialize, which reads it. This must run after onViewCreated so
     * that the presenter has a view.
     */
    public void setTripSegment(TripSegment tripSegment) {
        presenter.setTripSegment(tripSegment);
        presenter.initialize(isDeparture(), getCurrentSorting(), getFareFamilyCode(), getAdultPrice(), getRecommendationIds());
    }

    private void setupRecyclerViews() {
        int horizontal = RecyclerView.HORIZONTAL;
        // Fare families scroll horizontally in a CenterLayoutManager, and flights scroll
        // vertically in a LinearLayoutManager. The fragment listens for clicks on both lists.
        fareFamilyRecyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), horizontal, false));
        fareFamilyRecyclerView.setAdapter(fareFamilyAdapter);
        fareFamilyAdapter.setClickListener(this);

        flightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        flightRecyclerView.setAdapter(flightCardAdapter);
        flightCardAdapter.setMoreDetailsListener(this);
        flightCardAdapter.setCardClickListener(this);
    }

    private boolean isDeparture() {
        // When a key is missing, isDeparture defaults to true, the fare family code to null and
        // tripIndex to 0. The remaining getters return null.
        return getArguments().getBoolean("isDeparture", true);
    }

    private String getFareFamilyCode() {
        return getArguments().getString("fareFamilyCode", null);
    }

    private BigDecimal getAdultPrice() {
        return (BigDecimal) getArguments().getSerializable("adultPrice");
    }

    private List<Integer> getRecommendationIds(){
        return getArguments().getIntegerArrayList("recommendationIds");
    }

    private String getCurrentSorting() {
        return getArguments().getString("currentSorting");
    }

    private int getTripIndex() {
        return getArguments().getInt("tripIndex", 0);
    }

    private void bindFilterMenu(Menu menu) {
        MenuItem departureTimeMenuItem = menu.findItem(R.id.filter_departure_time);
        MenuItem totalDurationMenuItem = menu.findItem(R.id.filter_total_duration);
        MenuItem priceMenuItem = menu.findItem(R.id.filter_price);
        MenuItem arrivalTimeMenuItem = menu.findItem(R.id.filter_arrival_time);

        // Each menu item's clicks are mapped to a fixed sort key string.
        Observable<String> departureTimeMenuClickObservable = RxMenuItem.clicks(departureTimeMenuItem).map(object -> "DEPARTURE_TIME");
        Observable<String> totalDurationMenuClickObservable = RxMenuItem.clicks(totalDurationMenuItem).map(object -> "TOTAL_DURATION");
        Observable<String> priceMenuClickObservable = RxMenuItem.clicks(priceMenuItem).map(object -> "PRICE");
        Observable<String> arrivalTimeMenuClickObservable = RxMenuItem.clicks(arrivalTimeMenuItem).map(object -> "ARRIVAL_TIME");

        // The presenter subscribes to the merged stream and re-sorts the flights on each key. Each
        // call adds a new subscription until onPause clears them.
        presenter.observeSortingKey(Observable.merge(
                departureTimeMenuClickObservable,
                totalDurationMenuClickObservable,
                priceMenuClickObservable,
                arrivalTimeMenuClickObservable));
    }
}
