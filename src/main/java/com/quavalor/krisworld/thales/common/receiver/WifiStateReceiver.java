/*
 * Broadcast receiver that reruns the injected Wi-Fi check on every broadcast and pushes true to
 * its subject only when connected. It never emits false, so a lost connection produces no event. A
 * PublishSubject does not replay, so anyone who subscribes after a broadcast misses it.
 */
package com.quavalor.krisworld.thales.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.subjects.PublishSubject;

public class WifiStateReceiver extends BroadcastReceiver {

    private PublishSubject<Boolean> wifiConnectionStatusObservable;
    private ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;

    /**
     * Leaves both fields null, so onReceive works only on instances made with the other
     * constructor.
     */
    public WifiStateReceiver(){
        super();
    }

    public WifiStateReceiver(ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
        this.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
        wifiConnectionStatusObservable = PublishSubject.create();
    }

    public PublishSubject<Boolean> getWifiConnectionStatusObservable() {
        return wifiConnectionStatusObservable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Recomputes the state on each broadcast instead of reading the intent, whatever action
        // triggered it.
        boolean isConnectionEstablished = thalesWifiUtilityProviderInterface.isConnectedToKrisWorld();
        if(isConnectionEstablished) {
            wifiConnectionStatusObservable.onNext(true);
        }
    }

    public void disconnect() {
        // Drops the subject without completing it. Existing subscribers get no completion, and the
        // getter returns null afterwards.
        wifiConnectionStatusObservable = null;
    }
}
