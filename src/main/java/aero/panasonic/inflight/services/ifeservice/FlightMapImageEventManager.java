/*
 * Process-wide registry of flight-map-image listeners keyed by reference id, with an active flag
 * for each one. initInstance must run before getInstance returns anything but null;
 * MultiMapListManagerThread calls it when the instance is missing. A registration for an existing
 * id is ignored, so the first callback stays. MultiMapListManagerHandler reads the live list from
 * getListenerDetails and changes flags through updateFlightMapImageState, so that only the
 * requested map ends up active.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

//Singleton

public class FlightMapImageEventManager {

    private final static String TAG = FlightMapImageEventManager.class.getName();
    /**
     * Stays null until initInstance runs; getInstance never creates it.
     */
    private static FlightMapImageEventManager instance             = null;
    private        ArrayList<FlightMapImageEventListenerDetails>              listenerDetails = new ArrayList<FlightMapImageEventListenerDetails>();

    private FlightMapImageEventManager() {

    }

    protected static synchronized void initInstance() {
        if (instance == null) {
            instance = new FlightMapImageEventManager();
        }
    }

    public static synchronized FlightMapImageEventManager getInstance() {
        return instance;
    }

    /**
     * A duplicate refId leaves the existing entry and its callback unchanged, and the new callback
     * is dropped.
     */
    protected synchronized void addFlightMapImageEventListener(int refId, IFlightMapImageEventCallback callback) {
        boolean alreadyRegistered = false;

        Log.v(TAG, "Add flightMapImage manager details: " + refId);

        if (listenerDetails != null) {
            for (FlightMapImageEventListenerDetails listenerDetail : listenerDetails) {
                if (listenerDetail.getRefId() == refId) {
                    Log.d(TAG, "Listener already exists.");
                    alreadyRegistered = true;
                }
            }
        }

        if (alreadyRegistered == false) {
            FlightMapImageEventListenerDetails listenerDetail = new FlightMapImageEventListenerDetails(refId, callback);

            if (listenerDetails != null) {
                listenerDetails.add(listenerDetail);
            }
        }
    }

    /**
     * Removes only the first entry with this refId; unknown ids are a no-op.
     */
    protected synchronized void removeFlightMapImageEventListener(int refId) {
        if (listenerDetails != null) {
            Iterator<FlightMapImageEventListenerDetails> it = listenerDetails.iterator();
            while (it.hasNext()) {
                FlightMapImageEventListenerDetails detail = it.next();
                if (detail != null) {
                    if (detail.getRefId() == refId) {
                        Log.v(TAG, "Removing FlightData Listener: " + refId);
                        it.remove();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns the internal list itself, so removing through its iterator, as
     * MultiMapListManagerHandler does, deletes registrations from this manager.
     */
    protected synchronized ArrayList<FlightMapImageEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }

    protected synchronized boolean isListenerRegistered(int refId){
        boolean isListenerRegistered = false;

        for(FlightMapImageEventListenerDetails listenerDetail: listenerDetails){
            if(refId ==(listenerDetail.getRefId())){
                Log.v(TAG, "flight Map Image listener registered active " );
                isListenerRegistered = true;
            }
        }

        return isListenerRegistered;
    }

    /**
     * Sets the flag on the first entry with this refId and stops; an unknown id changes nothing.
     */
    protected synchronized void updateFlightMapImageState(int refId, boolean state) {
        if (listenerDetails != null) {
            for (FlightMapImageEventListenerDetails listenerdetail: listenerDetails) {
                if (listenerdetail != null){
                    if(listenerdetail.getRefId() == refId){
                        Log.v(TAG, "Before updating FlightMapImage state: " + listenerdetail.isActive());
                        listenerdetail.setActive(state);
                        Log.v(TAG, "After updating FlightMapImage state: " + listenerdetail.isActive());
                        return;
                    }
                }
            }
        }
    }
}
