/*
 * Lets the user pick adult, child and infant counts for a fare deal and then starts a return-trip
 * flight search. startInstance packs the route, dates, cabin class and minimum passenger count
 * into intent extras. onCreate restores those extras from saved state if needed, seeds the count
 * widget and passes the cabin class and minimum to the presenter. Tapping next sends the three
 * counts to the presenter, which calls back proceed or showError. proceed builds
 * FlightSearchParams from the extras and hands them to the launcher, with this activity as the
 * load-result callback.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;
import com.quavalor.parallel.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FareDetailsPassengerSelectionActivity extends BaseActivity implements FlightSearchLoadingDialogFragment.LoadResultCallback,
        FareDetailsPassengerSelectionContract.View, HasSupportFragmentInjector {
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    FareDealsFlightSearchLauncher fareDealsFlightSearchLauncher;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    FareDetailsPassengerSelectionContract.Presenter presenter;

    @BindView(R.id.fare_deals_fare_details_passenger_count_selector)
    PassengerCountWidget passengerCount;

    /**
     * Keys shared by startInstance, the private getters and onSaveInstanceState, which copies
     * every extra into the saved bundle; renaming one here changes both launch and restore.
     */
    public static class IntentExtras {
        public static final String MINIMUM_PAX = "minimumPax";
        public static final String CABIN_CLASS_CODE = "cabinClassCode";
        public static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        public static final String DESTINATION_AIRPORT_CODE = "destinationAirportCode";
        public static final String DEPARTURE_DATE = "departureDate";
        public static final String RETURN_DATE = "returnDate";
        public static final String ORIGIN_CITY = "originCity";
        public static final String DESTINATION_CITY = "destinationCity";
    }

    /**
     * The dates go in as Serializable extras and are read back with getSerializableExtra and a
     * cast to LocalDate, so callers must pass LocalDate values or null.
     */
    public static void startInstance(Context context, int minimumPax, String cabinClassCode, String originAirportCode,
                                     String destinationAirportCode, LocalDate departureDate, LocalDate returnDate,
                                     String originCity, String destinationCity) {
        Intent intent = new Intent(context, FareDetailsPassengerSelectionActivity.class);
        intent.putExtra(IntentExtras.MINIMUM_PAX, minimumPax);
        intent.putExtra(IntentExtras.CABIN_CLASS_CODE, cabinClassCode);
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.DESTINATION_AIRPORT_CODE, destinationAirportCode);
        intent.putExtra(IntentExtras.DEPARTURE_DATE, departureDate);
        intent.putExtra(IntentExtras.RETURN_DATE, returnDate);
        intent.putExtra(IntentExtras.ORIGIN_CITY, originCity);
        intent.putExtra(IntentExtras.DESTINATION_CITY, destinationCity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details_choose_pax;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_select_passenger_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow appears because enableBackButton returns true; it closes this
        // screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so presenter and dialogFactory can only be used
        // from here on. passengerCount must already be bound when super.onCreate returns, or the
        // widget call below hits a null.
        AndroidInjection.inject(this);
        // Must run before any getter, because every getter reads the intent; when the intent
        // arrived with no extras, the saved bundle's values are copied into it.
        handleSaveInstanceState(savedInstanceState);
        // The adult count starts at the minimum, so with a minimum of 2 an immediate tap on next
        // already meets the presenter's lower bound.
        passengerCount.setNumberOfAdultPassengers(getMinimumPax());
        // The view must be set before any click, because clicksOnNext answers through it.
        presenter.setView(this);
        presenter.setCabinClassCode(getCabinClassCode());
        presenter.setMinimumPassenger(getMinimumPax());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The extras copied here are what handleSaveInstanceState puts back into the intent when
        // the activity is recreated.
        if (getIntent() != null && getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.fare_deals_fare_details_choose_pax_next_button)
    public void onClickNext() {
        // The presenter sees only the three counts; these type strings must match the keys the
        // widget counts under.
        presenter.clicksOnNext(passengerCount.getCountForType("ADULT"),
                passengerCount.getCountForType("CHILD"),
                passengerCount.getCountForType("INFANT"));
    }

    @Override
    public void showError() {
        // The listener attached here calls proceed(), so the user can still continue after failing
        // the count check; which button carries it is decided by AlertDialogFactory. The title is
        // formatted with the minimum count.
        dialogFactory.getAlertDialog(this,
                getString(R.string.fare_deals_minimum_passenger_popup_title, getMinimumPax()),
                getString(R.string.fare_deals_minimum_passenger_popup),
                R.string.proceed,
                R.string.back,
                (dialog, which) -> proceed()
        ).show();
    }

    @Override
    public void proceed() {
        PassengerCountModel passengerCountModel = new PassengerCountModel(passengerCount.getCountForType("ADULT"),
                passengerCount.getCountForType("CHILD"),
                passengerCount.getCountForType("INFANT"));
        // The origin and destination city are not checked here and may be passed on as null.
        if (dependenciesFromIntentNotNull()) {
            // "R" requests a return-trip search
            FlightSearchParams params = new FlightSearchParams("R",
                    getOriginAirportCode(), getDestinationAirportCode(),
                    getDepartureDate(), getReturnDate(), getCabinClassCode(), false,
                    passengerCountModel, null);
            fareDealsFlightSearchLauncher.launchFlightSearchFromFareDeal(this,
                    getOriginCity(), getDestinationCity(), params, this);
        } else {
            // If any required extra is missing, the screen just closes without searching.
            finish();
        }
    }

    private boolean dependenciesFromIntentNotNull() {
        return getIntent() != null && getOriginAirportCode() != null && getDestinationAirportCode() != null &&
                getDepartureDate() != null && getReturnDate() != null && getCabinClassCode() != null;
    }

    private LocalDate getReturnDate() {
        return (LocalDate) getIntent().getSerializableExtra(IntentExtras.RETURN_DATE);
    }

    private LocalDate getDepartureDate() {
        return (LocalDate) getIntent().getSerializableExtra(IntentExtras.DEPARTURE_DATE);
    }

    private int getMinimumPax() {
        // Defaults to 1 when the extra is absent; that value both seeds the widget and sets the
        // presenter's lower bound.
        return getIntent().getIntExtra(IntentExtras.MINIMUM_PAX, 1);
    }

    private String getCabinClassCode() {
        return getIntent().getStringExtra(IntentExtras.CABIN_CLASS_CODE);
    }

    private String getOriginAirportCode() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_AIRPORT_CODE);
    }

    private String getDestinationAirportCode() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION_AIRPORT_CODE);
    }

    private String getOriginCity() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_CITY);
    }

    private String getDestinationCity() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION_CITY);
    }

    private void handleSaveInstanceState(@Nullable Bundle savedInstanceState) {
        // Extras already on the intent take priority; the saved bundle only fills an intent that
        // has no extras.
        if (getIntent().getExtras() == null && savedInstanceState != null) {
            getIntent().putExtras(savedInstanceState);
        }
    }

    @Override
    public void onError() {
        dialogFactory.getOkDialog(this,
                R.string.search_flight_error_popup_title,
                R.string.search_flight_error_popup).show();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
