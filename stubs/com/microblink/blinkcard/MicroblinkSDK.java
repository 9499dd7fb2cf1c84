package com.microblink.blinkcard;

import android.content.Context;

/**
 * Stand-in for the card scanner SDK's entry point, whose recognition engine and licence check
 * can't be had. Setting the licence key always fails: no key is accepted, so the card scanner
 * never becomes usable and its callers take their refused-licence path.
 */
public final class MicroblinkSDK {

    private MicroblinkSDK() {
    }

    public static void setLicenseKey(String licenseKey, Context context) {
        throw new IllegalStateException("Licence key refused: the card recognition engine is not available");
    }
}
