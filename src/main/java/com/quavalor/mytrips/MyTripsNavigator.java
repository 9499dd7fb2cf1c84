package com.quavalor.mytrips;

import android.app.Activity;
import android.os.Bundle;

import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.foundation.DeepLinkActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;

import javax.inject.Inject;

public class MyTripsNavigator implements MyTripsMoreMenuLauncher {

  @Inject
  public MyTripsNavigator() { }

  @Override
  public void launch(Activity activity, String bookingReference) {
    // The more deep link is requested first and the e-library screen second, and the booking
    // reference is passed to it.
    openMoreDeepLink(activity);
    ELibraryMainActivity.startInstance(activity, bookingReference);
  }

  @Override
  public void launch(Activity activity) {
    Bundle extras = new Bundle();
    // The show_connect_to_seat extra is handed unchanged to KrisWorldMediaListActivity.
    extras.putBoolean("show_connect_to_seat", true);
    openMoreDeepLink(activity);
    KrisWorldMediaListActivity.startInstance(activity, extras);
  }

  private void openMoreDeepLink(Activity activity) {
    DeepLinkActivity.startInstance("sqmobile://more", activity);
  }
}
