package com.quavalor.booking;

import android.app.Activity;

import com.quavalor.R;
import com.quavalor.foundation.FoundationActivity;

import javax.inject.Inject;

/**
 * Leaves the booking flow for the app's home tab or for the flight search tab, where a new booking
 * starts.
 */
public class BookingHomeLauncher {

  @Inject
  public BookingHomeLauncher() {
  }

  public void launchHome(Activity activity) {
    FoundationActivity.navigateUpTo(activity, R.id.action_home);
  }

  public void launchSearch(Activity activity) {
    FoundationActivity.navigateUpTo(activity, R.id.action_search);
  }

  /**
   * The booking's home is the flight search.
   */
  public void launch(Activity activity) {
    launchSearch(activity);
  }
}
