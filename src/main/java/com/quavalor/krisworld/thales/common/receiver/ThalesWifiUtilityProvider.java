/*
 * Reports whether the device's active network is Wi-Fi with a fixed SSID. It asks
 * ConnectivityManager for the active network, then WifiManager for the connection's SSID, through
 * the application context. A missing service, network, connection info or SSID at any step leaves
 * the result false.
 */
package com.quavalor.krisworld.thales.common.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThalesWifiUtilityProvider implements ThalesWifiUtilityProviderInterface{

    /**
     * Holds the double quotes because WifiInfo.getSSID returns a UTF-8 SSID wrapped in quotes.
     */
    private final String KRISWORLD_SSID_NAME_KRISWORLD = "\"KrisWorld\"";

    private final Context context;

    @Inject
    ThalesWifiUtilityProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnectedToKrisWorld() {
        boolean isConnectionEstablished = false;
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager != null) {
            NetworkInfo wifiInfo = connManager.getActiveNetworkInfo();
            // A mobile or absent active network ends the check here, so Wi-Fi info is read only
            // while Wi-Fi carries traffic.
            if(wifiInfo != null && wifiInfo.getType() == ConnectivityManager.TYPE_WIFI){
                WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                WifiInfo wifi = null;
                if(wifiManager!=null) {
                    wifi = wifiManager.getConnectionInfo();
                }
                String ssid = null;
                if (wifi != null) {
                    ssid = wifi.getSSID();
                }
                // Matching ignores case, so differently cased SSIDs with the same letters also
                // count.
                if (ssid != null && ssid.equalsIgnoreCase(KRISWORLD_SSID_NAME_KRISWORLD)) {
                    isConnectionEstablished = true;
                }
            }
        }
        return isConnectionEstablished;

    }
}
