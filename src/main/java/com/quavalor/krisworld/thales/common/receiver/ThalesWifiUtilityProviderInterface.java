/*
 * Contract for the KrisWorld Wi-Fi check, with a real and a mock implementation.
 */
package com.quavalor.krisworld.thales.common.receiver;

public interface ThalesWifiUtilityProviderInterface {

    boolean isConnectedToKrisWorld();
}
