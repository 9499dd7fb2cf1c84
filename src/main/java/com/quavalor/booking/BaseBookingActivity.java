/*
 * Base for booking screens that will not build their content unless a flight search session
 * exists. onCreate reads both scope managers from the application's AppComponent. If either kind
 * of session is ready, it calls onSessionReady and then initContent. Otherwise it navigates up to
 * the home action and finishes. Subclasses show and hide one shared loading dialog through the
 * loader methods.
 */
package com.quavalor.booking;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.components.AppComponent;
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.ui.BaseAppActivity;

public abstract class BaseBookingActivity extends BaseAppActivity {

  /**
   * There is one dialog per activity. The isVisible checks in the show methods stop it from being
   * shown twice.
   */
  private SqLoadingDialog loadingDialog = SqLoadingDialog.newInstance();

  /**
   * Leaves the booking for the home or flight search tab; set by BookingHomeLauncherInjector.
   */
  protected BookingHomeLauncher bookingHomeLauncher;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The cast assumes the application object is SqApplication. Any other Application type throws
    // ClassCastException here.
    AppComponent appComponent = ((SqApplication) getApplication()).getAppComponent();
    ScopeManager scopeManager = appComponent.scopeManager();
    OrbFlightSearchScopeManager orbFlightSearchScopeManager = appComponent.orbFlightSearchScopeManager();

    // Check if a booking/flight search session is ready; otherwise go back to home.
    boolean isFlightSearchSessionReady = scopeManager != null
        && scopeManager.getFlightSearchComponent() != null
        && scopeManager.getFlightSearchComponent().flightSearchSessionProvider() != null
        && scopeManager.getFlightSearchComponent().flightSearchSessionProvider().getCslSession() != null;

    // Either kind of session is enough. The Orb path only needs a non-null scope cache.
    boolean isOrbFlightSessionReady = orbFlightSearchScopeManager != null
        && orbFlightSearchScopeManager.scopeCache() != null;

    if (isFlightSearchSessionReady || isOrbFlightSessionReady) {
      onSessionReady();
      initContent(savedInstanceState);
    } else {
      // finish() comes after navigateUpTo so this activity does not remain without a session.
      // Neither abstract hook runs on this path.
      FoundationActivity.navigateUpTo(this, R.id.action_home);
      finish();
    }
  }

  protected void showCancelableLoader() {
    if (!loadingDialog.isVisible()) {
      setupSeasonalLoader(loadingDialog);
      loadingDialog.show(this);
      // Setting cancelable to false right after show keeps the user from cancelling the dialog.
      // showLoader keeps the default.
      loadingDialog.setCancelable(false);
    }
  }

  protected void showLoader() {
    if (!loadingDialog.isVisible()) {
      setupSeasonalLoader(loadingDialog);
      loadingDialog.show(this);
    }
  }

  protected void dismissLoader() {
    // A null fragment manager means the dialog is not attached, so dismiss is skipped.
    if (loadingDialog.getFragmentManager() != null) {
      loadingDialog.dismiss();
    }
  }

  protected void dismissLoaderAllowingStateLoss() {
    // The state-loss variant can be used after state is saved. It also requires the dialog to be
    // visible.
    if (loadingDialog.getFragmentManager() != null && loadingDialog.isVisible()) {
      loadingDialog.dismissAllowingStateLoss();
    }
  }

  /**
   * Will only be called when a flight search session is available.
   */
  public abstract void onSessionReady();

  /**
   * Called right after {@link #onSessionReady()}, only when a session is available.
   */
  public abstract void initContent(@Nullable Bundle savedInstanceState);
}
