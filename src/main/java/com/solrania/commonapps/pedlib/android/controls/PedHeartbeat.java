/*
 * Relays keep-alive pings from the JS bridge. The constructor registers keepAlive as a callback
 * name for this class. Each ping is logged at debug level and forwarded to every listener in a
 * list shared by all instances.
 */
package com.solrania.commonapps.pedlib.android.controls;

import android.util.Log;

import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;

import java.util.List;

public class PedHeartbeat {
    private PedJsBridge jsBridge;
    private final List<String> callbackNames = Lists.newArrayList("keepAlive");
    private static List<IPedEventListener> listeners = Lists.newArrayList();
    final static String logTag = "PED_SDK_" + PedHeartbeat.class.getSimpleName();

    public PedHeartbeat(PedJsBridge jsBridge) {
        this.jsBridge = jsBridge;
        this.jsBridge.registerFunctions(callbackNames, PedHeartbeat.class);
    }

    public void addEventListener(IPedEventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(IPedEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Carries no payload, so listeners learn only that a ping arrived.
     */
    public static void keepAlive() {
        Log.d(logTag, "Keep alive");
        for (IPedEventListener listener : listeners) {
            listener.keepAlive();
        }
    }
}
