/*
 * Shows the details of one fare deal as a passive view that the presenter fills in. The activity
 * reads a parcelled fare response from its launch intent, or from saved state after recreation. On
 * every resume it passes that response and the origin city to the injected presenter. The setters
 * of the view contract then either write straight into text views or also cache values such as the
 * stay limits, advance purchase, completion date, outbound periods, minimum passengers and other
 * conditions, which are read later when the calendar or other-conditions screen is opened. The
 * book button only forwards to the presenter, and navigation and the analytics event happen in
 * proceedToDateSelection and sendFireBaseLog.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareDetailsActivityV2 extends BaseActivity implements FareDetailsContractV2.View {

  /**
   * Key names shared by the launch intent and the saved-instance bundle; FARE_DEAL_RESPONSE is
   * used for both, so restoring and launching read the same key.
   */
  public static class IntentExtras {
    public static final String FARE_DEAL_ORIGIN_CITY = "fareDealOriginCity";
    public static final String FARE_DEAL_RESPONSE = "fareDealResponse";
  }

  @BindView(R.id.faredeals_fare_details_collapsing_image)
  ImageView collapsingImage;
  @BindView(R.id.faredeals_fare_details_collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.faredeals_fare_details_economy_from)
  TextView economyFrom;
  @BindView(R.id.faredeals_fare_details_fare)
  TextView fare;
  @BindView(R.id.faredeals_fare_details_outbound_period_value)
  TextView outboundPeriod;
  @BindView(R.id.faredeals_fare_details_inbound_period_value)
  TextView inboundPeriod;
  @BindView(R.id.faredeals_fare_details_travel_completion_date_value)
  TextView travelCompletionDate;
  @BindView(R.id.faredeals_fare_details_book_by_value)
  TextView bookBy;
  @BindView(R.id.faredeals_fare_details_fare_conditions_itinerary_change_value)
  TextView fareConditionsItineraryChange;
  @BindView(R.id.faredeals_fare_details_fare_conditions_cancellation_refund_value)
  TextView fareConditionsCancellationRefund;
  @BindView(R.id.faredeals_fare_details_minimum_stay_value)
  TextView minStay;
  @BindView(R.id.faredeals_fare_details_minimum_stay)
  TextView minStayLabel;
  @BindView(R.id.faredeals_fare_details_maximum_stay_value)
  TextView maxStay;
  @BindView(R.id.faredeals_fare_details_maximum_stay)
  TextView maxStayLabel;
  @BindView(R.id.faredeals_fare_details_advanced_purchase_value)
  TextView advancedPurchase;
  @BindView(R.id.faredeals_fare_details_advanced_purchase)
  TextView advancedPurchaseLabel;
  @BindView(R.id.faredeals_fare_details_earn_krisflyer_miles_value)
  TextView earnKrisflyerMiles;
  @BindView(R.id.faredeals_fare_details_upgrade_with_miles_value)
  TextView upgradeWithMiles;
  @BindView(R.id.faredeals_fare_details_valid_inbound_flight_value)
  TextView validInboundFlight;
  @BindView(R.id.faredeals_fare_details_valid_outbound_flight_value)
  TextView validOutboundFlight;
  @BindView(R.id.faredeals_fare_details_itinerary_change_value)
  TextView itineraryChange;
  @BindView(R.id.faredeals_fare_details_cancellation_refund_value)
  TextView cancellationRefund;
  @BindView(R.id.faredeals_fare_details_minimum_pax_value)
  LinearLayout minPaxLayout;
  @BindView(R.id.faredeals_fare_details_inbound_period_container)
  LinearLayout inBoundPeriodContainer;
  @BindView(R.id.faredeals_fare_details_other_conditions_label)
  TextView otherConditionsLabel;

  /**
   * Null until AndroidInjection.inject runs in onCreate, so nothing may use the presenter earlier
   * in the lifecycle.
   */
  @Inject FareDetailsContractV2.Presenter presenter;
  @Inject AlertDialogFactory dialogFactory;
  @Inject FirebaseLogProvider firebaseLogProvider;

  /**
   * The fare deal being displayed, kept across recreation through onSaveInstanceState and handed
   * to the presenter on each resume.
   */
  private FareDealsFareDetailsResponse response;
  private String otherConditions;
  /**
   * Cached from setOutboundPeriodList and read only when opening the calendar; a null here is
   * replaced by an empty list at that point.
   */
  private List<OutboundPeriods> outboundPeriods;
  private String travelCompletionDateValue;
  private String advancedPurchaseValue;
  private String minimumStay;
  private String maximumStay;
  /**
   * Stays 0 until setMinimumPax runs, and is passed to the calendar screen as is.
   */
  private int minimumPax;

  /**
   * The response is read back with getParcelableExtra, so it must travel as a Parcelable; the
   * origin city is not saved in instance state because it is read from this intent on each resume.
   */
  public static void startInstance(final Context context, final FareDealsFareDetailsResponse fareResponse, final String originCity) {
    Intent intent = new Intent(context, FareDetailsActivityV2.class);
    intent.putExtra(IntentExtras.FARE_DEAL_RESPONSE, fareResponse);
    intent.putExtra(IntentExtras.FARE_DEAL_ORIGIN_CITY, originCity);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_fare_deals_fare_details;
  }

  @Override
  protected int getToolbarTitle() {
    // The blank resource leaves the toolbar without a title until setCustomTitle supplies one.
    return R.string.empty_string;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // Each lifecycle override reports the event to the monitoring callback first, then lets the
    // framework handle it.
    com.dynatrace.android.callback.Callback.onCreate(this);
    super.onCreate(savedInstanceState);
    // Fills presenter, dialogFactory and firebaseLogProvider, and must run before the next line,
    // which uses the presenter.
    AndroidInjection.inject(this);
    presenter.setView(this);
    // The same font is applied to the collapsed and expanded title so the text does not change
    // typeface while the toolbar scrolls.
    Typeface collapsingToolbarTypeFace = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
    collapsingToolbarLayout.setCollapsedTitleTypeface(collapsingToolbarTypeFace);
    collapsingToolbarLayout.setExpandedTitleTypeface(collapsingToolbarTypeFace);
    collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.CollapsingToolbarFareListingText);

    // After recreation the saved copy wins over the intent; either way a missing extra leaves
    // response null, and that null goes to the presenter unchanged.
    if (savedInstanceState != null) {
      response = savedInstanceState.getParcelable(IntentExtras.FARE_DEAL_RESPONSE);
    } else {
      response = getIntent().getParcelableExtra(IntentExtras.FARE_DEAL_RESPONSE);
    }
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    outState.putParcelable(IntentExtras.FARE_DEAL_RESPONSE, response);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onResume() {
    com.dynatrace.android.callback.Callback.onResume(this);
    super.onResume();
    // Runs on every resume, not only the first, so the presenter re-pushes all values each time
    // the screen returns to the front.
    presenter.onViewResumed(response, getOriginCity());
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  public void proceedToDateSelection(final String origin,
                                     final String destination,
                                     final String cabinClass,
                                     final String priceCutoffDate,
                                     final String returnPeriod,
                                     final int paxCount,
                                     final String currency) {

    // Guards the case where setOutboundPeriodList was never called or received null, so the
    // calendar gets an empty list instead.
    List<OutboundPeriods> outboundPeriodList = outboundPeriods == null ? Collections.emptyList() : outboundPeriods;

    // Mixes the presenter's arguments with values cached earlier by the setters, so those setters
    // must have run before booking for the calendar to get real data.
    FareDetailsCalendarActivity.startInstance(this, outboundPeriodList,
        advancedPurchaseValue, travelCompletionDateValue, minimumStay, maximumStay, minimumPax,
        origin, destination, cabinClass, priceCutoffDate, returnPeriod);
  }

  @Override
  public void setCustomTitle(final String customTitle) {
    getSupportActionBar().setTitle(customTitle);
  }

  @Override
  public void setCollapsingToolbarImage(final String imageUrl) {
    // Loads the image asynchronously and sets it on the view when the load finishes.
    Picasso.get()
        .load(imageUrl)
        .into(collapsingImage);
  }

  @Override
  public void setCabinClass(final int cabinClassStringRes) {
    String cabinClass = getString(cabinClassStringRes);
    // The cabin label is upper-cased before formatting, e.g. a resource reading "Economy" is
    // inserted as "ECONOMY".
    economyFrom.setText(getString(R.string.fare_deals_class_from, cabinClass.toUpperCase()));
  }

  @Override
  public void setFare(final String currencyCode, final int fare) {
    // The fare is an int, so the price format always receives a whole number.
    this.fare.setText(getApplicationContext().getString(R.string.fare_deals_price_format, currencyCode, fare));
  }

  @Override
  public void setOutboundPeriod(final String label) {
    outboundPeriod.setText(label);
  }

  @Override
  public void setInboundPeriod(final String label) {
    // The inbound row is made visible only here, and nothing in this class hides it again.
    inBoundPeriodContainer.setVisibility(android.view.View.VISIBLE);
    inboundPeriod.setText(label);
  }

  @Override
  public void setTravelCompletionDate(final String label) {
    travelCompletionDate.setText(label);
  }

  @Override
  public void setBookByDate(final String label) {
    bookBy.setText(label);
  }

  @Override
  public void setMinimumPax(int minimumPax) {
    // Clears the icons from earlier calls, because the presenter repeats this call on each resume
    // and the icons would otherwise pile up.
    minPaxLayout.removeAllViewsInLayout();
    this.minimumPax = minimumPax;
    // One icon per passenger: minimumPax 3 adds three icons, while 0 or a negative value adds
    // none.
    for (int i = 1; i <= minimumPax; i++) {
      // Inflated without attaching so the icon gets the parent's layout params, then added
      // explicitly.
      ImageView passenger = (ImageView) LayoutInflater.from(this).inflate(R.layout.widget_fare_deals_min_pax, minPaxLayout, false);
      minPaxLayout.addView(passenger);
    }
  }

  @Override
  public void setFareConditionsItineraryChange(final String fareConditionsItineraryChange) {
    this.fareConditionsItineraryChange.setText(fareConditionsItineraryChange);
  }

  @Override
  public void setFareConditionsCancellationRefund(final String fareConditionsCancellationRefund) {
    this.fareConditionsCancellationRefund.setText(fareConditionsCancellationRefund);
  }

  @Override
  public void setMinimumStay(String minimumStay) {
    // The value is cached even when empty, because the calendar screen receives it either way.
    this.minimumStay = minimumStay;
    // Expects a non-null string because length() is called on it; an empty string leaves the label
    // and value at their layout visibility.
    if (minimumStay.length() != 0) {
      minStayLabel.setVisibility(android.view.View.VISIBLE);
      minStay.setVisibility(android.view.View.VISIBLE);
      minStay.setText(minimumStay);
    }
  }

  @Override
  public void setMaximumStay(String maximumStay) {
    // Same rule as setMinimumStay: the value is always cached, and the row is shown only for a
    // non-empty string.
    this.maximumStay = maximumStay;
    if (maximumStay.length() != 0) {
      maxStayLabel.setVisibility(android.view.View.VISIBLE);
      maxStay.setVisibility(android.view.View.VISIBLE);
      maxStay.setText(maximumStay);
    }
  }

  @Override
  public void setAdvancedPurchaseValue(String advancedPurchaseValue) {
    this.advancedPurchaseValue = advancedPurchaseValue;
    // The raw value is cached for the calendar, while the text on screen is whatever the presenter
    // later passes to showAdvancedPurchaseDate.
    presenter.getFormattedAdvancedPurchaseDate(advancedPurchaseValue);
  }

  @Override
  public void showAdvancedPurchaseDate(String advancedPurchaseValue) {
    // Only shows, never hides, so a later empty value leaves an earlier date visible.
    if (!advancedPurchaseValue.isEmpty()) {
      advancedPurchase.setVisibility(android.view.View.VISIBLE);
      advancedPurchaseLabel.setVisibility(android.view.View.VISIBLE);
      advancedPurchase.setText(advancedPurchaseValue);
    }
  }

  @Override
  public void setEarnKFMiles(String earnKrisflyerMiles) {
    this.earnKrisflyerMiles.setText(earnKrisflyerMiles);
  }

  @Override
  public void setUpgradeWithKFMiles(String upgradeWithMiles) {
    this.upgradeWithMiles.setText(upgradeWithMiles);
  }

  @Override
  public void setValidInboundFlights(String validInboundFlights) {
    this.validInboundFlight.setText(validInboundFlights);
  }

  @Override
  public void setValidOutboundFlights(String validOutboundFlights) {
    this.validOutboundFlight.setText(validOutboundFlights);
  }

  @Override
  public void setItineraryChange(String modificationFees) {
    this.itineraryChange.setText(modificationFees);
  }

  @Override
  public void setCancellationRefund(String cancellationFees) {
    this.cancellationRefund.setText(cancellationFees);
  }

  @Override
  public void setOutboundPeriodList(List<OutboundPeriods> outboundPeriodList) {
    this.outboundPeriods = outboundPeriodList;
  }

  @Override
  public void setTravelCompletionDateDefaultDateFormat(String travelCompletionDate) {
    // Holds the completion date in the format the calendar expects, separate from the label shown
    // by setTravelCompletionDate.
    this.travelCompletionDateValue = travelCompletionDate;
  }

  @Override
  public void setOtherConditions(String otherConditions) {
    this.otherConditions = otherConditions;

    // Unlike the stay rows, this label toggles both ways: null or empty hides it, and any other
    // text shows it.
    if (otherConditions != null && !otherConditions.isEmpty()) {
      otherConditionsLabel.setVisibility(android.view.View.VISIBLE);
    } else {
      otherConditionsLabel.setVisibility(android.view.View.GONE);
    }
  }

  @OnClick(R.id.faredeals_fare_details_other_conditions_label)
  public void onClickOtherConditions() {
    // Reachable only while the label is visible, so the text passed on is non-empty at that
    // moment.
    OtherConditionsActivity.startInstance(this, getOtherConditions());
  }

  @OnClick(R.id.faredeals_fare_details_book_button)
  public void onBookNowClicked() {
    presenter.onBookNowClicked();
  }

  @Override
  public void sendFireBaseLog(final int cabinClass,
                              final String origin,
                              final String destination,
                              final int fare) {

    // cabinClass is a string resource id, resolved to its label text for the event.
    String cabinClassLabel = getString(cabinClass);

    Bundle bundle = new Bundle();
    bundle.putString("origin", origin);
    bundle.putString("destination", destination);
    bundle.putString("cabin_class", cabinClassLabel);
    // The price is sent as text, e.g. the int 450 becomes "450".
    bundle.putString("price", String.valueOf(fare));
    // The event name and bundle keys decide how the event is recorded, so renaming them changes
    // what analytics receives.
    firebaseLogProvider.logEvent("fare_deals_book_now", bundle);
  }

  private String getOtherConditions() {
    return otherConditions;
  }

  private String getOriginCity() {
    // Read from the intent every time; the activity keeps its intent across recreation, so no
    // saved state is needed.
    return getIntent().getStringExtra(IntentExtras.FARE_DEAL_ORIGIN_CITY);
  }

  /**
   * This and the lifecycle overrides below only report to the monitoring callback and then
   * delegate to the superclass.
   */
  @Override
  public void onDestroy() {
    com.dynatrace.android.callback.Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    com.dynatrace.android.callback.Callback.onPause(this);
    super.onPause();
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    com.dynatrace.android.callback.Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onPostResume() {
    com.dynatrace.android.callback.Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override
  public void onRestart() {
    com.dynatrace.android.callback.Callback.onRestart(this);
    super.onRestart();
  }

  @Override
  public void onStart() {
    com.dynatrace.android.callback.Callback.onStart(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    com.dynatrace.android.callback.Callback.onStop(this);
    super.onStop();
  }
}
