package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for the payment data a Google Pay sheet hands back (see PaymentsClient): its JSON, carried
 * in the result intent under EXTRA_PAYMENT_DATA. The stand-in client never produces any.
 */
public final class PaymentData {
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data of a result intent, or null when it carries none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
