/*
 * Runs on the MultiMapListManagerThread looper and keeps one flight-map-image listener active at a
 * time. On MSG_ACTIVATE_FLIGHT_MAP_IMAGE, with the requesting refId in arg1, it walks the
 * manager's live listener list. Every other active listener is marked inactive and receives
 * onDeactivateDone, and the requester is marked active and receives onActivateDone. A listener
 * whose callback throws RemoteException is removed from the registry through the iterator, because
 * the list is the manager's own.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiMapListManagerHandler extends Handler {

    private static final String TAG = MultiMapListManagerHandler.class.getSimpleName();
    protected static final int MSG_FLIGHTMAPIMAGEEVENTS_THREAD_BASE      = 8000;
    /**
     * Message code 8001; senders put the refId to activate in arg1.
     */
    protected static final int MSG_ACTIVATE_FLIGHT_MAP_IMAGE             = MSG_FLIGHTMAPIMAGEEVENTS_THREAD_BASE + 1;

    private MultiMapListManagerThread thread = null;
    /**
     * Reassigned on each activate message; it refers to the manager's list, not a copy.
     */
    private ArrayList<FlightMapImageEventListenerDetails> listenerDetails;

    public MultiMapListManagerHandler(MultiMapListManagerThread thread) {
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message msg) {

        //Handle the flightMapImageEvent messages
        switch (msg.what) {
            case MSG_ACTIVATE_FLIGHT_MAP_IMAGE:
                Log.v(TAG, "Received MSG_ACTIVATE_FLIGHT_MAP_IMAGE msg");
                try {
                    //get all FMI listener details
                    listenerDetails = thread.mFlightMapImageEventManager.getListenerDetails();

                    if(listenerDetails != null){

                        Log.v(TAG, "Get FMI listener details: " + listenerDetails.size());

                        Iterator<FlightMapImageEventListenerDetails> it = listenerDetails.iterator();
                        while (it.hasNext()) {

                            FlightMapImageEventListenerDetails flightMapImage = it.next();
                            Log.v(TAG, "flightMapImage.getRefId(): " +  flightMapImage.getRefId());
                            Log.v(TAG, "msg.arg1: " +msg.arg1);

                            //Handles if any of the listener's refId is not the current listener then send deactivate msg
                            if((flightMapImage.getRefId() != msg.arg1)&& (flightMapImage.isActive() == true)){
                                Log.d(TAG, "Send deactivate flightMapImage ");
                                try {
                                    // The manager finds this same object by refId, so the log
                                    // below already shows the flag as false.
                                    thread.mFlightMapImageEventManager.updateFlightMapImageState(flightMapImage.getRefId(),false);
                                    Log.v(TAG, "Deactivate sent to FMI callback: " + flightMapImage.getCallback());
                                    Log.d(TAG, "Deactivate sent to FMI refId: " + flightMapImage.getRefId());
                                    Log.d(TAG, "Deactivate sent to FMI is Active?: " + flightMapImage.isActive());
                                    flightMapImage.getCallback().onDeactivateDone();
                                } catch (RemoteException e) {
                                    Log.exception(e);
                                    //Remove flightMapImage listener details from list as it
                                    // came back with an exception
                                    Log.v(TAG, "Removing flightMapImage " + flightMapImage.getRefId());
                                    // Removing through the iterator deletes the registration from
                                    // the manager's list and keeps the loop valid.
                                    it.remove();
                                }
                            }
                            //Handles if new refId request for activate is same as the current listener
                            else if(flightMapImage.getRefId() == msg.arg1) {
                                Log.d(TAG, "Send activate map done");
                                try {
                                    thread.mFlightMapImageEventManager.updateFlightMapImageState(flightMapImage.getRefId(),true);
                                    Log.v(TAG, "Activate sent to FMI callback: " + flightMapImage.getCallback());
                                    Log.d(TAG, "Activate sent to FMI refId: " + flightMapImage.getRefId());
                                    Log.d(TAG, "Activate sent to FMI is active: " + flightMapImage.isActive());
                                    flightMapImage.getCallback().onActivateDone();
                                } catch (RemoteException e) {
                                    //Remove flightMapImage listener details from list as it
                                    // came back with an exception
                                    Log.v(TAG, "Removing flightMapImage " + flightMapImage.getRefId());
                                    it.remove();
                                    Log.exception(e);
                                }
                            }
                        }
                    }

                } catch(Exception e){
                    Log.exception(e);
                }
                break;
            // Other message codes are only logged.
            default:
                Log.d(TAG, "Received Unknown msg");
                break;
        }
    }
}
