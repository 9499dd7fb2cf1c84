/*
 * Drives the booking review screen: fare summary, passenger names, per-leg seat cards and the step
 * to payment. The presenter, injected in onSessionReady, decides what to show and calls the View
 * methods here, while this activity renders, opens dialogs and starts other screens. Launch data
 * (segment ids, chosen flights and fare conditions) stays in the intent and is read back on demand
 * for payment and the trip summary. Leaving by back or by the toolbar home button asks first and,
 * if confirmed, returns to flight search; seat choices come back through onActivityResult.
 */
package com.quavalor.booking.review;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.base.SessionExpiryActivity;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.review.legcard.SeatSegmentContainerViewModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.mismatch.MslMismatchException;
import com.quavalor.msl.flights.summary.FareCondition;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.ui.widgets.SeatSegmentCardContainerWidget;
import com.quavalor.ui.widgets.SeatSegmentRemoveCardWidget;
import com.quavalor.ui.widgets.TotalFareWidget;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReviewBookingActivity extends SessionExpiryActivity implements ReviewBookingContract.View, SeatSegmentRemoveCardWidget.ShowWarningDialogListener {

    private static final String SEGMENT_ID_LIST = "segmentIdList";
    private static final String SELECTED_FLIGHT_V2 = "selectedFlightsV2";
    private static final String FARE_CONDITION_LIST = "fareConditions";
    private static final String SEAT_SELECTED_DATA = "SEAT_SELECTED_DATA";
    /**
     * Request code handed to the seat map so onActivityResult can tell its result from any other.
     */
    private static final int REQUEST_CODE_SEAT = 111;
    /**
     * Event names sent to FirebaseLogProvider when the user goes to payment, adds seats or edits
     * seats.
     */
    private static final String CIB_GO_TO_PAYMENT = "cib_go_to_payment";
    private static final String CIB_REVIEW_BOOKING_ADD_SEAT = "cib_review_booking_add_seat";
    private static final String CIB_REVIEW_BOOKING_EDIT_SEAT = "cib_review_booking_edit_seat";

    @Inject AlertDialogFactory dialogFactory;
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject ReviewBookingContract.Presenter presenter;
    @Inject FirebaseLogProvider firebaseLogProvider;
    @Inject BookingFeatureFlag bookingFeatureFlag;

    @BindView(R.id.reviewbooking_leg_card_container) SeatSegmentCardContainerWidget legCardContainer;
    @BindView(R.id.reviewbooking_passenger_names) TextView passengerNames;
    @BindView(R.id.reviewbooking_total_fare) TotalFareWidget totalFareWidget;
    @BindView(R.id.reviewbooking_view_seat_selection) TextView seatSelection;
    @BindView(R.id.reviewbooking_view_seat_selection_add_button) TextView addSeatSelection;
    @BindView(R.id.reviewbooking_view_seat_selection_error_message) TextView seatSelectionErrorMessage;
    @BindView(R.id.reviewbooking_view_seat_selection_container) LinearLayout seatSelectionContainer;
    @BindView(R.id.reviewbooking_view_seat_selection_seat_image) ImageView selectedSeatIndicator;
    @BindView(R.id.reviewbooking_total_seat_price) TextView totalSeatPrice;
    @BindView(R.id.reviewbooking_oal_seat_warning_container) LinearLayout oalSeatWarningContainer;
    /**
     * The segment ids are copied into a new ArrayList because intent extras hold string lists only
     * as ArrayList, while the parameter is any List.
     */
    static public void start(Context context, List<String> selectedSegmentIds, ArrayList<FlightViewModelV2> selectedFlight,
                             ArrayList<FareCondition> fareCondition) {
        Intent intent = new Intent(context, ReviewBookingActivity.class);
        intent.putStringArrayListExtra(SEGMENT_ID_LIST, new ArrayList<>(selectedSegmentIds));
        intent.putParcelableArrayListExtra(SELECTED_FLIGHT_V2, selectedFlight);
        intent.putParcelableArrayListExtra(FARE_CONDITION_LIST, fareCondition);
        context.startActivity(intent);
    }

    @Override
    public void onSessionReady() {
        //noinspection ConstantConditions
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The presenter gets this view before onViewCreated so the content it pushes on creation
        // has somewhere to go.
        attachPresenter(presenter);
        presenter.setView(this);
        presenter.onViewCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same confirmed exit as system back instead of the default
        // up handling.
        if (item.getItemId() == android.R.id.home) {
            showLeaveConfirmation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        showLeaveConfirmation();
    }

    @Override
    protected void onPause() {
        // presenter is only set in onSessionReady, so it can still be null when a pause arrives
        // earlier.
        if (null != presenter) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    @Override
    public void showFareSummary(PassengerCountModel passengerCounts, FareViewModel fareViewModel) {
        // showChevron marks the total fare as tappable; a tap reaches the presenter through
        // onTotalFareClicked.
        this.totalFareWidget.setPassengerCounts(passengerCounts);
        this.totalFareWidget.setFare(fareViewModel);
        this.totalFareWidget.showChevron();
    }

    @Override
    public void showFareViewModel(FareViewModel fareViewModel) {
        totalFareWidget.setFare(fareViewModel);
    }

    @Override
    public void showPassengerNames(String travellingPassengerNames) {
        this.passengerNames.setText(travellingPassengerNames);
    }

    @Override
    public void showTotalFareDetail(FareDetailModel fareDetailModel, PassengerCountModel passengerCounts, List<TravellingPassenger> passengers, SeatSelectedData seatSelectedData) {
        CostBreakdownActivity.startInstance(this);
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
    public void showSeatMap(SeatMapData seatMapData) {
        SeatSelectionActivity.startInstance(this, seatMapData, 0, REQUEST_CODE_SEAT);
    }

    //region showDialogs
    @Override
    public void showError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override
    public void showSeatUnavailable() {
        dialogFactory.getOkDialog(this, R.string.review_booking_oal_popup_title, R.string.review_booking_oal_popup_message).show();
    }

    @Override
    public void disableGotoPayment() {
        dialogFactory.getOkDialog(this, R.string.review_booking_error_popup_title, R.string.review_booking_error_popup_message).show();
    }

    @Override
    public void showErrorCode(String errorCode) {
        // Confirming the session timeout popup sends the user back to flight search through
        // onSessionTimeoutConfirmed.
        dialogFactory.getSessionTimeoutErrorPopup(this, errorCode, this::onSessionTimeoutConfirmed).show();
    }

    private void onSessionTimeoutConfirmed(DialogInterface dialog, int which) {
        FoundationActivity.navigateUpTo(this, R.id.action_search);
    }
    //endregion

    @Override
    public void hideSeatSelectionDetails() {
        // Makes the seat selection error message visible; showSeatSelectionSaved hides it again.
        seatSelectionErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSeatSelectionSaved() {
        seatSelectionErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showUnknownError() {
        dialogFactory.getOkDialog(this, R.string.review_booking_payment_card_error_page_title, R.string.review_booking_payment_card_error_message).show();
    }

    @Override
    public void showTotalSeatPrice(String totalSeatPriceValue) {
        // Switches the seat row to its filled state: price shown, button reading edit, active seat
        // icon and selected label. clearSeatSelectionUi reverses each of these.
        totalSeatPrice.setText(totalSeatPriceValue);
        totalSeatPrice.setVisibility(View.VISIBLE);
        addSeatSelection.setText(R.string.review_booking_edit);
        selectedSeatIndicator.setImageResource(R.drawable.ic_seatselection);
        seatSelection.setText(R.string.review_booking_seats_selected_label);
    }

    @Override
    public void showLegCards(SeatSegmentContainerViewModel seatSegmentContainerViewModel) {
        legCardContainer.setLegCardViewModels(seatSegmentContainerViewModel, this);
    }

    @Override
    public void hideGotoPayment() {
        oalSeatWarningContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSeatMapError() {
        dialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showAllOalMessage() {
        dialogFactory.getOkDialog(this, R.string.review_booking_oal_popup_title, R.string.review_booking_oal_popup_message).show();
    }

    @Override
    public void showRefreshTokenExpired() {
        showSessionExpiredDialog(
                R.string.review_booking_kf_login_session_expired_title,
                R.string.review_booking_kf_login_session_expired_message
        );
    }

    @Override
    public void onGuestContinued() {
        // A guest who continues goes to the same select payment screen that showPaymentUnavailable
        // opens.
        showPaymentUnavailable();
    }

    @Override
    public void onLoginComplete() {
        // After login the review data is loaded again, the same call the go to payment button
        // makes.
        presenter.loadReviewData();
    }

    @Override
    public void showPaymentUnavailable() {
        // Passes the segment ids from the launch intent; if the screen was opened without that
        // extra the list is null.
        SelectPaymentActivity.startSelectPayment(this, getSegmentIdList());
    }

    @Override
    public void showPayWithMiles(PayWithMiles payWithMiles) {
        SelectPaymentActivity.startSelectPaymentWithMiles(this, getSegmentIdList(), payWithMiles);
    }

    @OnClick(R.id.reviewbooking_goto_payment)
    public void onGotoPaymentClicked() {
        firebaseLogProvider.logEvent(CIB_GO_TO_PAYMENT);
        // The tap is logged before loading starts, so it is counted whatever the load later
        // reports.
        presenter.loadReviewData();
    }

    @OnClick(R.id.reviewbooking_total_fare)
    public void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    @OnClick(R.id.reviewbooking_view_my_trip)
    public void onViewTripSummaryClicked() {
        // The trip summary receives the flights and fare conditions exactly as they were passed to
        // start.
        ReviewTripSummaryActivityV2.start(this, getSelectedFlights(), getFareConditions());
    }

    @OnClick(R.id.reviewbooking_view_seat_selection_container)
    public void onSeatSelectionClicked() {
        // Picks the analytics event from the button's current label, which showTotalSeatPrice sets
        // to edit and clearSeatSelectionUi sets to add; any other label logs nothing, but the
        // presenter is called either way.
        if (addSeatSelection.getText().equals(getString(R.string.review_booking_add))) {
            firebaseLogProvider.logEvent(CIB_REVIEW_BOOKING_ADD_SEAT);
        } else if (addSeatSelection.getText().equals(getString(R.string.review_booking_edit))) {
            firebaseLogProvider.logEvent(CIB_REVIEW_BOOKING_EDIT_SEAT);
        }
        presenter.onSeatSelectionClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the seat map request is handled, and the extra is read
        // only after both checks pass; a cancel or another request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEAT) {
            SeatSelectedData seatSelectedData = data.getParcelableExtra(SEAT_SELECTED_DATA);
            presenter.onSeatSelected(seatSelectedData);
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_review_booking;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.review_booking_page_title;
    }

    @Override
    public void sendCrashlyticsLog(String logMessage) {
        // Both log methods record the message as a non-fatal exception, and the exception type
        // keeps the two mismatch kinds apart in the crash reports.
        Crashlytics.logException(new MismatchException(logMessage));
    }
    @Override
    public void sendMslCrashlyticsLog(String logMessage) {
        Crashlytics.logException(new MslMismatchException(logMessage));
    }

    @Override
    public void clearSeatSelectionUi() {
        // Puts the seat row back in its empty state and removes every leg card from the container.
        selectedSeatIndicator.setImageResource(R.drawable.ic_seatselection_inactive);
        totalSeatPrice.setText("");
        totalSeatPrice.setVisibility(View.GONE);
        seatSelection.setText(R.string.review_booking_seat_selection_label);
        addSeatSelection.setText(R.string.review_booking_add);
        legCardContainer.removeAll();
    }

    @Override
    public void showSeatSelectionReset() {
        // Reset and failure both end in the same remove seat selection error popup.
        showRemoveSeatSelectionError();
    }

    @Override
    public void showSeatSelectionFailure() {
        showRemoveSeatSelectionError();
    }

    @Override
    public void onRemoveTextClicked() {
        // Called from the seat segment remove card widget; the confirmation dialog's callback
        // reloads the leg cards through the presenter.
        showRemoveAllSeatSelectionDialog();
    }

    //Show Dialogs
    private void showRemoveSeatSelectionError() {
        dialogFactory.getOkDialog(
                this,
                R.string.review_booking_seat_selection_remove_seat_selection_error_popup_title,
                R.string.review_booking_seat_selection_remove_seat_selection_error_popup_message,
                true,
                null
        ).show();
    }

    private void showLeaveConfirmation() {
        dialogFactory.getLeaveConfirmation(
                this,
                R.string.review_booking_back_button_popup_title,
                R.string.review_booking_back_button_popup_message,
                this::onLeaveConfirmed
        ).show();
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        // A confirmed leave drops the review and navigates up to the flight search destination.
        FoundationActivity.navigateUpTo(this, R.id.action_search);
    }

    private void showRemoveAllSeatSelectionDialog() {
        dialogFactory.getAlertDialog(
                this,
                R.string.review_booking_seat_selection_remove_seat_selection_popup_title,
                R.string.review_booking_seat_selection_remove_seat_selection_popup_message,
                R.string.review_booking_seat_selection_remove_all_seat_selection_remove,
                R.string.cancel,
                this::onRemoveAllConfirmed
        ).show();
    }

    private void onRemoveAllConfirmed(DialogInterface dialog, int which) {
        // A confirmed remove all takes effect by reloading the leg cards from the presenter; the
        // view is not cleared in this step.
        presenter.loadLegCards();
    }


    private List<String> getSegmentIdList() {
        // Each getter reads the launch intent afresh and returns null when start did not supply
        // that extra.
        return getIntent().getStringArrayListExtra(SEGMENT_ID_LIST);
    }

    private ArrayList<FlightViewModelV2> getSelectedFlights() {
        return getIntent().getParcelableArrayListExtra(SELECTED_FLIGHT_V2);
    }

    private ArrayList<FareCondition> getFareConditions() {
        return getIntent().getParcelableArrayListExtra(FARE_CONDITION_LIST);
    }

}
