/*
 * addSystemEventListener merges ids into the entry for a refId or appends a new entry.
 * removeSystemEventListener strips ids and drops an entry only when its list becomes empty.
 * getListenerDetails(eventId) selects the entries to notify for one event. Once an entry exists
 * for a refId, its callback from the first add is the one kept.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one SystemEventListenerDetails per refId, each with its own list of event ids. Every method
 * synchronizes on this manager.
 */
public class SystemEventsManager {
    private static final String logTag = SystemEventsManager.class.getName();
    private ArrayList<SystemEventListenerDetails> listenerDetails = new ArrayList<SystemEventListenerDetails>();

    protected SystemEventsManager() {
    }

    protected synchronized void addSystemEventListener(int refId, List<Integer> eventIds, ISystemEventCallback callback) {

        Log.v(logTag, "Add system manager details: " + refId);

        if (listenerDetails != null) {

            boolean registered = false;

            for (SystemEventListenerDetails listenerDetail : listenerDetails) {

                if (listenerDetail.getRefId() == refId) {
                    //already have events registered on this class Just update events.
                    Log.d(logTag, "Listener already exists.Update the event list");
                    // The callback argument is not used on this path. The loop does not break, so
                    // every entry with this refId receives the ids, and the cast requires an
                    // ArrayList.
                    listenerDetail.subscribeEvents((ArrayList<Integer>) eventIds);
                    registered = true;
                }

            }

            if (!registered) {
                // The eventIds list is stored as given, not copied.
                SystemEventListenerDetails request = new SystemEventListenerDetails(refId, callback, eventIds);
                listenerDetails.add(request);
            }
        }

    }

    /**
     * Example: refId 4 holds [10, 11]. Removing [10] leaves [11] and the entry stays; removing
     * [11] then empties it, sets flag and removes the entry.
     */
    protected synchronized void removeSystemEventListener(int refId, ArrayList<Integer> alEventId) {

        int indexToRemove = 0;
        boolean flag = false;
        if (listenerDetails != null) {
            for (SystemEventListenerDetails listenerDetail : listenerDetails) {
                if (listenerDetail == null)
                    continue;

                if (listenerDetail.getRefId() == refId) {
                    SystemEventListenerDetails listener = listenerDetail;
                    listener.getSubscribedEvents().removeAll(alEventId);
                    // the listener is only dropped once it has no events left
                    if (listener.getSubscribedEvents().size() == 0) {
                        flag = true;
                    }
                    break;
                }
                indexToRemove++;
            }

            // A missing refId and a refId that still has events left both end with flag false, so
            // in both cases nothing is removed.
            if (!flag)
                indexToRemove = -1;

            if (indexToRemove >= 0)
                listenerDetails.remove(indexToRemove);
        }

    }

    protected synchronized ArrayList<SystemEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }

    /**
     * Builds a new list of the shared entry objects. An entry is added once for each time eventId
     * appears in its list, so a list built with a repeated id through the constructor yields that
     * entry twice.
     */
    protected synchronized ArrayList<SystemEventListenerDetails> getListenerDetails(int eventId) {

        Log.v(logTag, "Getting details for event: " + eventId);

        ArrayList<SystemEventListenerDetails> al = new ArrayList<SystemEventListenerDetails>();
        Log.v(logTag, "mListenerDetails: " + listenerDetails);
        for (SystemEventListenerDetails listener : listenerDetails) {
            ArrayList<Integer> subscribedEvent = listener.getSubscribedEvents();
            Log.v(logTag, "subscribedEvents: " + subscribedEvent);
            for (int event : subscribedEvent) {
                if (event == eventId) {
                    al.add(listener);
                }
            }
        }
        return al;
    }

    /**
     * True if any entry has this refId; the scan continues past the first match.
     */
    protected synchronized boolean isListenerRegistered(int refId) {
        boolean enabled = false;
        for(SystemEventListenerDetails listener : listenerDetails) {

            if (refId == listener.getRefId()) {
                Log.v(logTag, "listener registered active ");
                enabled = true;
            }
        }
        return enabled;
    }

}
