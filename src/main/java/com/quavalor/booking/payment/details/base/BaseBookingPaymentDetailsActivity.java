/*
 * Shared booking payment-details screen that shows the fare total and a set of terms links. It
 * turns each link tap into a call on a ConditionsClickListener, whose results come back through
 * the BaseBookingPaymentDetailsView methods. The click listener and dialog factory arrive through
 * setters and are used without null checks, so both must be set before any tap or error display.
 * Most open* callbacks hand a URL to one shared web view launcher, while full fare conditions and
 * restricted items start their own activities. Subclasses supply the miles allocation details that
 * the fare summary may use.
 */
package com.quavalor.booking.payment.details.base;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.util.List;

public abstract class BaseBookingPaymentDetailsActivity extends BaseBookingActivity implements BaseBookingPaymentDetailsContract.BaseBookingPaymentDetailsView {

    @BindView(R.id.payment_details_total_fare)
    TotalFareWidget totalFareWidget;

    @BindView(R.id.payment_details_accept_conditions_checkbox)
    public AppCompatCheckBox acceptConditionsCheckbox;

    @BindView(R.id.payment_details_krisflyer_terms_and_conditions)
    public LinearLayout krisFlyerTermsContainer;

    /**
     * Set through setDialogFactory; both showError variants and the session-timeout popup
     * dereference it.
     */
    private AlertDialogFactory dialogFactory;

    private BaseBookingPaymentDetailsContract.ConditionsClickListener clickListener;

    public void setClickListener(BaseBookingPaymentDetailsContract.ConditionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDialogFactory(AlertDialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    /**
     * May return null, in which case showFareSummary falls back to the plain fare.
     */
    abstract protected AllocateMilesDetails getAllocateMilesDetails();

    /**
     * Picks one of three fare renderings in fixed priority: a non-null selectedFare wins, else
     * non-null miles details, else the fare alone. For example, with selectedFare null and miles
     * details present, the widget gets the fare plus the miles. Passenger counts and the chevron
     * are applied in every case.
     */
    @Override
    public void showFareSummary(PassengerCountModel passengerCounts, FareViewModel fare,
                                MultiCurrencyDetail selectedFare) {
        totalFareWidget.setPassengerCounts(passengerCounts);
        if (selectedFare != null) {
            totalFareWidget.setFare(fare, selectedFare);
        } else {
            if (getAllocateMilesDetails() != null) {
                totalFareWidget.setFare(fare, getAllocateMilesDetails());
            } else {
                totalFareWidget.setFare(fare);
            }
        }
        totalFareWidget.showChevron();
    }

    /**
     * Each handler only forwards the tap; the listener decides whether anything must be fetched
     * before the view is called back.
     */
    @OnClick(R.id.payment_details_tnc_full_fare_conditions)
    public void onFullFareConditionsClicked() {
        clickListener.onFullFareConditionsClicked();
    }

    @OnClick(R.id.payment_details_conditions_carriage)
    public void onConditionsCarriageClicked() {
        clickListener.onConditionsCarriageClicked();
    }

    @OnClick(R.id.payment_details_conditions_use)
    public void onConditionsOnlineBookingClicked() {
        clickListener.onConditionsOnlineBookingClicked();
    }

    @OnClick(R.id.payment_details_privacy_policy)
    public void onPrivacyPolicyClicked() {
        clickListener.onPrivacyPolicyClicked();
    }

    @OnClick(R.id.payment_details_restricted_items)
    public void onRestrictedItemsClicked() {
        clickListener.onRestrictedItemsClicked();
    }

    @OnClick(R.id.payment_details_seat_selection)
    public void onSeatTermsAndConditionsClicked() {
        clickListener.onSeatTermsAndConditionsClicked();
    }

    @OnClick(R.id.payment_details_additional_baggage)
    public void onAdditionalBaggageClicked() {
        clickListener.onAdditionalBaggageClicked();
    }

    @OnClick(R.id.payment_details_krisflyer_terms_and_conditions)
    public void onKrisFlyerTermsClicked() {
        clickListener.onKrisFlyerTermsClicked();
    }

    @Override
    public void showFullFareConditions(List<FullFareCondition> fullFareConditions) {
        FullFareConditionsActivity.start(this, fullFareConditions);
    }

    @Override
    public void openConditionsCarriage(String conditionsCarriage) {
        openWebView(conditionsCarriage);
    }

    @Override
    public void openConditionsOnlineBooking(String conditionsOnlineBooking) {
        openWebView(conditionsOnlineBooking);
    }

    @Override
    public void openPrivacyPolicy(String privacyPolicy) {
        openWebView(privacyPolicy);
    }

    @Override
    public void openSeatSelectionTerms(String seatSelection) {
        openWebView(seatSelection);
    }

    @Override
    public void openAdditionalBaggageTerms(String additionalBaggage) {
        openWebView(additionalBaggage);
    }

    @Override
    public void openKrisFlyerTerms(String krisFlyerTerms) {
        openWebView(krisFlyerTerms);
    }

    @Override
    public void showLoadingSpinner() {
        showCancelableLoader();
    }

    @Override
    public void hideLoadingSpinner() {
        dismissLoader();
    }

    /**
     * Generic popup built from string resources, for errors that carry no message text.
     */
    @Override
    public void showError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override
    public void showError(final String errorMessage) {
        dialogFactory.getOkDialog(this, errorMessage).show();
    }

    /**
     * Not part of the view interface; the popup's button callback is navigateBackToSearch, which
     * returns the user to the search screen.
     */
    public void showSessionTimeoutError(String errorMessage) {
        dialogFactory.getSessionTimeoutErrorPopup(this, errorMessage, this::navigateBackToSearch).show();
    }

    /**
     * Has the dialog click-listener shape so it can be passed as a method reference; dialog and
     * which are ignored.
     */
    private void navigateBackToSearch(final DialogInterface dialog, int which) {
        FoundationActivity.navigateUpTo(this, R.id.action_search);
    }

    @Override
    public void openProhibitedItems() {
        ProhibitedItemsActivityV2.Companion.startInstance(this);
    }

    /**
     * Nothing in this class hides the container again once this makes it visible.
     */
    public void showKrisFlyerTerms() {
        krisFlyerTermsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Single launcher for every terms URL; the remaining arguments are identical for each link.
     */
    private void openWebView(String url) {
        WebViewProgressActivity.Companion.startInstance(this, url, null, "", "SQAPPTYPE=mobile", 3);
    }
}
