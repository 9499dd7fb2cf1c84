/*
 * Persists push state in an injected SharedPreferences instance: the device token with its status
 * flag, three per-category opt-ins, a device notification flag and a force-registration flag. Each
 * setter writes its keys in one editor and applies them asynchronously. Each getter supplies a
 * default when a key was never written. clear wipes every key in that preferences file, after
 * which the getters fall back to those defaults.
 */
package com.quavalor.parallel.push;

import android.content.SharedPreferences;

import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.status.PushStatus;

import javax.inject.Inject;
import javax.inject.Named;

public class PushSharedPrefs {

    /**
     * These key strings are what sits on disk; renaming one makes earlier saved values unreadable,
     * and the getter then returns its default.
     */
    private static final String DEVICE_TOKEN = "device_token";
    private static final String TOKEN_STATUS = "token_status";

    private static final String FLIGHT_ALERT = "flight_alerts";
    private static final String MARKETING = "marketing";
    private static final String REMINDER = "reminders";

    private static final String DEVICE_NOTIFICATION = "device_notification";

    private static final String FORCE_PUSH_REGISTRATION = "force_push_registration";

    private final SharedPreferences sharedPreferences;

    @Inject
    public PushSharedPrefs(@Named("PushSharedPrefs") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void setDeviceToken(DeviceToken deviceToken) {
        // Token and status are written in one edit, so they are committed together through apply,
        // which returns before the disk write finishes.
        sharedPreferences.edit()
                .putString(DEVICE_TOKEN, deviceToken.getDeviceToken())
                .putBoolean(TOKEN_STATUS, deviceToken.getStatus())
                .apply();
    }

    public DeviceToken getDeviceToken() {
        // With nothing saved, this yields a DeviceToken holding a null value and a false status.
        String deviceToken = sharedPreferences.getString(DEVICE_TOKEN, null);
        boolean tokenStatus = sharedPreferences.getBoolean(TOKEN_STATUS, false);

        return new DeviceToken(deviceToken, tokenStatus);
    }

    public void setPushStatus(PushStatus pushStatus) {
        sharedPreferences.edit()
                .putBoolean(FLIGHT_ALERT, pushStatus.isFlightAlerts())
                .putBoolean(MARKETING, pushStatus.isMarketing())
                .putBoolean(REMINDER, pushStatus.isReminders())
                .apply();

    }

    public PushStatus getPushStatus() {
        // Every category defaults to true, so a store with nothing saved reports all notification
        // categories as opted in.
        boolean flightAlerts = sharedPreferences.getBoolean(FLIGHT_ALERT, true);
        boolean marketing = sharedPreferences.getBoolean(MARKETING, true);
        boolean reminder = sharedPreferences.getBoolean(REMINDER, true);

        return new PushStatus(flightAlerts, marketing, reminder);
    }

    public void setDeviceNotificationState(boolean state) {
        sharedPreferences.edit()
                .putBoolean(DEVICE_NOTIFICATION, state)
                .apply();
    }

    public boolean getDeviceNotificationState() {
        return sharedPreferences.getBoolean(DEVICE_NOTIFICATION, false);
    }

    public void setForcePushRegistrationStatus(boolean isEnabled) {
        sharedPreferences.edit()
                .putBoolean(FORCE_PUSH_REGISTRATION, isEnabled)
                .apply();
    }

    public boolean getForcePushRegistrationStatus() {
        // Defaults to true, unlike the device notification flag, which defaults to false.
        return sharedPreferences.getBoolean(FORCE_PUSH_REGISTRATION, true);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
