/*
 * Shows the post-payment booking summary and hands every decision to an injected presenter. The
 * static start method puts a payment mode and an optional miles allocation into the launch intent.
 * initContent attaches this activity as the presenter's view and asks it to render the summary
 * from those extras. The presenter then calls back the show and hide methods, which only reveal
 * containers or fill in text and icons, and the open methods, which leave the screen. Pausing lets
 * the presenter drop its pending background work.
 */
package com.quavalor.booking.payment.summary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.mytrips.TripDetailsNavigator;

import javax.inject.Inject;

public class BookingSummaryActivity extends BaseBookingActivity implements BookingSummaryContract.BookingSummaryView {

    @Inject
    BookingSummaryContract.BookingSummaryPresenter presenter;

    @Inject
    TripDetailsNavigator myTripsNavigator;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @Inject
    CurrencyFormatter currencyFormatter;

    @BindView(R.id.booking_summary_booking_reference_number)
    TextView bookingReference;

    @BindView(R.id.booking_summary_paid_with_payment_type)
    TextView paymentType;

    @BindView(R.id.booking_summary_paid_amount)
    TextView paidAmount;

    @BindView(R.id.booking_summary_paid_currency)
    TextView paidCurrency;

    @BindView(R.id.booking_summary_ccv_warning_container)
    LinearLayout ccvWarningContainer;

    @BindView(R.id.booking_summary_emd_failure_warning_container)
    LinearLayout emdFailureWarningContainer;

    @BindView(R.id.bookingsummary_savedcard_container)
    LinearLayout savedCardContainer;

    @BindView(R.id.booking_summary_saved_card_status_message)
    TextView savedCardStatus;

    @BindView(R.id.booking_summary_saved_card_status_icon)
    ImageView savedCardStatusIcon;

    @BindView(R.id.booking_summary_card_number)
    TextView summaryCardNumber;

    @BindView(R.id.booking_summary_card_container)
    View summaryCardContainer;

    @BindView(R.id.booking_summary_card_icon)
    ImageView summaryCardIcon;

    @BindView(R.id.booking_summary_kf_miles_container)
    LinearLayout kfMilesContainer;

    @BindView(R.id.booking_summary_kf_miles_value)
    TextView kfMiles;

    @BindView(R.id.booking_summary_paid_with_card_container)
    LinearLayout payWithCardContainer;

    @BindView(R.id.booking_summary_pay_with_card_divider)
    View payWithCardDivider;

    /**
     * getPaymentMode and getAllocateMilesDetails read these extras back under the same two keys,
     * so the keys must match in both places. allocateMilesDetails may be null, which the presenter
     * treats as having no miles to show.
     */
    public static void start(Context context, int paymentMode, AllocateMilesDetails allocateMilesDetails) {
        Intent intent = new Intent(context, BookingSummaryActivity.class);
        intent.putExtra("paymentMode", paymentMode);
        intent.putExtra("allocateMiles", allocateMilesDetails);
        context.startActivity(intent);
    }

