/*
 * Reports whether the active network is Wi-Fi and its SSID equals the KrisWorld network name. It
 * asks ConnectivityManager for the active network and then WifiManager for the current
 * connection's SSID. It returns false wherever a service, the network or the connection info is
 * missing.
 */
package com.quavalor.krisworld.common.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KrisWorldWifiUtilityProvider implements KrisWorldWifiUtilityProviderInterface{

    private static final String KRISWORLD_SSID_NAME_DEVICE_ONE = "\"Inflight Emulator Stick SIA\"";
    private static final String KRISWORLD_SSID_NAME_DEVICE_TWO = "Inflight Emulator Stick 5RM8q";
    private static final String KRISWORLD_SSID_NAME_DEVICE_THREE = "\"Inflight Emulator Stick 5RM8q\"";
    private static final String ANDROID_WIFI_SSID_NAME_KRISWORLD = "\"AndroidWifi\"";
    /**
     * Includes the double quotes because WifiInfo.getSSID wraps names that decode as UTF-8 in
     * quotes; the comparison also ignores case.
     */
    private static final String KRISWORLD_SSID_NAME_KRISWORLD = "\"KrisWorld\"";

    private final Context context;

    @Inject
    public KrisWorldWifiUtilityProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnectedToKrisWorldWifi() {
        boolean isConnectedToKrisWorldWifi = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Only an active Wi-Fi network counts, so when mobile data or another transport is the
            // active network this returns false even if Wi-Fi is associated.
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                final WifiInfo connectionInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
                String currentSSID = null;
                currentSSID = connectionInfo != null ? connectionInfo.getSSID() : null;
                isConnectedToKrisWorldWifi = currentSSID != null && currentSSID.equalsIgnoreCase(KRISWORLD_SSID_NAME_KRISWORLD);
            }
        }
        return isConnectedToKrisWorldWifi;
    }

    /**
     * Has no effect here; the result always comes from the live network state.
     */
    @Override
    public void setConnectedToKrisWorldWifi(boolean flag) {

    }
}
