/*
 * Implementation that ignores the real network and reports a stored flag. The flag is true until
 * setConnectedToKrisWorldWifi changes it, so by default the app behaves as if it were on the
 * KrisWorld network.
 */
package com.quavalor.krisworld.common.receiver;

import android.content.Context;

import javax.inject.Inject;

public class KrisWorldWifiUtilityProviderMock implements KrisWorldWifiUtilityProviderInterface {
    private Context context;
    private boolean isConnectedToKrisWorldWifi = true;

    @Inject
    public KrisWorldWifiUtilityProviderMock(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnectedToKrisWorldWifi() {
        return isConnectedToKrisWorldWifi;
    }

    @Override
    public void setConnectedToKrisWorldWifi(boolean isConnectedToKrisWorldWifi) {
        this.isConnectedToKrisWorldWifi = isConnectedToKrisWorldWifi;
    }
}
