/*
 * Displays one fare deal's details and lets the user open its other conditions or start booking.
 * onCreate injects dependencies, registers the screen with the presenter and resolves the deal id.
 * Each onResume asks the presenter to load that deal with the origin city from the launching
 * intent, and the presenter then drives the set* and show* methods. Several setters also cache
 * their raw values in fields, and proceedToDateSelection forwards those cached values to the
 * calendar screen. Values therefore reflect only the most recent presenter callbacks.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.parallel.R;
import com.quavalor.parallel.R2;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareDetailsActivity extends BaseActivity implements FareDetailsContract.View {

    @BindView(R2.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R2.id.ivFareCollapsingImage)
    ImageView collapsingImage;

    @BindView(R2.id.tvEconomyFrom)
    TextView economyFrom;

    @BindView(R2.id.tvFare)
    TextView fare;

    @BindView(R2.id.tvTVOutboundPeriod)
    TextView outboundPeriod;

    @BindView((R2.id.tvTVInboundPeriod))
    TextView inboundPeriod;

    @BindView(R2.id.inBoundPeriodContainer)
    LinearLayout inBoundPeriodContainer;

    @BindView(R2.id.tvTravelPeriod)
    TextView travelCompletionDate;

    @BindView(R2.id.tvBookBy)
    TextView bookBy;

    @BindView(R2.id.minPaxLayout)
    LinearLayout minPaxLayout;

    @BindView(R2.id.tvFareConditionsItineraryChange)
    TextView fareConditionsItineraryChange;

    @BindView(R2.id.tvFareConditionsCancellation)
    TextView fareConditionsCancellationRefund;

    @BindView(R2.id.tv_minstay)
    TextView minStay;

    @BindView(R2.id.tv_maxstay)
    TextView maxStay;

    @BindView(R2.id.tv_maxstay_label)
    TextView maxStayLabel;

    @BindView(R2.id.tv_min_stay_label)
    TextView minStayLabel;

    @BindView(R2.id.tvAdvancePurchase)
    TextView advancedPurchase;

    @BindView(R2.id.tvAdvancePurchase_label)
    TextView advancedPurchaseLabel;

    @BindView(R2.id.tvEarnKFMiles)
    TextView earnKrisflyerMiles;

    @BindView(R2.id.tvUpgradeWithKf)
    TextView upgradeWithMiles;

    @BindView(R2.id.tvValidInboundFlight)
    TextView validInboundFlight;

    @BindView(R2.id.tvValidOutboundFlight)
    TextView validOutboundFlight;

    @BindView(R2.id.tvItineraryChange)
    TextView itineraryChange;

    @BindView(R2.id.tvCancellationRefund)
    TextView cancellationRefund;

    @BindView(R2.id.tvOtherConditionsLabel)
    TextView otherConditionsLabel;

    @Inject
    FareDetailsContract.Presenter presenter;

    @Inject
    FirebaseLogProvider firebaseLogProvider;

    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Cached presenter-supplied values, forwarded later by proceedToDateSelection and the
     * other-conditions click; they stay null or 0 until the matching setter runs.
     */
    private String otherConditions;
    private String minimumStay;
    private String maximumStay;
    private int minimumPax;
    private String advancedPurchaseValue;
    private String travelCompletionDateValue;
    private List<OutboundPeriods> outboundPeriods;
    /**
     * Stays 0 when neither saved state nor the intent carries an id.
     */
    private int selectedDealId = 0;

    /**
     * The deal id is read back in onCreate, and the origin city is re-read from the intent on
     * every resume by getOriginCity.
     */
    public static void startInstance(Context context,
                                     int fareDealId,
                                     String fareDealOriginCity) {
        Intent intent = new Intent(context, FareDetailsActivity.class);
        intent.putExtra(IntentExtras.FARE_DEAL_ID, fareDealId);
        intent.putExtra(IntentExtras.FARE_DEAL_ORIGIN_CITY, fareDealOriginCity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Injection must happen before setView, because presenter is null until it is injected.
        AndroidInjection.inject(this);
        presenter.setView(this);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.CollapsingToolbarFareListingText);

        // Saved state takes priority over the intent after recreation; if the intent lacks the
        // extra, getIntExtra falls back to the current value 0.
        if (savedInstanceState != null) {
            selectedDealId = savedInstanceState.getInt(IntentExtras.FARE_DEAL_ID);
        } else {
            selectedDealId = getIntent().getIntExtra(IntentExtras.FARE_DEAL_ID, selectedDealId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the resolved id under the same key onCreate reads back from saved state.
        outState.putInt(IntentExtras.FARE_DEAL_ID, getFareDealId());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        // Runs on every resume, not only the first, so returning from another screen reloads the
        // deal and the setters run again.
        presenter.onViewResumed(getFareDealId(), getOriginCity());
    }

    @Override
    public void proceedToDateSelection(String outboundPeriod,
                                       String travelCompletionDate,
                                       String bookBy,
                                       String minimumPax,
                                       String maxStay,
                                       int fareDealsDefaultDateFormat,
                                       String yyyyMmDdFormat) {
        // If setOutboundPeriodList has not been called yet, an empty list is used so the calendar
        // screen never receives null.
        List<OutboundPeriods> outboundPeriods = this.outboundPeriods == null
                ? Collections.emptyList()
                : this.outboundPeriods;

        // Passes the cached raw values, including the int minimumPax field, together with the
        // formatted strings given as parameters; note the String minimumPax parameter differs from
        // this.minimumPax.
        FareDetailsCalendarActivity.startInstance(
                this,
                outboundPeriods,
                advancedPurchaseValue,
                travelCompletionDateValue,
                minimumStay,
                maximumStay,
                this.minimumPax,
                outboundPeriod,
                travelCompletionDate,
                bookBy,
                minimumPax,
                maxStay);
    }

    @Override
    public void setCustomTitle(String toolbarTitle) {
        getSupportActionBar().setTitle(toolbarTitle);
    }

    @Override
    public void setCollapsingToolbarImage(String imageUrl) {
        Picasso.get().load(imageUrl).into(collapsingImage);
    }

    @Override
    public void setCabinClass(int cabinClass) {
        // cabinClass is a string resource id; its text is upper-cased and inserted into the "from"
        // format.
        economyFrom.setText(getString(R.string.fare_deals_class_from, getString(cabinClass).toUpperCase()));
    }

    @Override
    public void setFare(String currency, int price) {
        // The price is passed to the format as an int alongside the currency.
        fare.setText(getApplicationContext().getString(R.string.fare_deals_price_format, currency, price));
    }

    @Override
    public void setOutboundPeriod(String periods) {
        outboundPeriod.setText(periods);
    }

    @Override
    public void setInboundPeriod(String periods) {
        // The inbound container is made visible only here and nothing in this class hides it
        // again.
        inBoundPeriodContainer.setVisibility(View.VISIBLE);
        inboundPeriod.setText(periods);
    }

    @Override
    public void setTravelCompletionDate(String travelCompletionDate) {
        this.travelCompletionDate.setText(travelCompletionDate);
    }

    @Override
    public void setBookByDate(String bookByDate) {
        bookBy.setText(bookByDate);
    }

    @Override
    public void setMinimumPax(int minimumPax) {
        // Clearing first keeps repeated calls, such as on each resume, from piling up icons; then
        // one icon is inflated per passenger, e.g. 3 gives three icons and 0 or a negative value
        // gives none.
        minPaxLayout.removeAllViewsInLayout();
        this.minimumPax = minimumPax;
        for (int i = 1; i <= minimumPax; i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(this)
                    .inflate(R.layout.widget_fare_deals_min_pax, minPaxLayout, false);
            minPaxLayout.addView(imageView);
        }
    }

    @Override
    public void setFareConditionsItineraryChange(String fareConditionsItineraryChange) {
        this.fareConditionsItineraryChange.setText(fareConditionsItineraryChange);
    }

    @Override
    public void setFareConditionsCancellationRefund(String fareConditionsCancellationRefund) {
        this.fareConditionsCancellationRefund.setText(fareConditionsCancellationRefund);
    }

    @Override
    public void setMinimumStay(String minimumStay) {
        // The value is cached even when empty, because the calendar screen receives it regardless.
        this.minimumStay = minimumStay;
        // Expects a non-null string; empty text leaves the label and value at their layout
        // visibility, and non-empty text shows both.
        if (minimumStay.length() != 0) {
            minStayLabel.setVisibility(View.VISIBLE);
            minStay.setVisibility(View.VISIBLE);
            minStay.setText(minimumStay);
        }
    }

    @Override
    public void setMaximumStay(String maximumStay) {
        this.maximumStay = maximumStay;
        // Same rule as setMinimumStay: only non-empty text reveals the label and value.
        if (maximumStay.length() != 0) {
            maxStayLabel.setVisibility(View.VISIBLE);
            maxStay.setVisibility(View.VISIBLE);
            maxStay.setText(maximumStay);
        }
    }

    @Override
    public void setAdvancedPurchaseValue(String advancedPurchaseValue) {
        // The raw value is kept for the calendar screen, while formatting is delegated to the
        // presenter; display is handled separately by showAdvancedPurchaseDate.
        this.advancedPurchaseValue = advancedPurchaseValue;
        presenter.getFormattedAdvancedPurchaseDate(advancedPurchaseValue);
    }

    @Override
    public void showAdvancedPurchaseDate(String advancedPurchase) {
        // Empty text, which the formatter returns for non-numeric or non-positive day counts,
        // leaves both views as they are.
        if (!advancedPurchase.isEmpty()) {
            this.advancedPurchase.setVisibility(View.VISIBLE);
            advancedPurchaseLabel.setVisibility(View.VISIBLE);
            this.advancedPurchase.setText(advancedPurchase);
        }
    }

    @Override
    public void setEarnKFMiles(String earnKFMiles) {
        earnKrisflyerMiles.setText(earnKFMiles);
    }

    @Override
    public void setUpgradeWithKFMiles(String upgradeWithKFMiles) {
        upgradeWithMiles.setText(upgradeWithKFMiles);
    }

    @Override
    public void setValidInboundFlights(String validInboundFlight) {
        this.validInboundFlight.setText(validInboundFlight);
    }

    @Override
    public void setValidOutboundFlights(String validOutboundFlight) {
        this.validOutboundFlight.setText(validOutboundFlight);
    }

    @Override
    public void setItineraryChange(String itineraryChange) {
        this.itineraryChange.setText(itineraryChange);
    }

    @Override
    public void setCancellationRefund(String cancellationRefund) {
        this.cancellationRefund.setText(cancellationRefund);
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
    public void setOutboundPeriodList(List<OutboundPeriods> outboundPeriods) {
        // Cached only; proceedToDateSelection forwards it, or an empty list if it is still null.
        this.outboundPeriods = outboundPeriods;
    }

    @Override
    public void setTravelCompletionDateDefaultDateFormat(String travelCompletionDateValueDefaultFormat) {
        // Kept for the calendar screen, separately from the display text set by
        // setTravelCompletionDate.
        travelCompletionDateValue = travelCompletionDateValueDefaultFormat;
    }

    @Override
    public void showError() {
        // Pressing OK finishes the activity, so the user leaves a deal that could not be shown.
        dialogFactory.getOkDialog(
                this,
                R.string.fare_deals_unavailable_selected_deal_popup_title,
                R.string.fare_deals_unavailable_selected_deal_popup,
                false,
                (dialogInterface, i) -> finish()
        ).show();
    }

    @Override
    protected void onPause() {
        // The presenter is told before the lifecycle callbacks and super.onPause run.
        presenter.onViewPaused();
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void setOtherConditions(String otherConditions) {
        this.otherConditions = otherConditions;
        // Null or empty text hides the label, and the label is also the click target, so the
        // other-conditions screen can only be opened when there is text to show.
        if (otherConditions != null && !otherConditions.isEmpty()) {
            otherConditionsLabel.setVisibility(View.VISIBLE);
        } else {
            otherConditionsLabel.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.tvOtherConditionsLabel)
    public void onClickOtherConditions() {
        // Forwards the text cached by setOtherConditions.
        OtherConditionsActivity.startInstance(this, getOtherConditions());
    }

    @OnClick(R2.id.btnBookNow)
    public void onBookNowClicked() {
        presenter.onBookNowClicked();
    }

    @Override
    public void sendFireBaseLog(int cabinClass, String originCity, String destinationCity, int price) {
        // The cabin class resource is resolved to plain text here, not upper-cased as in
        // setCabinClass.
        String cabinClassString = getString(cabinClass);
        Bundle fareDealsBookNowParams = new Bundle();
        fareDealsBookNowParams.putString("origin", originCity);
        fareDealsBookNowParams.putString("destination", destinationCity);
        fareDealsBookNowParams.putString("cabin_class", cabinClassString);
        // The price is sent as a string under the "fare_deals_book_now" event.
        fareDealsBookNowParams.putString("price", String.valueOf(price));
        firebaseLogProvider.logEvent(
                "fare_deals_book_now",
                fareDealsBookNowParams);
    }

    private int getFareDealId() {
        return selectedDealId;
    }

    private String getOtherConditions() {
        return otherConditions;
    }

    private String getOriginCity() {
        // Not saved in instance state; it relies on the launching intent, which getIntent returns
        // again after recreation.
        return getIntent().getStringExtra(IntentExtras.FARE_DEAL_ORIGIN_CITY);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Keys shared by startInstance, onCreate and onSaveInstanceState; FARE_DEAL_ID serves both as
     * the intent extra and as the saved-state key.
     */
    public static class IntentExtras {
        static final String FARE_DEAL_ID = "fareDealId";
        static final String FARE_DEAL_ORIGIN_CITY = "fareDealOriginCity";
    }

    /**
     * This and the following lifecycle overrides report to Callback before calling super, matching
     * onCreate and onResume.
     */
    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
