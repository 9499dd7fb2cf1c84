/*
 * Stores one client's refId, callback and the list of event ids it subscribed to. subscribeEvents
 * merges new ids into that list without repeating any.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;

import java.util.ArrayList;
import java.util.List;

final class SystemEventListenerDetails {

    private int refId;
    private ISystemEventCallback callback;
    private ArrayList<Integer> subscribedEvents;

    protected SystemEventListenerDetails(int id, ISystemEventCallback cb, List<Integer> subscribedEvents) {
        this.refId = id;
        this.callback = cb;
        // The cast requires an ArrayList. The caller's list object itself is stored, so
        // SystemEventsManager later removes ids from that same list.
        this.subscribedEvents = (ArrayList<Integer>) subscribedEvents;
    }

    protected final void subscribeEvents(ArrayList<Integer> thisEvents) {
        // add only events not yet subscribed
        for(Integer event: thisEvents) {
            // contains is checked against the growing list, so repeats inside thisEvents are also
            // skipped: [1, 2] merged with [2, 3, 3] gives [1, 2, 3].
            if(!subscribedEvents.contains(event))
                subscribedEvents.add(event);
        }
    }

    protected final int getRefId() {
        return refId;
    }

    /**
     * Returns the stored list itself; removals made on it change this entry's subscriptions.
     */
    protected final ArrayList<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }

    protected final ISystemEventCallback getCallback() {
        return callback;
    }

}