    /**
     * Injects through the flight search component held by the application's scope manager, which
     * fills the presenter, navigator, dialog factory and formatter.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The view has to be attached before showSummary, because the presenter calls back into
        // this view while it builds the summary.
        presenter.attachView(this);
        presenter.showSummary(getPaymentMode(), getAllocateMilesDetails());
    }

    @Override
    public void showKfMiles(String kfMiles) {
        // The presenter calls this only when a miles allocation was passed in, and nothing on this
        // screen hides the container again.
        kfMilesContainer.setVisibility(View.VISIBLE);
        this.kfMiles.setText(kfMiles);
    }

    @Override
    public void hidePayWithCard() {
        // The presenter calls this for a zero total fare, so the card payment row and its divider
        // disappear together and no stray line is left behind.
        payWithCardContainer.setVisibility(View.GONE);
        payWithCardDivider.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // The presenter is set only by injection, so this guard covers a pause that happens before
        // injection has run.
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    @OnClick(R.id.booking_summary_go_to_my_trip_detail)
    void onGoToTripDetailsClicked() {
        // The presenter answers through openTripDetails, passing the session's booking reference
        // and last name.
        presenter.goToTripDetails();
    }

    @Override
    public void showBookingReference(String pnrNumber) {
        bookingReference.setText(pnrNumber);
    }

    @Override
    public void showPaymentType(@StringRes int resId) {
        paymentType.setText(resId);
    }

    @Override
    public void showPaidAmount(String total, String currencyCode) {
        // The total arrives already formatted by the presenter, and the currency code is shown in
        // its own text view.
        paidAmount.setText(total);
        paidCurrency.setText(currencyCode);
    }

    @Override
    public void openTripDetails(String pnr, String lastName) {
        myTripsNavigator.openTripDetails(this,pnr,lastName);
        // finish closes the summary once trip details has been launched, so going back from trip
        // details does not land on this screen again.
        finish();
    }

    @Override
    public void showInAppReviewDialog() {
        // Each button calls one of the three handlers below, and each handler only passes the
        // choice on to the presenter. The dialog's own arguments are ignored.
        alertDialogFactory.getInAppReviewDialog(this,
                R.string.in_app_review_flight_search_popup_title,
                R.string.in_app_review_flight_search_popup_message,
                R.string.in_app_review_flight_search_popup_button_rate_now,
                R.string.later,
                R.string.in_app_review_flight_search_popup_button_dont_ask_again,
                this::onRateNowClicked,
                this::onLaterClicked,
                this::onDontAskAgainClicked)
                .show();
    }

    private void onRateNowClicked(DialogInterface dialog, int which) {
        presenter.rateNowSelected();
    }

    private void onLaterClicked(DialogInterface dialog, int which) {
        presenter.laterSelected();
    }

    private void onDontAskAgainClicked(DialogInterface dialog, int which) {
        presenter.doNotAskAgainSelected();
    }

    @Override
    public void openAppStore(String appStoreUrl) {
        // Hands the store URL to whatever activity handles ACTION_VIEW for that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)));
    }

    @Override
    public void showSavedCardStatus(boolean success) {
        // Only success or failure reach this method. For any other saved-card state the presenter
        // makes no call, so the container is left as the layout set it.
        savedCardContainer.setVisibility(View.VISIBLE);

        String statusText;
        Drawable iconDrawable;

        if (success) {
            statusText = getString(R.string.payment_details_save_card_successful_message);
            iconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_correct_green);
        } else {
            statusText = getString(R.string.payment_details_save_card_error_message);
            iconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_warning_orange);
        }

        savedCardStatus.setText(statusText);
        savedCardStatusIcon.setImageDrawable(iconDrawable);
    }

    @Override
    public void showSummaryCard(BookingSessionProvider.SummaryMaskedCard summaryMaskedCard) {
        summaryCardContainer.setVisibility(View.VISIBLE);

        String cardNumber = summaryMaskedCard.getMaskedNumber();
        // getCardIcon must return a drawable resource id, because it is passed straight to
        // ContextCompat.getDrawable.
        Drawable cardDrawable = ContextCompat.getDrawable(this, summaryMaskedCard.getCardIcon());

        summaryCardNumber.setText(cardNumber);
        summaryCardIcon.setImageDrawable(cardDrawable);
    }

    @Override
    public void showCcvWarning() {
        ccvWarningContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmdFailureWarning() {
        emdFailureWarningContainer.setVisibility(View.VISIBLE);
    }

    // Defaults to payment mode 1 (credit/debit card)
    private int getPaymentMode() {
        return getIntent().getIntExtra("paymentMode", 1);
    }

    private AllocateMilesDetails getAllocateMilesDetails() {
        // Returns null when the activity was started without a miles allocation, and the presenter
        // then skips showKfMiles.
        return getIntent().getParcelableExtra("allocateMiles");
    }

    @Override
    protected boolean enableBackButton() {
        // Reports that no back button is wanted. The trip details button is the screen's own way
        // forward, and it also finishes this activity.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound by the view binding, because each of those
        // lookups is required and fails if the view is missing.
        return R.layout.activity_booking_summary;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.booking_summary_page_title;
    }
}
