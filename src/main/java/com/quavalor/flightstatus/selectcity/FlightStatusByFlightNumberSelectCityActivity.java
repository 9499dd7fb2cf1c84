/*
 * Shows list items built from a set of flights for a flight-number search and opens flight details
 * for the flight the user picks. start packs the direction, travel date, flight list and date-time
 * into Intent extras. onCreate passes the first three to the injected presenter, and
 * showViewModels hands the resulting items to the injected adapter. Taps come back through
 * onFlightSelected, which starts FlightStatusFlightDetailsActivity with the same direction and
 * date-time. Every lifecycle override notifies Dynatrace's Callback before calling super.
 */
package com.quavalor.flightstatus.selectcity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightstatus.FlightStatusResourceIds;
import com.quavalor.flightstatus.R2;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectcity.list.FlightStatusByFlightNumberSelectCityItemViewHolder;
import com.quavalor.flightstatus.selectcity.list.SelectCityListItem;
import com.quavalor.msl.flightstatus.Flight;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusByFlightNumberSelectCityActivity extends BaseActivity implements FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityView, FlightStatusByFlightNumberSelectCityItemViewHolder.OnFlightSelectedListener {
    /**
     * Intent extra keys: start writes each of them and the private getters read them back.
     */
    private static final String EXTRA_DIRECTION = "direction";
    private static final String EXTRA_DATE_TIME = "date_time";
    private static final String EXTRA_FLIGHTS = "flights";
    private static final String EXTRA_TRAVEL_DATE = "travel_date";

    @BindView(R2.id.flightstatus_by_flight_number_select_city_list)
    RecyclerView flightStatusByFlightNumberSelectCityList;

    @Inject
    FlightStatusByFlightNumberSelectCityAdapter adapter;

    @Inject
    FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityPresenter presenter;

    /**
     * flights must not be null, because it is copied into a new ArrayList;
     * putParcelableArrayListExtra accepts only an ArrayList, so any other List is copied first.
     */
    public static void start(Context context, String direction, String travelDate, List<Flight> flights, String dateTime) {
        Intent flightSelectCity = new Intent(context, FlightStatusByFlightNumberSelectCityActivity.class);
        flightSelectCity.putExtra(EXTRA_DIRECTION, direction);
        flightSelectCity.putExtra(EXTRA_TRAVEL_DATE, travelDate);
        flightSelectCity.putParcelableArrayListExtra(EXTRA_FLIGHTS, new ArrayList<>(flights));
        flightSelectCity.putExtra(EXTRA_DATE_TIME, dateTime);
        context.startActivity(flightSelectCity);
    }

    @Override
    protected int getLayoutResId() {
        return FlightStatusResourceIds.FlightStatusLayouts.activity_flight_status_by_flight_number_select_city;
    }

    /**
     * Any direction other than "A" gets the departure title. The direction extra must be present,
     * since equals is called on it.
     */
    @Override
    protected int getToolbarTitle() {
        // "A" marks the arrival direction
        if (getFlightDirection().equals("A"))
            return FlightStatusResourceIds.FlightStatusStrings.flight_status_select_arrival_city_page_title;
        else
            return FlightStatusResourceIds.FlightStatusStrings.flight_status_select_departure_city_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Must come before the adapter and presenter fields are used below; both are @Inject
        // fields and stay null until this call.
        AndroidInjection.inject(this);
        // flightStatusByFlightNumberSelectCityList must already be bound at this point, because
        // nothing in this method binds it.
        flightStatusByFlightNumberSelectCityList.setLayoutManager(new LinearLayoutManager((this)));
        flightStatusByFlightNumberSelectCityList.setAdapter(adapter);
        // The view is attached before loadFlights so the presenter has a view to deliver items to
        // through showViewModels.
        presenter.attachView(this);
        presenter.loadFlights(getFlightDirection(), getTravelDate(), getFlights());
    }

    @Override
    public void showViewModels(List<SelectCityListItem> viewModels) {
        // Replaces the adapter's list reference and registers this activity as the listener that
        // each city row receives when it is bound.
        adapter.setViewModels(viewModels);
        adapter.setItemClickListener(this);
    }

    @Override
    public void onFlightSelected(Flight flight) {
        // Forwards the picked flight with the date-time and direction from this screen's own
        // extras, plus a false flag.
        FlightStatusFlightDetailsActivity.start(this, flight, getDateTime(), false, getFlightDirection());
    }

    /**
     * These getters re-read the Intent on every call; each returns null if start did not set its
     * extra.
     */
    private String getFlightDirection() {
        return getIntent().getStringExtra(EXTRA_DIRECTION);
    }

    private String getTravelDate() {
        return getIntent().getStringExtra(EXTRA_TRAVEL_DATE);
    }

    private ArrayList<Flight> getFlights() { return getIntent().getParcelableArrayListExtra(EXTRA_FLIGHTS); }

    private String getDateTime() {
        return getIntent().getStringExtra(EXTRA_DATE_TIME);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Each lifecycle override from here on reports to Callback first and then defers to
        // BaseActivity.
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
