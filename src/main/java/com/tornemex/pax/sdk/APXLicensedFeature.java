/*
 * Licensed features, each with a short text code that toString returns instead of the constant
 * name; READING_STATISTICS prints as reading_stats.
 */
package com.tornemex.pax.sdk;

public enum APXLicensedFeature {
    READING_STATISTICS("reading_stats"),
    AUTHENTICATED_REQUEST("auth_requests"),
    EXTERNAL_AUTHTOKEN("external_token"),
    ACES_PAY("aces_pay");

    private final String text;

    APXLicensedFeature(final String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
