/*
 * Shows the flights found for a route search as a list and opens the details screen for the one
 * the user taps. start packs the search inputs and the flights into Intent extras. onCreate
 * injects the presenter and adapter, wires up the RecyclerView, attaches itself as the view and
 * hands the extras to the presenter. The presenter calls back into showFlights with ready list
 * items. Flight rows report taps through onFlightSelected, which forwards the flight together with
 * the stored date-time and direction.
 */
package com.quavalor.flightstatus.selectflight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusLayouts;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusStrings;
import com.quavalor.flightstatus.R2;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightItemViewHolder;
import com.quavalor.flightstatus.selectflight.list.SelectFlightListItem;
import com.quavalor.msl.flightstatus.Flight;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightActivity extends BaseActivity implements FlightStatusByRouteSelectFlightContract.View, FlightStatusByRouteSelectFlightItemViewHolder.FlightSelectionListener {

    /**
     * Extra keys shared by start, which writes them, and the private getters below, which read
     * them back; changing one side alone makes the matching getter return null.
     */
    private static final String ORIGIN_CITY_NAME = "origin";
    private static final String DESTINATION_CITY_NAME = "destination";
    private static final String DIRECTION = "direction";
    private static final String TRAVEL_DATE = "travel_date";
    private static final String FLIGHTS = "flights";
    private static final String DATE_TIME = "date_time";

    public static void start(Context context, String originCityName, String destinationCityName,
                             String direction, String travelDate, List<Flight> flights, String dateTime) {
        Intent intent = new Intent(context, FlightStatusByRouteSelectFlightActivity.class);
        intent.putExtra(ORIGIN_CITY_NAME, originCityName);
        intent.putExtra(DESTINATION_CITY_NAME, destinationCityName);
        intent.putExtra(DIRECTION, direction);
        intent.putExtra(TRAVEL_DATE, travelDate);
        // Copied into a new ArrayList because putParcelableArrayListExtra takes an ArrayList of
        // Parcelables; a null flights list throws NullPointerException here, before the activity
        // is started.
        intent.putParcelableArrayListExtra(FLIGHTS, new ArrayList<>(flights));
        intent.putExtra(DATE_TIME, dateTime);
        context.startActivity(intent);
    }

    @BindView(R2.id.flightstatus_by_route_select_flight_list)
    RecyclerView flightStatusByRouteSelectFlightList;

    @Inject FlightStatusByRouteSelectFlightContract.Presenter presenter;
    @Inject FlightStatusByRouteSelectFlightAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return FlightStatusLayouts.activity_flight_status_by_route_select_flight;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return FlightStatusStrings.flight_status_select_flight_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the adapter and presenter are used below, since both fields are null
        // until injected.
        AndroidInjection.inject(this);

        flightStatusByRouteSelectFlightList.setLayoutManager(new LinearLayoutManager(this));
        flightStatusByRouteSelectFlightList.setAdapter(this.adapter);

        // The view is attached before loadFlights because the presenter calls showFlights on it
        // within that same call.
        this.presenter.attachView(this);

        // If the flights extra is absent, getFlights returns null and the presenter never calls
        // showFlights.
        presenter.loadFlights(getOriginCityName(), getDestinationCityName(), getFlightDirection(), getTravelDate(), getFlights());
    }

    @Override
    public void showFlights(List<SelectFlightListItem> viewModels) {
        adapter.setViewModels(viewModels);
        // The listener is set each time the list is shown, so rows bound afterwards hand taps to
        // this activity.
        adapter.setItemListener(this);
    }

    /**
     * Opens the details screen for the tapped flight with the date-time and direction extras this
     * screen was started with.
     */
    @Override
    public void onFlightSelected(Flight flight) {
        FlightStatusFlightDetailsActivity.start(this, flight, getDateTime(), false, getFlightDirection());
    }

    private String getOriginCityName() {
        return getIntent().getStringExtra(ORIGIN_CITY_NAME);
    }

    private String getDestinationCityName() {
        return getIntent().getStringExtra(DESTINATION_CITY_NAME);
    }

    private String getFlightDirection() {
        return getIntent().getStringExtra(DIRECTION);
    }

    private String getTravelDate() {
        return getIntent().getStringExtra(TRAVEL_DATE);
    }

    private ArrayList<Flight> getFlights() {
        return getIntent().getParcelableArrayListExtra(FLIGHTS);
    }

    private String getDateTime() {
        return getIntent().getStringExtra(DATE_TIME);
    }
}
