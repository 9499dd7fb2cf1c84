/*
 * Receives the calls that the pedService JavaScript makes about pairing, seat information and
 * login status. It records the latest state in its fields, then forwards each event to every
 * registered IPedEventListener. Because state is updated before listeners run, a listener that
 * reads isPaired or getParentalRatingValue inside its callback sees the new value. The getters
 * expose the same state to Java callers.
 */
package com.solrania.commonapps.pedlib.android.socket;

import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import java.util.List;

/**
 * Handles messages sent from PedService.js
 */
public class PedServiceProtocol {

    private static final String logTag = "PED_SDK_"
            + PedServiceProtocol.class.getSimpleName();

    /**
     * Static, so all instances share one listener list, and a listener added through one instance
     * is notified by every instance. ArrayList allows duplicates: adding a listener twice delivers
     * each event twice, and remove drops only one copy. Callbacks must not add or remove
     * listeners, because the for-each loops would then throw ConcurrentModificationException.
     */
    private static List<IPedEventListener> eventListeners = Lists.newArrayList();

    private String seat;
    private Object cookie;
    private boolean paired = false;
    private boolean seatLoggedIn;
    /**
     * Stays at 200 until onSeatInfoReceived supplies the seat's value.
     */
    private int parentalRatingValue = 200;
    private int classId;
    /**
     * Null until onSeatInfoReceived runs.
     */
    private PedEnums.SeatClassType classType;

    public void addEventListener(final IPedEventListener listener) {
        eventListeners.add(listener);
    }

    public void removeEventListener(final IPedEventListener listener) {
        eventListeners.remove(listener);
    }

    public void pairedWithSeat(final String seat, final Object cookie) {
        paired = true;
        this.seat = seat;
        this.cookie = cookie;
        Log.d(logTag, "Paired with Seat:" + seat);
        for (final IPedEventListener listener : eventListeners) {
            listener.onPairedWithSeat(seat, cookie);
        }
    }

    /**
     * Callback method when the paring state changes due to some error.
     *
     * @param state
     */
    public void pairingStateChangeNotification(final String state) {
        Log.d(logTag, "Pairing Change State Notification:" + state);
        // Any notification here clears paired, whatever the state text is.
        paired = false;
        for (final IPedEventListener listener : eventListeners) {
            listener.onPairedStateChanged(state);
        }
    }

    /**
     * Callback when the pairing is not connected for some reason.
     *
     * @param seat
     * @param cookie
     * @param seatLoggedIn
     */
    public void pairedNotConnected(final String seat, final Object cookie, final String seatLoggedIn) {
        // Seat and cookie are refreshed, but paired keeps its current value. The seatLoggedIn text
        // is only logged and forwarded; it is not stored in the seatLoggedIn field.
        this.seat = seat;
        this.cookie = cookie;
        Log.d(logTag, "Paired Not Connected:" + seat + ":" + seatLoggedIn);
        for (final IPedEventListener listener : eventListeners) {
            listener.onPairedNotConnected(seat, cookie, seatLoggedIn);
        }
    }

    /**
     * Callback when the Pers data at the seat is sent.
     *
     * @param persData
     */
    public void onSendPersDataComplete(final String persData) {
        Log.d(logTag, "Pers Data Sent Notification:" + persData);
        for (final IPedEventListener listener : eventListeners) {
            listener.onSendPersDataComplete(persData);
        }
    }

    /**
     * Callback when the preference data is received.
     *
     * @param provider
     * @param owner
     * @param grantee
     * @param errorCode
     */
    public void onGetPrefDataComplete(final String provider, final String owner, final String grantee,
                                      final String errorCode) {
        Log.d(logTag, "Preference Data Received. ErrorCode: " + errorCode);
        for (final IPedEventListener listener : eventListeners) {
            // provider and owner are accepted but not forwarded; listeners receive only grantee
            // and errorCode.
            listener.onGetPrefDataComplete(grantee, errorCode);
        }
    }

    public boolean isPaired() {
        return paired;
    }

    public boolean isSeatLoggedIn() {
        return seatLoggedIn;
    }

    public Object getCookie() {
        return cookie;
    }

    public String getSeat() {
        return seat;
    }

    public void onPedPromptRequest(final String promptType) {
        Log.d(logTag, "onPedPromptRequest:" + promptType);
        for (final IPedEventListener listener : eventListeners) {
            listener.onPedPromptRequest(promptType);
        }
    }

    public void onSeatInfoReceived(final String seatNumber, final int classId, final int parentalRatingValue,
                                   final String classTypeStr) {
        Log.d(logTag, "onSeatInfoReceived." + "parentalRatingValue:" + parentalRatingValue + "classId:" + classId
                + "seatNumber:" + seatNumber + " ClassType:" + classTypeStr);
        this.classId = classId;
        this.parentalRatingValue = parentalRatingValue;
        // The seat number goes to listeners but is not stored, so seat keeps the value set during
        // pairing. classType is stored but not passed to listeners.
        this.classType = PedEnums.SeatClassType.getSeatClassType(classTypeStr);
        for (final IPedEventListener listener : eventListeners) {
            listener.onSeatInfoReceived(seatNumber, classId, parentalRatingValue);
        }
    }

    public void onPersLoginStatusReceived(final boolean persLoggedIn) {
        Log.d(logTag, "onPersLoginStatusReceived : persLoggedIn : " + persLoggedIn);
        // This is the only place that sets seatLoggedIn, which stays false until this method is
        // called.
        this.seatLoggedIn = persLoggedIn;
        for (final IPedEventListener listener : eventListeners) {
            listener.onPersLoginStatusReceived(persLoggedIn);
        }
    }

    public int getParentalRatingValue() {
        return parentalRatingValue;
    }

    public int getClassId() {
        return classId;
    }

    public PedEnums.SeatClassType getClassType() {
        return classType;
    }

    /**
     * Lets tests set paired without going through the pairing callbacks.
     */
    @VisibleForTesting
    void setPaired(boolean paired) {
        this.paired = paired;
    }

}
