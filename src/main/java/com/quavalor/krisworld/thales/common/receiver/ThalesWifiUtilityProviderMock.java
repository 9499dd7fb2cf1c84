/*
 * Wi-Fi check that always reports connected, because its flag starts true and nothing in the class
 * changes it.
 */
package com.quavalor.krisworld.thales.common.receiver;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThalesWifiUtilityProviderMock implements ThalesWifiUtilityProviderInterface {

    private boolean isConnectedToKrisWorldWifi = true;

    @Inject
    ThalesWifiUtilityProviderMock() {
    }

    @Override
    public boolean isConnectedToKrisWorld() {
        return this.isConnectedToKrisWorldWifi;
    }
}
