/*
 * Shows the details of one flight as a scrollable list and lets the user follow or unfollow it.
 * Callers open it through start, which packs the flight, date-time, original-itinerary flag and
 * direction into the intent. Every later read goes back to those extras. onCreate wires the list
 * to the injected adapter, attaches itself to the presenter and asks it to load, and the presenter
 * answers through the View methods. Follow toggles and itinerary taps from list rows come back
 * through the two listener interfaces, and onDestroy tells the presenter to drop its pending work.
 */
package com.quavalor.flightstatus.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusIds;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusLayouts;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusStrings;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsFlightInfoViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsOriginalItineraryViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsViewModel;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsActivity extends BaseActivity implements FlightStatusFlightDetailsContract.View, FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener, FlightStatusFlightDetailsOriginalItineraryViewHolder.ItineraryClickListener {

    @Inject FlightStatusFlightDetailsAdapter adapter;
    @Inject FlightStatusFlightDetailsContract.Presenter presenter;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;
    @Inject AlertDialogFactory alertDialogFactory;

    @BindView(FlightStatusIds.flightstatus_flight_details_list) RecyclerView flightDetailsList;

    /**
     * The extra keys here must match the ones read by the private getters below. A mismatch gives
     * null for the flight, date-time or direction, and false for the itinerary flag.
     */
    public static void start(Context context, Flight flight, String datetime, boolean isOriginalItinerary, String direction) {
        final Intent intent = new Intent(context, FlightStatusFlightDetailsActivity.class);
        intent.putExtra("flight", flight);
        intent.putExtra("date_time", datetime);
        intent.putExtra("original_itinerary", isOriginalItinerary);
        intent.putExtra("direction", direction);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return FlightStatusLayouts.activity_flight_status_flight_detail;
    }

    @Override
    protected int getToolbarTitle() {
        // The title comes from the intent extra, so it reflects how the screen was started. True
        // gives the original-itinerary title; an absent or false flag gives the segment-cards
        // title.
        if (isOriginalItinerary()) {
            return FlightStatusStrings.flight_status_original_itinerary_page_title;
        } else {
            return FlightStatusStrings.flight_status_segment_cards_page_title;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the adapter and presenter that the next steps use. Both are null until
        // this call returns.
        AndroidInjection.inject(this);

        flightDetailsList.setLayoutManager(new LinearLayoutManager(this));
        flightDetailsList.setAdapter(adapter);

        // The view must be attached before loading, because the presenter calls showViewModels on
        // it once the UID lookup answers.
        presenter.attachView(this);

        // If the flight extra is null, the presenter skips loading and the list stays empty.
        presenter.loadFlightDetails(getFlight(), getFlightDirection(), getDateTime(), isOriginalItinerary());
    }

    @Override
    public void showViewModels(List<FlightStatusFlightDetailsViewModel> viewModels) {
        adapter.setViewModels(viewModels);
        // The adapter reads both listeners when it binds rows and passes them to the matching
        // holders.
        adapter.setOriginalItineraryListener(this);
        adapter.setFlightInfoListener(this);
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
    public void onFollowUpdated() {
        // Flags are recomputed on the presenter's view models, which are the same list the adapter
        // holds. notifyDataSetChanged then rebinds every row, so the follow toggle shows the
        // stored state.
        presenter.updateFollowedFlags(getFlight(), getFlightDirection());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOfflineDialog() {
        alertDialogFactory.getOkDialog(this, FlightStatusStrings.flight_status_follow_a_flight_offline_popup_title, FlightStatusStrings.flight_status_follow_a_flight_offline_popup_message).show();
    }

    @Override
    public void showError() {
        alertDialogFactory.getOkDialog(this, FlightStatusStrings.flight_status_follow_a_flight_failure_error_popup_title, FlightStatusStrings.flight_status_follow_a_flight_failure_error_popup_message).show();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    private Flight getFlight() {
        return getIntent().getParcelableExtra("flight");
    }

    private String getDateTime() {
        return getIntent().getStringExtra("date_time");
    }

    private boolean isOriginalItinerary() {
        return getIntent().getBooleanExtra("original_itinerary", false);
    }

    private String getFlightDirection() {
        return getIntent().getStringExtra("direction");
    }

    @Override
    public void onItineraryClick(List<Segment> segments) {
        // Reopens this screen for the same flight with the original-itinerary flag set and no
        // date-time. The presenter then builds the rows from the flight's original segments.
        FlightStatusFlightDetailsActivity.start(this, getFlight(), null, true, getFlightDirection());
    }

    @Override
    public void onFollowChanged(boolean isFollowed) {
        final Flight flight = getFlight();
        final String flightDirection = getFlightDirection();
        // Connectivity is sampled at tap time. When it is false, the presenter shows the offline
        // dialog instead of calling the follow service.
        final boolean networkAvailable = networkConnectivityUtil.isNetworkAvailable(this);

        if (isFollowed) {
            presenter.followFlight(flight, flightDirection, networkAvailable);
        } else {
            presenter.unfollowFlight(flight, flightDirection, networkAvailable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions, so pending UID or follow results are disposed
        // rather than delivered to this destroyed activity.
        presenter.onViewDestroyed();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
