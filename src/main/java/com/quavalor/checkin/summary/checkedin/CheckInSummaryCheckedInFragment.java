/*
 * Shows the passengers already checked in as a list, or an empty state when there are none, and
 * forwards row clicks to the presenter or to other screens. It attaches itself to the presenter
 * when its view is created and points the injected adapter's four callbacks at itself. It asks the
 * presenter to refresh on resume and to drop pending requests on pause. The presenter answers
 * through the View methods: it toggles the containers, shows the loading and error dialogs, opens
 * the seat map or boarding passes, and logs errors to Crashlytics.
 */
package com.quavalor.checkin.summary.checkedin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardFragment;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListAdapter;
import com.quavalor.checkin.summary.checkedin.list.cancel.CheckInSummaryCheckedInCancelViewHolder;
import com.quavalor.checkin.summary.checkedin.list.seat.CheckInSummaryCheckedInSeatViewHolder;
import com.quavalor.checkin.summary.checkedin.list.tripdetails.CheckInSummaryCheckedInTripDetailsViewHolder;
import com.quavalor.checkin.summary.checkedin.list.viewboardingpass.CheckInSummaryCheckedInViewBoardingPassViewHolder;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.Passenger;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectionActivity;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInFragment extends SessionGuardFragment implements CheckInSummaryCheckedInContract.View,
        CheckInSummaryCheckedInCancelViewHolder.CancelListener,
        CheckInSummaryCheckedInSeatViewHolder.SeatEditListener,
        CheckInSummaryCheckedInTripDetailsViewHolder.OnTripDetailsClickListener,
        CheckInSummaryCheckedInViewBoardingPassViewHolder.OnViewBoardingPassClickListener {

    /**
     * ButterKnife fills these fields from the layout through the view binding and sets them back
     * to null on unbind.
     */
    @BindView(R.id.checkin_summary_checked_in_list)
    RecyclerView completeList;
    @BindView(R.id.checkin_summary_checked_in_passengers)
    View passengersContainer;
    @BindView(R.id.checkin_summary_checked_in_no_passengers)
    View noPassengersContainer;

    /**
     * These must be injected before onViewCreated, which uses both the presenter and the adapter.
     */
    @Inject
    CheckInSummaryCheckedInListAdapter adapter;
    @Inject
    CheckInSummaryCheckedInContract.Presenter presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;

    public static CheckInSummaryCheckedInFragment newInstance() {
        return new CheckInSummaryCheckedInFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_check_in_summary_checked_in;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the isAdded check, so it has a view even when the
        // adapter setup below is skipped.
        presenter.attachView(this);

        // The layout manager needs the activity, so the list is set up only while the fragment is
        // attached.
        if (isAdded()) {
            completeList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // All four callbacks point at this fragment, so each row click lands in one of the
            // listener methods below.
            adapter.setCancelCallback(this);
            adapter.setSeatCallback(this);
            adapter.setViewBoardingPassCallback(this);
            adapter.setTripDetailsCallback(this);
            completeList.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter refreshes on every resume, so coming back from another screen picks up
        // session changes.
        presenter.onViewResumed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing the pending requests also runs their doFinally, which hides the spinner.
        presenter.onViewPaused();
    }

    @Override
    public void showPassengers(List<CheckInListItem> checkInItems) {
        // The two containers are always toggled as a pair, so exactly one of the list and the
        // empty state is visible.
        passengersContainer.setVisibility(View.VISIBLE);
        noPassengersContainer.setVisibility(View.GONE);
        adapter.setViewModels(checkInItems);
    }

    @Override
    public void showNoPassengers() {
        noPassengersContainer.setVisibility(View.VISIBLE);
        passengersContainer.setVisibility(View.GONE);
    }

    @Override
    public void openSeatMap(SeatMapData seatMapData) {
        // Opens seat selection with the mapped and populated seat map data, using fixed arguments
        // and request code.
        SeatSelectionActivity.startInstance(getActivity(), seatMapData, 0, 569);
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
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(getContext()).show();
    }

    @Override
    public void showErrorDialog(String title, String message) {
        alertDialogFactory.getOkDialog(getContext(), title, message).show();
    }

    @Override
    public void onCancelClicked() {
        // Opens the cancel flow for a result, using request code 302.
        CheckInCancelActivity.startForResult(getActivity(), 302);
    }

    @Override
    public void onSeatEdit(FlightSegment flightSegment, int airlineIndex) {
        // The row's airlineIndex is passed unchanged as the presenter's passengerIndex.
        presenter.editSeat(flightSegment, airlineIndex);
    }

    @Override
    public void onViewBoardingPassClicked(String bookingReference, List<Passenger> passengersById, int passengerIndex) {
        // Connectivity is checked here, at click time, so the presenter can report an offline
        // state without making a request. The row's passengerIndex becomes the presenter's
        // airlineIndex.
        presenter.requestBoardingPass(bookingReference, passengersById, passengerIndex, isNetworkAvailable());
    }

    @Override
    public void openBoardingPasses(String bookingReference, List<BoardingPass> boardingPasses) {
        // The response may arrive after the activity has gone or has begun finishing. Starting the
        // boarding pass screen is then skipped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            CheckInViewBoardingPassActivity.startInstanceFromCheckIn(getActivity(), bookingReference, boardingPasses);
        }
    }

    @Override
    public void onTripDetailsClicked() {
        // Navigates up to the parent activity in the task, leaving this screen.
        NavUtils.navigateUpFromSameTask(getActivity());
    }

    @Override
    public void showBoardingPassError() {
        alertDialogFactory.getOkDialog(getContext(),
                R.string.trip_details_boarding_pass_error_popup_title,
                R.string.trip_details_boarding_pass_error_popup)
                .show();
    }

    @Override
    public void logError(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    @Override
    public void showBoardingPassTimeoutError() {
        alertDialogFactory.getOkDialog(getContext(),
                R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_title,
                R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_message)
                .show();
    }

    /**
     * Returns false when detached, so a click then shows the boarding pass error instead of
     * sending a request.
     */
    private boolean isNetworkAvailable() {
        if (getActivity() != null) {
            return networkConnectivityUtil.isNetworkAvailable(getActivity());
        }
        return false;
    }
}
