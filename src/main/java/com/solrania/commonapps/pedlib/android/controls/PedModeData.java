/*
 * Reports the pa, va, voe and vor announcement states from the JS bridge as
 * PedEnums.AnnouncementStatus values. Getters query executePedModeData and convert the reply by
 * exact enum constant name, turning any mismatch into a PedException. The four static callbacks
 * registered in the constructor check a pushed status the same way and notify listeners only when
 * it names a constant. Listeners are kept in a static CopyOnWriteArrayList that every instance
 * shares.
 */
package com.solrania.commonapps.pedlib.android.controls;

import android.util.Log;

import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PedModeData {
    private PedJsBridge jsBridge;
    private final List<String> callbackNames = Lists.newArrayList("paStatusChanged", "vaStatusChanged", "vorStatusChanged", "voeStatusChanged");
    /**
     * CopyOnWriteArrayList iterates over a snapshot. A listener that adds or removes listeners
     * while being notified therefore does not disturb the loop in progress or cause a
     * ConcurrentModificationException.
     */
    private static List<IPedEventListener> listeners = new CopyOnWriteArrayList<IPedEventListener>();
    final static String logTag = "PED_SDK_" + PedModeData.class.getSimpleName();

    public PedModeData(PedJsBridge jsBridge) {
        this.jsBridge = jsBridge;
        this.jsBridge.registerFunctions(callbackNames, PedModeData.class);
    }

    /**
     * A null reply becomes the text "null" through String.valueOf. valueOf then fails with
     * IllegalArgumentException, as it does for any unknown or differently cased name. That
     * exception is logged with the raw text and replaced by a PedException that carries only a
     * generic message, not the cause.
     */
    public PedEnums.AnnouncementStatus getPaAnnouncementStatus() throws PedException {
        Object obj = jsBridge.executePedModeData("getPaStatus");
        String paStatus =  String.valueOf(obj);
        try {
            PedEnums.AnnouncementStatus status = PedEnums.AnnouncementStatus.valueOf(paStatus);

            return status;
        } catch (RuntimeException ex) {
            Log.e(logTag, "Invalid Passenger announcement status reveived : " + paStatus, ex);
            throw new PedException("Technical Failure");
        }
    }

    public PedEnums.AnnouncementStatus getVaAnnouncementStatus() throws PedException {
        Object obj = jsBridge.executePedModeData("getVaStatus");
        String vaStatus = String.valueOf(obj);
        try {
            PedEnums.AnnouncementStatus status = PedEnums.AnnouncementStatus.valueOf(vaStatus);
            return status;
        } catch (RuntimeException ex) {
            Log.e(logTag, "Invalid Video announcement status reveived : " + vaStatus, ex);
            throw new PedException("Technical Failure");
        }
    }

    public PedEnums.AnnouncementStatus getVoeAnnouncementStatus() throws PedException {
        Object obj = jsBridge.executePedModeData("getVoeStatus");
        String voeStatus = String.valueOf(obj);
        try {
            PedEnums.AnnouncementStatus status = PedEnums.AnnouncementStatus.valueOf(voeStatus);
            return status;
        } catch (RuntimeException ex) {
            Log.e(logTag, "Invalid VOE announcement status reveived : " + voeStatus, ex);
            throw new PedException("Technical Failure");
        }
    }

    /**
     * The vor reply is handled like the other three, and only the command name and log text
     * differ.
     */
    public PedEnums.AnnouncementStatus getVorAnnouncementStatus() throws PedException{
        Object obj = jsBridge.executePedModeData("getVorStatus");
        String vorStatus = String.valueOf(obj);
        try {
            PedEnums.AnnouncementStatus status = PedEnums.AnnouncementStatus.valueOf(vorStatus);
            return status;
        } catch (RuntimeException ex) {
            Log.e(logTag, "Invalid VOR announcement status reveived : " + vorStatus, ex);
            throw new PedException("Technical Failure");
        }
    }

    public void addEventListener(IPedEventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(IPedEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike the getters, an invalid status here is logged and dropped rather than raised as an
     * exception.
     */
    public static void paStatusChanged(String status) {
        Log.d(logTag, "Received paStatusChanged : " + status);

        // Strings.nullToEmpty is needed because Guava's Enums.getIfPresent rejects a null name
        // with NullPointerException. The empty string simply matches no constant and yields an
        // absent result.
        Optional<PedEnums.AnnouncementStatus> parsedStatus = Enums.getIfPresent(PedEnums.AnnouncementStatus.class, Strings.nullToEmpty(status));

        if (!parsedStatus.isPresent()) {
            Log.e(logTag, "Received invalid pa status. Not communicating to the listeners.");
            return;
        }

        // Each listener receives two calls in this order: first the raw string overload, then the
        // parsed enum overload. orNull cannot yield null here because presence was checked above.
        for (IPedEventListener listener : listeners) {
            listener.onPaStatusChanged(status);
            listener.onPaStatusChanged(parsedStatus.orNull());
        }
    }

    /**
     * Mirrors paStatusChanged for the va status, including the two notifications per listener.
     */
    public static void vaStatusChanged(String status) {
        Log.d(logTag, "Received vaStatusChanged : " + status);

        Optional<PedEnums.AnnouncementStatus> parsedStatus = Enums.getIfPresent(PedEnums.AnnouncementStatus.class, Strings.nullToEmpty(status));

        if (!parsedStatus.isPresent()) {
            Log.e(logTag, "Received invalid va status. Not communicating to the listeners.");
            return;
        }

        for (IPedEventListener listener : listeners) {
            listener.onVaStatusChanged(status);
            listener.onVaStatusChanged(parsedStatus.orNull());
        }
    }

    /**
     * Uses the same check-then-notify sequence for voe, and the vor callback below repeats it
     * again.
     */
    public static void voeStatusChanged(String status) {
        Log.d(logTag, "Received voeStatusChanged : " + status);

        Optional<PedEnums.AnnouncementStatus> parsedStatus = Enums.getIfPresent(PedEnums.AnnouncementStatus.class, Strings.nullToEmpty(status));

        if (!parsedStatus.isPresent()) {
            Log.e(logTag, "Received invalid voe status. Not communicating to the listeners.");
            return;
        }

        for (IPedEventListener listener : listeners) {
            listener.onVoeStatusChanged(status);
            listener.onVoeStatusChanged(parsedStatus.orNull());
        }
    }

    public static void vorStatusChanged(String status) {
        Log.d(logTag, "Received vorStatusChanged : " + status);

        Optional<PedEnums.AnnouncementStatus> parsedStatus = Enums.getIfPresent(PedEnums.AnnouncementStatus.class, Strings.nullToEmpty(status));

        if (!parsedStatus.isPresent()) {
            Log.e(logTag, "Received invalid vor status. Not communicating to the listeners.");
            return;
        }

        for (IPedEventListener listener : listeners) {
            listener.onVorStatusChanged(status);
            listener.onVorStatusChanged(parsedStatus.orNull());
        }
    }

}
