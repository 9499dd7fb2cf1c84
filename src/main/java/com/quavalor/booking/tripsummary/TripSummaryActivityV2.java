/*
 * Shows the trip summary for the selected flights, with a total fare widget, and leads on to
 * passenger details. Dependencies are injected when the session is ready, and initContent then
 * wires the list, the adapter listeners and the presenter. Every resume reloads the summary from
 * the Intent extras, and the presenter answers through the View methods with items, the fare,
 * loading state, errors and the next screen. Adding a passenger and completing a login both ask
 * the presenter to load a profile for the selected flights. Continuing as a guest goes straight to
 * the logged-out passenger flow.
 */
package com.quavalor.booking.tripsummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.base.SessionExpiryActivity;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapter;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewHolderV2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;
import com.quavalor.ui.widgets.TotalFareWidget;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripSummaryActivityV2 extends SessionExpiryActivity implements TripSummaryContract.View, AddPassengerDetailsViewHolder.AddPassengerListener, FareConditionsLinkViewHolder.Listener, TripSummaryFlightCardViewHolderV2.OnMoreDetailsListener {

    @Inject
    TripSummaryContract.Presenter presenter;
    @Inject
    TripSummaryListAdapter adapter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    FirebaseLogProvider firebaseLogProvider;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @BindView(R.id.tripsummary_list)
    RecyclerView tripSummaryList;
    @BindView(R.id.trip_summary_total_fare)
    TotalFareWidget totalFareWidget;

    /**
     * Accepts any List but copies each one into an ArrayList, because putParcelableArrayListExtra
     * takes only ArrayList. The keys must match getSelectedFlights and getFareConditions.
     */
    public static void start(Context context, List<FlightViewModelV2> flights, List<FareCondition> fareConditions) {
        Intent intent = new Intent(context, TripSummaryActivityV2.class);
        intent.putParcelableArrayListExtra("selectedFlights", new ArrayList<>(flights));
        intent.putParcelableArrayListExtra("fareConditions", new ArrayList<>(fareConditions));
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
        attachPresenter(presenter);
        tripSummaryList.setLayoutManager(new LinearLayoutManager(this));
        tripSummaryList.setAdapter(adapter);
        adapter.setAddPassengerListener(this);
        adapter.setFlightCardListener(this);
        adapter.setFareConditionsLinkListener(this);
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from a screen opened here reloads the summary.
        presenter.loadFlightSummary(getSelectedFlights(), getFareConditions());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // presenter stays null until onSessionReady injects it, so this guard keeps an earlier
        // pause from throwing NullPointerException.
        if (presenter != null) {
            presenter.onViewPaused();
        }
    }

    @Override
    public void showSummaryItems(List<TripSummaryItem> tripSummaryItems) {
        adapter.setViewModels(tripSummaryItems);
    }

    @Override
    public void showPassengerFare(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        totalFareWidget.setPassengerCounts(passengerCountModel);
        totalFareWidget.setFare(fareViewModel);
        totalFareWidget.showChevron();
    }

    @Override
    public void showFullFareConditions(List<FullFareCondition> fullFareConditions) {
        FullFareConditionsActivity.start(this, fullFareConditions);
    }

    @Override
    public void showLoggedOutState() {
        // Passes on only the flights and fare conditions, with no prefilled passenger, unlike
        // showPrefilledPassenger.
        PassengerDetailsSummaryActivity.startWithFlights(this, getSelectedFlights(), getFareConditions());
    }

    @Override
    public void showPrefilledPassenger(AdultPassengerModel passengerModel) {
        PassengerDetailsSummaryActivity.startWithLeadingPassenger(this, passengerModel, getSelectedFlights(), getFareConditions());
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.trip_summary_page_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trip_summary;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onAddPassengerClicked() {
        // The event is logged before the profile load starts, whatever the load's outcome.
        firebaseLogProvider.logEvent("cib_add_passenger_details");
        presenter.loadKrisFlyerProfile(getSelectedFlights());
    }

    @OnClick(R.id.trip_summary_total_fare)
    public void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    @Override
    public void showLoadingSpinner() {
        showLoader();
    }

    @Override
    public void hideLoadingSpinner() {
        dismissLoader();
    }

    @Override
    public void showError(String errorMessage) {
        // Shows the presenter's message text exactly as given.
        dialogFactory.getOkDialog(this, errorMessage)
                .show();
    }

    @Override
    public void showFullFareConditionsError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    private ArrayList<FlightViewModelV2> getSelectedFlights() {
        return getIntent().getParcelableArrayListExtra("selectedFlights");
    }

    private ArrayList<FareCondition> getFareConditions() {
        return getIntent().getParcelableArrayListExtra("fareConditions");
    }

    @Override
    public void showFareDetails(FareDetailModel fareDetailModel, PassengerCountModel passengerCountModel) {
        CostBreakdownActivity.startInstance(this);
    }

    @Override
    public void showLoginPrompt() {
        // Asks the user to log in through the inherited session-expired dialog, with a title and
        // message specific to the trip summary.
        showSessionExpiredDialog(R.string.trip_summary_refresh_kf_login_session_expired_title, R.string.trip_summary_refresh_kf_login_session_expired_message);
    }

    @Override
    public void onGuestContinued() {
        // Continuing as a guest takes the same path as the logged-out state.
        showLoggedOutState();
    }

    @Override
    public void onLoginComplete() {
        // After login, the profile load is retried with the same flights read from the Intent.
        presenter.loadKrisFlyerProfile(getSelectedFlights());
    }

    @Override
    public void onFareConditionsLinkClicked() {
        presenter.onFullFareConditionsClicked();
    }

    @Override
    public void onDetailsRequested(FlightViewModelV2 flight) {
        // Uses the same rule as ReviewTripSummaryActivityV2: the first leg of the first segment
        // and the last leg of the last segment. An empty segment or leg list throws
        // IndexOutOfBoundsException.
        String departureCity = flight.getSegmentInfos().get(0).getLegInfos().get(0).getOrigin().getCityName();
        FlightViewModelV2.SegmentInfo lastSegmentInfo = flight.getSegmentInfos().get(flight.getSegmentInfos().size() - 1);
        String destinationCity = lastSegmentInfo.getLegInfos().get(lastSegmentInfo.getLegInfos().size() - 1).getDestination().getCityName();
        FlightDetailsActivityV2.start(this, departureCity, destinationCity, flight);
    }
}
