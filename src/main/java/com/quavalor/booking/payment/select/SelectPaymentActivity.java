/*
 * Screen where the user picks how to pay for a booking: card, wallet buttons or miles. It is
 * started with segment ids, and optionally miles details, in the intent extras, which every later
 * navigation reads back. After the session is ready, the flight search component injects the
 * presenter and helpers. initContent then attaches the presenter and triggers the loads, and the
 * presenter answers through the view methods here, which show fares, surcharge text and option
 * buttons or start the next activity. The next button routes by which radio button is checked.
 */
package com.quavalor.booking.payment.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.base.SessionExpiryActivity;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.OrbBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesActivity;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeItem;
import com.quavalor.common.components.AppComponent;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectPaymentActivity extends SessionExpiryActivity implements PaymentSelectContract.View {

    /**
     * Extra keys shared by the start methods and the getters at the bottom; the stored key is the
     * string value, not the constant's name.
     */
    private static final String FLIGHT_SEARCH_DATA = "segmentIdList";
    private static final String PAY_WITH_MILES = "payWithMilesDetails";

    @Inject
    PaymentSelectContract.Presenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    PaymentTypeAdapter paymentTypeAdapter;
    @Inject
    BookingFeatureFlag bookingFeatureFlag;
    @Inject
    InlineImageTextFactory inlineImageTextFactory;
    @Inject
    FirebaseLogProvider firebaseLogProvider;

    @BindView(R.id.select_payment_total_fare)
    TotalFareWidget totalFareWidget;
    @BindView(R.id.select_payment_method_credit_debit_type_list)
    RecyclerView paymentTypeList;
    @BindView(R.id.select_payment_method_credit_debit_button)
    AppCompatRadioButton creditCardButton;
    @BindView(R.id.select_payment_method_google_pay_button)
    AppCompatRadioButton googlePayButton;
    @BindView(R.id.select_payment_method_ali_pay_button)
    AppCompatRadioButton aliPayButton;
    @BindView(R.id.select_payment_method_pay_with_miles_button)
    AppCompatRadioButton payWithMilesButton;
    @BindView(R.id.select_payment_method_creditcard_surcharge_message)
    AppCompatTextView creditCardSurchargeMessage;
    @BindView(R.id.select_payment_method_pay_with_miles_description)
    TextView payWithMileDescriptionText;

    /**
     * Copies the ids into an ArrayList because the string-array-list extra requires one; no miles
     * extra is set, so getPayWithMiles returns null for a screen started this way.
     */
    public static void startSelectPayment(Context context, List<String> segmentIds) {
        Intent intent = new Intent(context, SelectPaymentActivity.class);
        intent.putStringArrayListExtra(FLIGHT_SEARCH_DATA, new ArrayList<>(segmentIds));

        context.startActivity(intent);
    }

    /**
     * Same as startSelectPayment but also stores the miles details, which initContent hands to the
     * presenter and the next-button and navigation methods pass on.
     */
    public static void startSelectPaymentWithMiles(Context context, List<String> segmentIds, PayWithMiles payWithMilesDetails) {
        Intent intent = new Intent(context, SelectPaymentActivity.class);
        intent.putStringArrayListExtra(FLIGHT_SEARCH_DATA, new ArrayList<>(segmentIds));
        intent.putExtra(PAY_WITH_MILES, payWithMilesDetails);

        context.startActivity(intent);
    }

    @Override
    public void onSessionReady() {
        (((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent()).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_payment;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.payment_page_title;
    }

    /**
     * Order matters: the presenter is attached and given this view before any presenter call, and
     * the list gets its layout manager and adapter before loadPaymentTypes runs.
     * updateGooglePayVisibility sets the flag-based visibility first, so a later
     * setGooglePayAvailable call overrides it.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        attachPresenter(presenter);
        presenter.setView(this);
        updateGooglePayVisibility();
        setupPaymentTypeList();
        presenter.onViewCreated();
        presenter.loadPaymentTypes();
        // Passes null when the screen was started without miles details.
        presenter.onPayWithMilesSelected(getPayWithMiles());
        presenter.checkGooglePayReadiness();
        presenter.checkAliPayAvailability();
    }

    @Override
    protected void onPause() {
        if (presenter != null) { //This is necessary as presenter is assigned a value only during onSessionReady
            presenter.onViewPaused();
        }
        super.onPause();
    }

    /**
     * The toolbar up arrow behaves like the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks radio buttons in a fixed priority: miles, then the two wallet options. Everything
     * else, including the card button or no selection, goes to the presenter.
     */
    @OnClick(R.id.select_payment_method_go_to_payment_details_button)
    public void onPaymentDetailsClicked() {
        firebaseLogProvider.logEvent("cib_payment_next");
        if (payWithMilesButton.isChecked()) {
            presenter.onPayWithMilesClicked(getPayWithMiles());
        } else if (aliPayButton.isChecked()) {
            AliPayPaymentDetailsActivity.startInstance(this, getSegmentIdList());
        } else if (googlePayButton.isChecked()) {
            GooglePayPaymentDetailsActivity.startInstance(this, getSegmentIdList());
        } else {
            presenter.onPaymentDetailsClicked();
        }
    }

    @Override
    public void showPassengerFare(PassengerCountModel passengerCount, FareViewModel fare) {
        totalFareWidget.setPassengerCounts(passengerCount);
        totalFareWidget.setFare(fare);
        totalFareWidget.showChevron();
    }

    /**
     * Hides the button when the feature flag is off.
     */
    private void updateGooglePayVisibility() {
        int visibility = bookingFeatureFlag.enableGooglePay() ? View.VISIBLE : View.GONE;
        googlePayButton.setVisibility(visibility);
    }

    /**
     * Award bookings go to the award payment details screen with the miles details and a null last
     * argument; all others go to the regular details screen, which is not given the miles details.
     */
    @Override
    public void showPaymentDetails(List<TokenPaymentDetail> paymentDetails, @Nullable SurchargeDetails surchargeDetails, Address address) {
        if (isAwardBooking()) {
            OrbBookingPaymentDetailsActivity.Companion.start(this, paymentDetails, surchargeDetails, address, getSegmentIdList(),
                    getPayWithMiles(), null);
            return;
        }
        BookingPaymentDetailsActivity.startPaymentDetails(this, paymentDetails, surchargeDetails, address, getSegmentIdList());
    }

    /** The booking is an award's when the fare it pays is the one the award search priced (the award trip summary hands it on). */
    private boolean isAwardBooking() {
        // Compares by reference: the award session's fare detail must be the very object the
        // flight search session holds, not merely an equal one. A null fare detail on the award
        // side, or a cache that is not an OrbBookingSession, means a regular booking.
        AppComponent appComponent = ((SqApplication) getApplication()).getAppComponent();
        OrbFlightSearchResultCache award = appComponent.orbFlightSearchScopeManager().scopeCache();
        return award instanceof OrbBookingSession && ((OrbBookingSession) award).getFareDetailModel() != null
                && ((OrbBookingSession) award).getFareDetailModel()
                == appComponent.scopeManager().getFlightSearchComponent().flightSearchSessionProvider().getFareDetail();
    }

    /**
     * Opens the miles allocation screen with the intent's miles details, the allocation result
     * from the presenter and the segment ids.
     */
    @Override
    public void showMilesAllocation(AllocateMilesDetails allocatedMilesDetails) {
        PayWithMilesActivity.Launcher.start(this, getPayWithMiles(), allocatedMilesDetails, getSegmentIdList());
    }

    @Override
    public void showRefreshTokenExpiryDialog() {
        showAlertDialog(R.string.payment_select_payment_method_kf_login_session_expired_title,
                R.string.payment_select_payment_method_kf_login_session_expired_message,
                R.string.login, R.string.continue_button);
    }

    /**
     * Wraps the message in a MismatchException so it is recorded as a non-fatal exception with
     * Crashlytics.
     */
    @Override
    public void sendCrashlyticsLog(String message) {
        Crashlytics.logException(new MismatchException(message));
    }

    /**
     * Called by the presenter and by onGuestContinued; opens payment details from the segment ids
     * alone, without token or address data.
     */
    @Override
    public void navigateToNextStep() {
        BookingPaymentDetailsActivity.startForSegments(this, getSegmentIdList());
    }

    @Override
    public void showError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override
    public void showLoadingSpinner() {
        showLoader();
    }

    @Override
    public void hideLoadingSpinner() {
        dismissLoader();
    }

    /**
     * Shows fixed text with an info icon appended at its end; tapping it reaches
     * onCreditCardSurchargeMessageClicked through the click binding.
     */
    @Override
    public void showCreditCardSurcharge(String displayName, BigDecimal fixedCost) {
        String rawMessage = getString(R.string.payment_select_payment_method_credit_card_service_fee_message_v2);
        SpannableString formattedMessage = inlineImageTextFactory.getTextWithInlineEndImage(rawMessage, R.drawable.ic_info_grey);

        creditCardSurchargeMessage.setText(formattedMessage);
        creditCardSurchargeMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCreditCardSurcharge() {
        creditCardSurchargeMessage.setVisibility(View.GONE);
    }

    @Override
    public void showCreditCardSurchargeUrl(String url) {
        WebViewProgressActivity.Companion.startInstance(
                this,
                url,
                null,
                "",
                "SQAPPTYPE=mobile",
                3
        );
    }

    @Override
    public void showFareDetails(List<TravellingPassenger> passengers, FareDetailModel fareDetailModel, SeatSelectedData seatSelectedData) {
        CostBreakdownActivity.startInstance(this);
    }

    @Override
    public void showPaymentTypes(List<PaymentTypeItem> paymentTypeList) {
        paymentTypeAdapter.setItems(paymentTypeList);
    }

    @OnClick(R.id.select_payment_method_creditcard_surcharge_message)
    public void onCreditCardSurchargeMessageClicked() {
        presenter.onCreditCardSurchargeMessageClicked();
    }

    @OnClick(R.id.select_payment_total_fare)
    void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    /**
     * Horizontal and not reversed, so payment type items scroll sideways in the order the
     * presenter supplies them.
     */
    private void setupPaymentTypeList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        paymentTypeList.setLayoutManager(linearLayoutManager);
        paymentTypeList.setAdapter(paymentTypeAdapter);
    }

    /**
     * Shows and preselects the button together, or hides and unchecks it, so a hidden button is
     * not left checked.
     */
    @Override
    public void setGooglePayAvailable(boolean isGooglePayAvailable) {
        googlePayButton.setVisibility(isGooglePayAvailable ? View.VISIBLE : View.GONE);
        googlePayButton.setChecked(isGooglePayAvailable);
    }

    @Override
    public void showAliPayOption() {
        aliPayButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the miles option and picks one of two description strings. The count goes to the
     * format string as plain String.valueOf text, for example 25000 as "25000" with no grouping
     * separators.
     */
    @Override
    public void showMilesRequirement(int totalMilesRequired, boolean isCCSFIncluded) {
        payWithMilesButton.setVisibility(View.VISIBLE);
        payWithMileDescriptionText.setVisibility(View.VISIBLE);

        if (isCCSFIncluded) {
            String descriptionText = getString(R.string.payment_select_payment_method_pay_with_krisflyer_miles_text_with_ccsf_v3, String.valueOf(totalMilesRequired));
            payWithMileDescriptionText.setText(descriptionText);
        } else {
            String descriptionText = getString(R.string.payment_select_payment_method_pay_with_krisflyer_miles_text_v2, String.valueOf(totalMilesRequired));
            payWithMileDescriptionText.setText(descriptionText);
        }
    }

    /**
     * Repeats the next-button routing after login, so whichever option is still checked decides
     * where the user goes.
     */
    @Override
    public void onLoginComplete() {
        onPaymentDetailsClicked();
    }

    @Override
    public void onGuestContinued() {
        navigateToNextStep();
    }

    /**
     * Returns null if the extra is absent; both start methods here set it.
     */
    private List<String> getSegmentIdList() {
        return getIntent().getStringArrayListExtra(FLIGHT_SEARCH_DATA);
    }

    /**
     * Null when the screen was started with startSelectPayment.
     */
    private PayWithMiles getPayWithMiles() {
        return getIntent().getParcelableExtra(PAY_WITH_MILES);
    }
}
