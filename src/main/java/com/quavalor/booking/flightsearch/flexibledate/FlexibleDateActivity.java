/*
 * Shows a grid of alternative dates with prices for a searched route and lets the user pick a pair
 * before searching again. start packs the trip type, airports and search parameters into the
 * intent, and the private getters read them back by the same keys. After onSessionReady injects
 * the presenter and adapters, initContent attaches the view, sets up a horizontal price grid and a
 * fixed departure list, and asks the presenter to load. The presenter then calls showReturnDates,
 * showDepartureDates and scrollToReturnDate. A tapped price goes to refreshDates, and the search
 * button goes to confirmSearch, which either shows the no-selection error or calls
 * launchFlightSearch.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateAdapter;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewHolder;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class FlexibleDateActivity extends BaseBookingActivity implements FlexibleDateContract.View, PriceViewHolder.PriceSelectListener, FlightSearchLoadingDialogFragment.LoadResultCallback, HasSupportFragmentInjector {

    @Inject
    FlexibleDateContract.Presenter presenter;

    /**
     * Holds the price grid, and this is the only adapter given the activity as its price click
     * listener.
     */
    @Inject
    FlexibleDateAdapter returnDateAdapter;

    /**
     * Holds the departure headers shown in the non-scrolling list.
     */
    @Inject
    FlexibleDateAdapter departureDateAdapter;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    AlertDialogFactory dialogFactory;

    @BindView(R.id.flexibledate_odinfo)
    TextView odInformation;

    @BindView(R.id.empty_block)
    View emptyBlock;

    @BindView(R.id.flexibledate_list_return_dates)
    RecyclerView flexibleDates;

    @BindView(R.id.flexibledate_list_departure_dates)
    RecyclerView flexibleDepartureDates;

    /**
     * This vertical list reports that it cannot scroll, and initContent also turns off nested
     * scrolling, so the departure list never scrolls by itself.
     */
    LinearLayoutManager departureLayoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };// disable scrolling

    /**
     * The extras are stored under "tripType", "origin", "destination" and "flightSearchParams",
     * and the private getters read those exact keys, so renaming a key on one side breaks the
     * other. If the trip type extra is missing, getTripType returns null and the equals calls in
     * initContent throw.
     */
    public static void start(Context context, String tripType, String departureAirportCode, String arrivalAirportCode, FlightSearchParams flightSearchParams) {
        Intent intent = new Intent(context, FlexibleDateActivity.class);
        intent.putExtra("tripType", tripType);
        intent.putExtra("origin", departureAirportCode);
        intent.putExtra("destination", arrivalAirportCode);
        intent.putExtra("flightSearchParams", flightSearchParams);
        context.startActivity(intent);
    }

    /**
     * Back presses route here too, so both simply finish the activity.
     */
    @Override
    protected void navigateUp() {
        finish();
    }

    @Override
    public void onBackPressed() {
        navigateUp();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The view has to be attached before loadFlexibleDates, because loading calls back into
        // the view straight away through the presenter's updateLists.
        presenter.attachView(this);
        odInformation.setText(getString(R.string.select_flight_od_info_format, getOrigin(), getDestination()));

        int spanCount = getTripType().equals("R") ? 6 : 5; // Number of rows in the horizontal flexible dates grid.
        // In horizontal orientation, items fill one column of spanCount cells from top to bottom
        // before the next column starts. For "R" with six spans, each six consecutive items form
        // one column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, RecyclerView.HORIZONTAL, false);
        returnDateAdapter.setPriceClickListener(this);
        returnDateAdapter.setTripType(getTripType());
        departureDateAdapter.setTripType(getTripType());

        flexibleDates.setLayoutManager(layoutManager);
        flexibleDates.setHasFixedSize(true);
        flexibleDates.setAdapter(returnDateAdapter);

        flexibleDepartureDates.setLayoutManager(departureLayoutManager);
        flexibleDepartureDates.setHasFixedSize(true);
        flexibleDepartureDates.setNestedScrollingEnabled(false);
        flexibleDepartureDates.setAdapter(departureDateAdapter);

        // The empty block is shown for every trip type other than "R".
        emptyBlock.setVisibility(getTripType().equals("R") ? View.GONE : View.VISIBLE);
        // Passes the LocalDate values from the intent's parameters. The presenter formats them as
        // yyyy-MM-dd strings and ignores the return date unless the trip type is "R".
        presenter.loadFlexibleDates(getTripType(), getFlightSearchParams().getDepartureDate(), getFlightSearchParams().getReturnDate());
    }

    @OnClick(R.id.flexibledate_search_button)
    public void onSearchClicked() {
        presenter.confirmSearch(getTripType(), getFlightSearchParams());
    }

    @Override
    public void showReturnDates(List<FlexibleDateViewModel> items) {
        returnDateAdapter.setItems(items);
    }

    @Override
    public void showDepartureDates(List<FlexibleDateViewModel> items) {
        departureDateAdapter.setItems(items);
    }

    @Override
    public void scrollToReturnDate(int index) {
        flexibleDates.scrollToPosition(index);
    }

    @Override
    public void launchFlightSearch(FlightSearchParams flightSearchParams) {
        // The activity itself receives the load result. The fourth argument is false here and true
        // in the fare-deal launcher.
        FlightSearchLoadingDialogFragment
                .newInstance(getOrigin(), getDestination(), flightSearchParams, false)
                .show(this, this);
    }

    @Override
    public void onDatesSelected(String departureDate, String returnDate) {
        // Called by the return adapter when a price is tapped. The presenter re-applies the
        // selection and redraws both lists.
        presenter.refreshDates(departureDate, returnDate, getTripType());
    }

    @Override
    public void showNoFlightSelectedError() {
        dialogFactory.getOkDialog(
                this,
                getString(R.string.select_alt_dates_no_flight_selected_popup_title),
                getString(R.string.select_alt_dates_no_flight_selected_popup))
                .show();
    }

    private String getTripType() {
        return getIntent().getStringExtra("tripType");
    }

    private String getOrigin() {
        return getIntent().getStringExtra("origin");
    }

    private String getDestination() {
        return getIntent().getStringExtra("destination");
    }

    private FlightSearchParams getFlightSearchParams() {
        return getIntent().getParcelableExtra("flightSearchParams");
    }

    @Override
    public void onError() {
        dialogFactory.getOkDialog(
                this,
                R.string.search_flight_error_popup_title,
                R.string.search_flight_error_popup)
                .show();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flexible_date;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.select_alt_dates_return_page_title;
    }

    /**
     * Each lifecycle override below notifies the monitoring callback class before it delegates to
     * the superclass.
     */
    @Override
    public void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
