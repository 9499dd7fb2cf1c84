package com.iovation.mobile.android;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the FraudForce device-risk SDK (a fraud-detection service that no registry serves;
 * its AAR is handed out by its maker only): gives the device's blackbox, the opaque fingerprint the
 * app sends with a card payment, here made from the app's package and the device's settings id.
 * Nothing is collected or sent anywhere.
 */
public final class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceManager() {
    }

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public String getBlackbox(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = context.getPackageName() + ":" + (deviceId == null ? "" : deviceId);
        return "0400" + Base64.encodeToString(device.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
