/*
 * Exposes a public key string and an integer environment value to the Google Pay classes that
 * receive this configuration.
 */
package com.quavalor.googlepay;

public interface GooglePayConfiguration {
    String getPublicKey();
    int getEnvironment();
}
