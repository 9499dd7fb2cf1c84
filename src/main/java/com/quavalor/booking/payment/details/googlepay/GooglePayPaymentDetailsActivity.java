/*
 * Shows the Google Pay payment step of a booking and passes user actions to an injected presenter,
 * which calls back through the view methods here to open the confirmation, ticketing failure, fare
 * breakdown or error screens. The segment id list travels in the launch intent and is read back
 * when the Google Pay result arrives. The presenter opens the Google Pay sheet with request code
 * 100, and onActivityResult hands the returned PaymentData back to it. A pay click goes through a
 * click throttle and the terms checkbox before any payment is requested.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.wallet.PaymentData;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract.GooglePayPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract.GooglePayPaymentDetailsView;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GooglePayPaymentDetailsActivity extends BaseBookingPaymentDetailsActivity implements GooglePayPaymentDetailsView {
    @BindView(R.id.payment_details_gpay_button)
    AppCompatImageButton gPayButton;
    @BindView(R.id.payment_details_accept_conditions_checkbox_error_message)
    TextView acceptConditionCheckboxErrorMessage;
    @Inject
    GooglePayPaymentDetailsPresenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    FirebaseLogProvider firebaseLogProvider;

    /**
     * Copies the list into an ArrayList because putStringArrayListExtra takes that type, and the
     * copy keeps later changes to the caller's list out of the intent.
     */
    public static void startInstance(Context context, List<String> segmentIdList) {
        context.startActivity(createIntent(context, new ArrayList<>(segmentIdList)));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_googlepay_payment_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.payment_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public AllocateMilesDetails getAllocateMilesDetails() {
        // Returns null, so this screen offers no miles allocation details to the base activity.
        return null;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The presenter also serves as the conditions click listener. attachView must run before
        // onViewCreated, because onViewCreated pushes the default fare to the attached view.
        setClickListener(presenter);
        setDialogFactory(dialogFactory);
        presenter.attachView(this);
        presenter.onViewCreated();
    }

    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 must match the request code passed to requestPayment in onGPayClicked. Results with
        // any other request code are ignored here.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                PaymentData paymentData = PaymentData.getFromIntent(data);

                presenter.handlePaymentData(getSegmentIdList(), paymentData);
            } else {
                // Any non-OK result, including the user dismissing the Google Pay sheet, is shown
                // as the generic error dialog.
                showGenericError();
            }
        }
    }

    @OnCheckedChanged(R.id.payment_details_accept_conditions_checkbox)
    public void onCheckChanged(boolean isChecked) {
        // The error text appears whenever the box is unticked and hides again once it is ticked.
        acceptConditionCheckboxErrorMessage.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.payment_details_total_fare)
    public void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    @Override
    public void showFareBreakdown(List<TravellingPassenger> travellingPassengerList, FareDetailModel fareDetailList, SeatSelectedData seatSelectedData) {
        CostBreakdownActivity.startInstance(this);
    }


    @Override
    public void sendCrashlyticsLog(String message) {
        Crashlytics.logException(new MismatchException(message));
    }

    @OnClick(R.id.payment_details_gpay_button)
    public void onGPayClicked() {
        // The event is logged before the throttle check, so it is recorded even for clicks that
        // are then dropped.
        firebaseLogProvider.logEvent("cib_pay_now");
        if(ClickThrottle.isDebounced()) {
            return;
        }

        // acceptConditionsCheckbox is inherited from the base activity. Payment is requested only
        // while it is ticked; otherwise the error text is shown.
        if (!acceptConditionsCheckbox.isChecked()) {
            acceptConditionCheckboxErrorMessage.setVisibility(View.VISIBLE);
        } else {
            presenter.requestPayment(this, 100);
        }
    }

    @Override
    public void showBookingConfirmation() {
        BookingConfirmationActivity.startInstance(this, 2);

    }

    @Override
    public void showTicketingFailure() {
        TicketingFailureActivity.startInstance(this);
    }

    @Override
    public void showGenericError() {
        dialogFactory.getOkDialog(this, R.string.payment_generic_error_popup_title,
                R.string.payment_generic_error_popup_message).show();
    }

    @Override
    public void showSessionTimeoutError(String errorCode) {

        // Dismissing the timeout popup sends the user back to the search screen through
        // navigateUpTo. The dialog and button arguments are not used.
        final DialogInterface.OnClickListener onClickListener = (dialog, which) -> navigateBackToSearch(dialog, which);
        dialogFactory.getSessionTimeoutErrorPopup(this, errorCode, onClickListener).show();
    }

    private void navigateBackToSearch(DialogInterface dialog, int which) {
        FoundationActivity.navigateUpTo(this, R.id.action_search);
    }

    @Override
    public void showTicketingFailureFromBooking() {
        TicketingFailureActivity.startInstance(this, 1);
    }

    @Override
    public void showTicketingFailureRetry() {
        TicketingFailureActivity.startInstance(this, 1);
    }

    @Override
    protected void onPause() {
        // presenter is null if the session never became ready. Otherwise pausing cancels the retry
        // timer and disposes pending payment calls before the base pause runs.
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    private List<String> getSegmentIdList() {
        // Uses the same key as createIntent and returns null if the activity was started without
        // that extra.
        return getIntent().getStringArrayListExtra("segmentIdList");
    }

    private static Intent createIntent(Context context, ArrayList<String> segmentIdList) {
        Intent intent = new Intent(context, GooglePayPaymentDetailsActivity.class);
        intent.putStringArrayListExtra("segmentIdList", segmentIdList);
        return intent;
    }
}
