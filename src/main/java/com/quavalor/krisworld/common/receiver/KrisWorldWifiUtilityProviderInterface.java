/*
 * Contract for checking KrisWorld Wi-Fi connectivity, with a setter through which implementations
 * may accept an externally supplied state.
 */
package com.quavalor.krisworld.common.receiver;

public interface KrisWorldWifiUtilityProviderInterface {
    boolean isConnectedToKrisWorldWifi();

    public void setConnectedToKrisWorldWifi(boolean flag);
}
