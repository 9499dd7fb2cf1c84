/*
 * Registry of seat-pairing listeners keyed by reference id; it tracks which event ids each
 * listener wants and returns the listeners for a given event. Registering an existing id merges
 * the events into its list and keeps the first callback. There are three removal paths:
 * unsubscribe drops event ids but keeps the entry even when its list becomes empty,
 * removeSeatPairingEventListener drops the ids and then deletes the matched entry, and
 * unregisterSeatPairingEventListener deletes the entry outright. All methods lock on the manager,
 * but the getters return live internal lists.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeatPairingEventManager {

    private final static String         TAG = SeatPairingEventManager.class.getName();

    private ArrayList<SeatPairingEventListenerDetails>  listenerDetails;

    protected SeatPairingEventManager() {
        listenerDetails = new ArrayList<SeatPairingEventListenerDetails>();
    }

    /**
     * The casts require events to be an ArrayList. For a new id the events are copied into the
     * record's own list, so later changes to the argument do not affect it. Example: registering
     * ref 9 with [1,2] and then with [2,3] leaves [1,2,3] under the original callback.
     */
    protected synchronized void addSeatPairingEventListener(int refId, List<Integer> events, ISeatEventCallback callback) {
        boolean alreadyRegistered = false;
        Log.v(TAG, "Add SeatPairing manager details: " + refId);

        if (listenerDetails != null) {
            for (SeatPairingEventListenerDetails listenerDetail : listenerDetails) {
                if (listenerDetail.getRefId() == refId) {
                    Log.d(TAG, "Listener already exists.Update the event list");
                    alreadyRegistered = true;
                    listenerDetail.subscribeEvents((ArrayList<Integer>) events);
                }
            }

            if (alreadyRegistered == false) {
                SeatPairingEventListenerDetails listenerDetail = new SeatPairingEventListenerDetails(refId, callback);
                listenerDetail.subscribeEvents((ArrayList<Integer>) events);

                listenerDetails.add(listenerDetail);
            }
        }
    }

    /**
     * Removing the ids before deleting the entry also changes any subscription list handed out
     * earlier by getSubscribedEventForListener for this refId.
     */
    protected synchronized void removeSeatPairingEventListener(int refId, ArrayList<Integer> events) {
        if (listenerDetails != null) {
            Iterator<SeatPairingEventListenerDetails> it = listenerDetails.iterator();
            while(it.hasNext()) {
                SeatPairingEventListenerDetails detail = it.next();
                if (detail != null) {
                    if (detail.getRefId() == refId) {
                        Log.v(TAG, "Removing SeatPairing Listener: " + refId);
                        detail.getSubscribedEvents().removeAll(events);
                        it.remove();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Example: for ref 9 with [1,2,3], unsubscribing [1,2,3] leaves an entry with an empty list.
     * isListenerRegistered still returns true, but getListenerDetails(eventId) no longer returns
     * that entry.
     */
    protected synchronized void unsubscribe(int refId, ArrayList<Integer> events) {

        if (listenerDetails != null) {
            for (SeatPairingEventListenerDetails detail : listenerDetails) {

                if (detail != null) {
                    if (detail.getRefId() == refId) {
                        Log.v(TAG, "Removing SeatPairing Listener: " + refId);
                        detail.getSubscribedEvents().removeAll(events);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Deletes the first entry with this refId whatever its events; unknown ids are a no-op.
     */
    protected synchronized void unregisterSeatPairingEventListener(int refId) {

        Log.v(TAG, "Remove seatpairing manager details: " + refId);

        if (listenerDetails != null) {
            Iterator<SeatPairingEventListenerDetails> it = listenerDetails.iterator();
            while(it.hasNext()) {
                SeatPairingEventListenerDetails detail = it.next();
                if (detail != null) {
                    if (detail.getRefId() == refId) {
                        Log.v(TAG, "Removing SeatPairing Listener: " + refId);
                        it.remove();
                        return; }
                }
            }
        }
    }

    protected synchronized ArrayList<SeatPairingEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }

    /**
     * Builds a new result list; a matching listener appears once, since subscribeEvents never adds
     * an id twice.
     */
    protected synchronized ArrayList<SeatPairingEventListenerDetails> getListenerDetails(int eventId) {
        ArrayList<SeatPairingEventListenerDetails> eventListeners = new ArrayList<SeatPairingEventListenerDetails>();

        Log.v(TAG, "Getting details for event: " + eventId);

        //
        // Check if the eventId is present in the subscribed event of any registered listener.
        //
        Log.v(TAG, "mListenerDetails: " + listenerDetails);
        for (SeatPairingEventListenerDetails listenerDetail : listenerDetails) {
            List<Integer> subscribedEvents = listenerDetail.getSubscribedEvents();
            Log.v(TAG, "subscribedEvents: " + subscribedEvents);

            for (Integer value : subscribedEvents) {
                if (value.intValue() == eventId) {
                    eventListeners.add(listenerDetail);
                }
            }
        }

        return eventListeners;
    }

    /**
     * Matches entries even when their subscription lists are empty, and returns false when nothing
     * is registered.
     */
    protected synchronized boolean isListenerRegistered(int refId){
        boolean isListenerRegistered = false;
        for(SeatPairingEventListenerDetails listenerDetail: listenerDetails){
            if(refId ==(listenerDetail.getRefId())){
                Log.v(TAG, "flight data listener registered active " );
                isListenerRegistered = true;
            }
        }
        return isListenerRegistered;
    }


    /**
     * Returns the live list of the first match, or null for an unknown refId.
     */
    protected synchronized List<Integer> getSubscribedEventForListener(int refId){
        if(listenerDetails!= null){
            for(SeatPairingEventListenerDetails listenerdetail: listenerDetails){
                if(listenerdetail !=null){
                    if(listenerdetail.getRefId() == refId){
                        return  listenerdetail.getSubscribedEvents();
                    }
                }
            }
        }
        return null;
    }
}
