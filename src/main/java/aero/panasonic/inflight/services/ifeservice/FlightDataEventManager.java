/*
 * Keeps a registry of flight-data listeners keyed by reference id and answers which listeners
 * subscribe to a given event id. Adding an id that is already present merges the new event ids
 * into its existing list instead of creating a second entry. Removing event ids drops the entry
 * once its list becomes empty. All methods lock on the manager, but getListenerDetails and
 * getSubscribedEventForListener return the live internal lists, so callers that hold them see
 * later changes.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlightDataEventManager {

    private final static String         TAG = FlightDataEventManager.class.getName();

    private ArrayList<FlightDataEventListenerDetails> listenerDetails = new ArrayList<FlightDataEventListenerDetails>();

    protected FlightDataEventManager() {
    }

    /**
     * For an id that is already registered, the callback argument is ignored and only the events
     * are merged; the cast requires events to be an ArrayList. For a new id, the given list itself
     * becomes the subscription list. For example, registering ref 3 with [1,2] and then with [2,5]
     * leaves [1,2,5].
     */
    protected synchronized void addFlightDataEventListener(int refId, List<Integer> events, IFlightDataEventCallback callback) {
        boolean alreadyRegistered = false;
        Log.v(TAG, "Add flightdata manager details: " + refId);
        for (FlightDataEventListenerDetails listenerDetail : listenerDetails) {
            if (listenerDetail.getRefId() == refId) {
                Log.d(TAG, "Listener already exists.Update the event list");
                alreadyRegistered = true;
                listenerDetail.subscribeEvents((ArrayList<Integer>) events);
            }
        }

        if (alreadyRegistered == false) {
            FlightDataEventListenerDetails listenerDetail = new FlightDataEventListenerDetails(refId, callback, events);
            if (listenerDetails != null) {
                listenerDetails.add(listenerDetail);
            }
        }
    }

    /**
     * Removes the given ids from the first entry with this refId and deletes the entry only when
     * nothing is left. For example, ref 3 with [1,2,5] minus [1,2] keeps [5]; removing [5]
     * afterwards deletes ref 3. Unknown ids change nothing.
     */
    protected synchronized void removeFlightDataEventListener(int refId, ArrayList<Integer> events) {
        if (listenerDetails != null) {
            Iterator<FlightDataEventListenerDetails> it = listenerDetails.iterator();
            while(it.hasNext()) {
                FlightDataEventListenerDetails detail = it.next();
                if (detail != null) {
                    if (detail.getRefId() == refId) {
                        detail.getSubscribedEvents().removeAll(events);
                        if (detail.getSubscribedEvents().size() == 0) {
                            Log.v(TAG, "Removing FlightData Listener: " + refId);
                            it.remove();
                        }
                        return;
                    }
                }
            }
        }
    }

    protected synchronized ArrayList<FlightDataEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }

    /**
     * Builds a new list of the listeners whose subscriptions contain eventId; a listener is added
     * once for each matching entry in its list.
     */
    protected synchronized ArrayList<FlightDataEventListenerDetails> getListenerDetails(int eventId) {
        ArrayList<FlightDataEventListenerDetails> eventListeners = new ArrayList<FlightDataEventListenerDetails>();

        Log.v(TAG, "Getting details for event: " + eventId);

        //
        // Check if the eventId is present in the subscribed event of any registered listener.
        //
        Log.v(TAG, "mListenerDetails: " + listenerDetails);
        for (FlightDataEventListenerDetails listenerDetail : listenerDetails) {
            ArrayList<Integer> subscribedEvents = listenerDetail.getSubscribedEvents();
            Log.v(TAG, "subscribedEvents: " + subscribedEvents);

            // This logging loop indexes FlightDataV2Info.values() by each subscribed id, so every
            // id must be a valid ordinal of that enum or the lookup throws.
            for (Integer event : subscribedEvents) {
                Log.d(TAG, event.intValue() + " events info: " +
                        FlightDataV2Info.values()[event.intValue()]);
            }

            for (Integer value : subscribedEvents) {
                if (value.intValue() == eventId) {
                    eventListeners.add(listenerDetail);
                }
            }
        }

        return eventListeners;
    }

    /**
     * Keeps scanning after a match and returns false for an empty registry.
     */
    protected synchronized boolean isListenerRegistered(int refId){
        boolean isListenerRegistered = false;
        for(FlightDataEventListenerDetails listenerDetail: listenerDetails){
            if(refId ==(listenerDetail.getRefId())){
                Log.v(TAG, "flight data listener registered active " );
                isListenerRegistered = true;
            }
        }
        return isListenerRegistered;
    }

    /**
     * Returns the live subscription list of the first matching entry, or null for an unknown
     * refId, so callers must check for null.
     */
    protected synchronized ArrayList<Integer> getSubscribedEventForListener(int refId){
        if(listenerDetails!= null){
            for(FlightDataEventListenerDetails listenerdetail: listenerDetails){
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
