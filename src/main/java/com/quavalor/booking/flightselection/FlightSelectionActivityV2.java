/*
 * Hosts one flight-list fragment per trip segment, stacked in a container and tagged with the
 * segment index, and acts as the View for the flight-selection presenter. startInstance passes the
 * trip type as an extra. Once the session is ready the activity is injected, and initContent
 * attaches it to the presenter and hands over the trip type. From then on the presenter decides
 * which list is shown, the toolbar title, the spinner, the errors and the move to the trip
 * summary. FlightSelectionCallback events and menu actions are forwarded to the presenter, and
 * back navigation keeps the presenter's segment index in step with the fragment back stack.
 */
package com.quavalor.booking.flightselection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.msl.flights.summary.FareCondition;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity for selecting a flight for each trip segment.
 */
public class FlightSelectionActivityV2 extends BaseBookingActivity implements FlightSelectionCallback, FlightSelectionContract.View {

  @Inject
  FlightSelectionContract.Presenter presenter;

  @Inject
  AlertDialogFactory dialogFactory;

  /**
   * The trip type travels under the key tripType, which getTripType reads back; a missing extra
   * yields null.
   */
  public static void startInstance(Context context, String tripType) {
    Intent intent = new Intent(context, FlightSelectionActivityV2.class);
    intent.putExtra("tripType", tripType);
    context.startActivity(intent);
  }

  /**
   * presenter and dialogFactory stay null until this injection has run.
   */
  @Override
  public void onSessionReady() {
    ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_flight_selection_v2;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.select_flight_departure_page_title;
  }

  @Override
  public void initContent(@Nullable Bundle savedInstanceState) {
    presenter.attachView(this);
    presenter.initTripType(getTripType());
  }

  @Override
  public void showFlightList(int currentSegment, boolean isInitialSelection, String fareFamilyCode,
                             BigDecimal minPrice, List<Integer> recommendationIds, String sortOrder) {
    // The fragment is found by its segment index, so segment 1 uses the tag "1". If a fragment for
    // that segment already exists, nothing is added and the existing list stays as it is.
    FlightSelectionFragmentV2 fragment = (FlightSelectionFragmentV2)
        getSupportFragmentManager().findFragmentByTag(String.valueOf(currentSegment));

    if (fragment == null) {
      fragment = FlightSelectionFragmentV2.newInstance(isInitialSelection, fareFamilyCode,
          minPrice, recommendationIds, sortOrder, currentSegment);

      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

      transaction.add(R.id.flight_selection_container, fragment, String.valueOf(currentSegment));
      // Each added list gets its own back-stack entry, so the entry count equals the number of
      // segment lists shown; onBackPressed depends on that count.
      transaction.addToBackStack(FlightSelectionFragmentV2.class.getSimpleName());
      // commitAllowingStateLoss lets the transaction go through after the activity state has been
      // saved, where a plain commit throws. This matters because the presenter calls this method
      // from an asynchronous recommendation result.
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void showSegment(TripSegment tripSegment, String tag) {
    ((FlightSelectionFragmentV2) getSupportFragmentManager().findFragmentByTag(tag)).setTripSegment(tripSegment);
  }

  @Override
  public void setToolbarTitleRes(int titleRes) {
    setupToolbarTitle(titleRes);
  }

  @Override
  public void navigateToTripSummary(List<FlightViewModelV2> selectedFlights, List<FareCondition> fareConditions) {
    TripSummaryActivityV2.start(this, selectedFlights, fareConditions);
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
  public void showError() {
    // No dialog is shown while the activity is finishing, so none is attached to a window that is
    // being torn down.
    if (!isFinishing()) {
      dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }
  }

  @Override
  public void showSessionTimeoutError(String message) {
    // Confirming the timeout popup navigates up to the search action and leaves this selection
    // flow.
    DialogInterface.OnClickListener onClickListener = (dialog, which) -> onSessionTimeoutConfirmed(dialog, which);
    dialogFactory.getSessionTimeoutErrorPopup(this, message, onClickListener).show();
  }

  private void onSessionTimeoutConfirmed(DialogInterface dialog, int which) {
    FoundationActivity.navigateUpTo(this, R.id.action_search);
  }

  @Override
  public void onViewCreated() {
    presenter.loadCurrentSegment();
  }

  @Override
  public void onFlightSelected(FlightViewModelV2 flightViewModel) {
    presenter.selectFlight(flightViewModel);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.toolbar_filter_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The monitoring enter call is paired with an exit call on every return path.
    com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
      return true;
    }

    boolean handled = super.onOptionsItemSelected(item);
    com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
    return handled;
  }

  @Override
  public void onBackPressed() {
    int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
    // With one entry left, only the first segment's list remains. The activity then finishes
    // instead of popping to an empty container, and the presenter is not told to step back.
    if (backStackCount == 1) {
      finish();
    } else {
      // The presenter drops the last selected flight and decrements its index before super pops
      // the top fragment.
      presenter.onBackPressed();
      super.onBackPressed();
    }
  }

  @Override
  protected void onPause() {
    // presenter is still null if the activity pauses before onSessionReady has injected it.
    if (presenter != null) {
      // Pausing clears the presenter's pending requests, so a trip summary or recommendation
      // lookup still in progress at that point is never delivered.
      presenter.onViewPaused();
    }

    com.dynatrace.android.callback.Callback.onPause(this);
    super.onPause();
  }

  @Override
  public void onSortOrderSelected(String sortOrder) {
    presenter.setSortOrder(sortOrder);
  }

  private String getTripType() {
    return getIntent().getStringExtra("tripType");
  }

  @Override
  public void onCreate(Bundle bundle) {
    com.dynatrace.android.callback.Callback.onCreate(this);
    super.onCreate(bundle);
  }

  @Override
  public void onDestroy() {
    com.dynatrace.android.callback.Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPostCreate(Bundle bundle) {
    com.dynatrace.android.callback.Callback.onPostCreate(this);
    super.onPostCreate(bundle);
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
  public void onResume() {
    com.dynatrace.android.callback.Callback.onResume(this);
    super.onResume();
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
