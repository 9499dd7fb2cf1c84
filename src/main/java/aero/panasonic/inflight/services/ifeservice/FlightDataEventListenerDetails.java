/*
 * Holds one flight-data listener's registration: its reference id, the remote callback to notify,
 * and the event ids it subscribes to, which subscribeEvents extends without adding ids already
 * present. The constructor keeps the caller's list object itself, so the caller and this record
 * share one list.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;

import java.util.ArrayList;
import java.util.List;

public class FlightDataEventListenerDetails {

    private int                 refId;
    private ArrayList<Integer>  subscribedEvents;
    private IFlightDataEventCallback callback;

    protected FlightDataEventListenerDetails(int refId, IFlightDataEventCallback callback, List<Integer> subscribedEvents) {
        this.refId             = refId;
        this.callback          = callback;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.subscribedEvents  = (ArrayList<Integer>) subscribedEvents;
    }

    protected void addCallback(IFlightDataEventCallback callback) {
        this.callback = callback;
    }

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

    protected ArrayList<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }

    protected IFlightDataEventCallback getCallback() {
        return callback;
    }
}
