/*
 * Broadcast receiver that turns each received broadcast into a true or false emission on a
 * PublishSubject, taking the value from the injected Wi-Fi utility's KrisWorld connectivity check.
 * The intent is not inspected, so any action the receiver is registered for triggers a fresh
 * check. Observers must subscribe before broadcasts arrive, because a PublishSubject does not
 * replay earlier values.
 */
package com.quavalor.krisworld.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.subjects.PublishSubject;

public class WifiStateChangeReceiver extends BroadcastReceiver {

    private KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;
    private PublishSubject<Boolean> krisWorldWifiConnectionObservable;

    public WifiStateChangeReceiver(KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider) {
        this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
        krisWorldWifiConnectionObservable = PublishSubject.create();
    }

    public PublishSubject<Boolean> getKrisWorldWifiConnectionObservable() {
        return krisWorldWifiConnectionObservable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Emits on every broadcast even when the state has not changed, so observers can receive
        // the same value several times in a row.
        if (krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi()) {
            krisWorldWifiConnectionObservable.onNext(true);
        } else {
            krisWorldWifiConnectionObservable.onNext(false);
        }
    }
}
