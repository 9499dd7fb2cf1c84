package com.quavalor.elibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * The e-library's view of the connection and of the signed-in frequent-flyer member: whether a
 * network is up, whether it is a mobile one (downloads then ask first), and the member's account
 * and tier as the member programme stores them.
 */
public class NetworkConnectivityUtil2 {

    private static final String KRISFLYER_PREFERENCES = "KrisFlyerSharedPrefs";
    private static final String KF_NUMBER = "KF_NUMBER";
    private static final String PROFILE_KF_TIER = "PROFILE_KF_TIER";

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    /** Connected, but not over Wi-Fi. */
    public boolean isConnectedWithoutWifi(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected() && network.getType() != ConnectivityManager.TYPE_WIFI;
    }

    public boolean hasKrisFlyerAccount(Context context) {
        return !TextUtils.isEmpty(preferences(context).getString(KF_NUMBER, ""));
    }

    /** The member's tier, empty when none is stored. */
    public String getKrisFlyerTier(Context context) {
        return preferences(context).getString(PROFILE_KF_TIER, "");
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(KRISFLYER_PREFERENCES, Context.MODE_PRIVATE);
    }
}
