package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's readiness request (see PaymentsClient): holds its JSON.
 */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
