/*
 * Holds one seat-pairing listener's reference id, remote callback and subscribed event ids. Unlike
 * the flight-data record, it starts with its own empty list and copies events in through
 * subscribeEvents, which skips ids already present, so the caller's list is not shared.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;

import java.util.ArrayList;
import java.util.List;

public class SeatPairingEventListenerDetails {

    private int                 refId;
    private List<Integer>       subscribedEvents;
    private ISeatEventCallback  callback;

    protected SeatPairingEventListenerDetails(int refId, ISeatEventCallback callback) {
        this.subscribedEvents   = new ArrayList<>();
        this.refId              = refId;
        this.callback           = callback;
    }

    protected void addCallback(ISeatEventCallback callback) {
        this.callback = callback;
    }

    /**
     * An id listed twice in one call is added only once; for example, [4,4,7] on an empty list
     * gives [4,7].
     */
    protected void subscribeEvents(ArrayList<Integer> events) {
        for (Integer event : events) {
            if (subscribedEvents.contains(event) == false) {
                subscribedEvents.add(event);
            }
        }
    }

    protected int getRefId() {
        return refId;
    }

    protected List<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }

    protected ISeatEventCallback getCallback() {
        return callback;
    }
}
