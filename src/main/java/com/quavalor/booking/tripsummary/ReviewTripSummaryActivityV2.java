/*
 * Shows a review of the selected trip as a list, built from the flights and fare conditions passed
 * in the launching Intent. Dependencies are injected from the flight search component when the
 * session is ready. initContent then wires the list, the adapter listeners and the presenter, so
 * it relies on that injection having happened. Each resume asks the presenter to load the summary
 * again from the Intent extras, and results come back through the View methods here. Flight card
 * taps open flight details directly, while the fare conditions link goes through the presenter.
 */
package com.quavalor.booking.tripsummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapter;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewHolderV2;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReviewTripSummaryActivityV2 extends BaseBookingActivity implements ReviewTripSummaryContract.View, FareConditionsLinkViewHolder.Listener, TripSummaryFlightCardViewHolderV2.OnMoreDetailsListener {

    @Inject
    ReviewTripSummaryContract.Presenter presenter;
    @Inject
    TripSummaryListAdapter adapter;
    @Inject
    AlertDialogFactory dialogFactory;

    @BindView(R.id.reviewtripsummary_list)
    RecyclerView tripSummaryList;

    /**
     * The extra keys must match the ones read in onResume and getSelectedFlights. This screen uses
     * "selectedFlightsV2", which differs from the key TripSummaryActivityV2 uses.
     */
    public static void start(Context context, ArrayList<FlightViewModelV2> flights, ArrayList<FareCondition> fareConditions) {
        Intent intent = new Intent(context, ReviewTripSummaryActivityV2.class);
        intent.putParcelableArrayListExtra("selectedFlightsV2", flights);
        intent.putParcelableArrayListExtra("fareConditions", fareConditions);
        context.startActivity(intent);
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
        // The close icon replaces the default up arrow, and onOptionsItemSelected routes a tap on
        // it to onBackPressed.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        tripSummaryList.setLayoutManager(new LinearLayoutManager(this));
        tripSummaryList.setAdapter(adapter);
        // The adapter passes flight card and fare conditions link taps back to this activity
        // through these listeners.
        adapter.setFlightCardListener(this);
        adapter.setFareConditionsLinkListener(this);
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the summary reloads each time the
        // screen comes back to the foreground.
        presenter.loadFlightSummary(getSelectedFlights(), getIntent().getParcelableArrayListExtra("fareConditions"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up button behaves exactly like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showSummaryItems(List<TripSummaryItem> tripSummaryItems) {
        // Replaces the adapter's content with the items the presenter built.
        adapter.setViewModels(tripSummaryItems);
    }

    @Override
    public void showFullFareConditions(List<FullFareCondition> fullFareConditions) {
        FullFareConditionsActivity.start(this, fullFareConditions);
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
    public void showFullFareConditionsError() {
        // Shows a generic title and message with an OK button, not the specific cause of the
        // failure.
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.trip_summary_page_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_review_trip_summary;
    }

    @Override
    public void onDetailsRequested(FlightViewModelV2 flight) {
        // The departure city comes from the first leg of the first segment, and the destination
        // city from the last leg of the last segment. For segments A→B and B→C with one leg each,
        // this gives A's city and C's city. An empty segment or leg list makes get throw
        // IndexOutOfBoundsException.
        String departureCity = flight.getSegmentInfos().get(0).getLegInfos().get(0).getOrigin().getCityName();
        FlightViewModelV2.SegmentInfo lastSegmentInfo = flight.getSegmentInfos().get(flight.getSegmentInfos().size() - 1);
        String destinationCity = lastSegmentInfo.getLegInfos().get(lastSegmentInfo.getLegInfos().size() - 1).getDestination().getCityName();
        FlightDetailsActivityV2.start(this, departureCity, destinationCity, flight);
    }

    @Override
    public void onFareConditionsLinkClicked() {
        // Unlike onDetailsRequested, this starts no screen itself and hands the tap to the
        // presenter.
        presenter.onFullFareConditionsClicked();
    }

    private ArrayList<FlightViewModelV2> getSelectedFlights() {
        return getIntent().getParcelableArrayListExtra("selectedFlightsV2");
    }
}
