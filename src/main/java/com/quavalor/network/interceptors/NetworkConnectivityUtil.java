/*
 * Reports whether Android's connectivity service has an active network that is connected.
 */
package com.quavalor.network.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class NetworkConnectivityUtil {
  @Inject
  public NetworkConnectivityUtil() {
  }

  public boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing service and a missing active network both count as offline, so the method returns
    // false instead of throwing.
    NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();

    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }
}
