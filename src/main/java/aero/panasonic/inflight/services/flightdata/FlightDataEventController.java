/*
 * Binds to the IFE service on construction and forwards flight-data event updates and connection
 * resets from one binder callback to one listener. Subscribed events are held as FlightDataV1Info
 * ordinals; subscribe replaces that list and unsubscribe removes entries from it. Both send their
 * request to the remote API only when a connection is held. When the service connects, the
 * callback is registered and any events recorded before then are subscribed. onStop unregisters,
 * unbinds and clears all state, and finalize also runs it.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * NOTE: DO NOT USE This class is not part of the final public API.
 */
class FlightDataEventController {
    private final static String TAG = FlightDataEventController.class.getSimpleName();

    private Context mContext;
    private FlightDataEventListener listener;
    private IfeServiceConnection serviceConnection;
    /**
     * Ordinals of the events currently subscribed; onServiceConnected sends them again so requests
     * made before binding completes are not lost.
     */
    private List<Integer> subscribedEvents;

    /**
     * This one stub is passed to register, subscribe and unsubscribe, and its hashCode is sent as
     * the id with every call, so all requests from this controller carry the same id.
     */
    private final IFlightDataEventCallback.Stub callback = new IFlightDataEventCallback.Stub() {
        @Override
        public void onFlightDataEventUpdate(int eventId, String value) throws RemoteException {
            Log.i(TAG, "onFlightDataEventUpdate(" + eventId + ", " + value + ")");
            if (listener != null) {
                listener.onFlightDataEventUpdate(eventId, value);
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }

        @Override
        public void onUnsuscribeDone() throws RemoteException {
            Log.v(TAG, "IFlightDataEventCallback.onUnsuscribeDone()");

        }

        @Override
        public void onConnectionReset() throws RemoteException {
            // The listener is read once into a local, so a null set by onStop between the check
            // and the call cannot reach the call.
            FlightDataEventListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onConnectionReset();
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }
    };

    public FlightDataEventController(Context context, FlightDataEventListener listener) {
        this.mContext = context;
        this.listener = listener;
        serviceConnection = new IfeServiceConnection();
        subscribedEvents = new ArrayList<Integer>();
        // Binding finishes asynchronously; until onServiceConnected runs, subscribe only records
        // the events.
        new ServiceUtil(mContext).bindToIfeService(serviceConnection,
                Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    public final List<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }

    /**
     * events must not be null, since its size is read before anything else; serviceConnection is
     * null after onStop.
     */
    public final void subscribe(List<FlightDataV1Info> events) {
        Log.v(TAG, "subscribe for Flightdata " + events.size() + " events");
        serviceConnection.suscribe(events);
    }

    public final void unsubscribe(List<FlightDataV1Info> events) {
        Log.v(TAG, "unsubscribe for Flightdata " + events.size() + " events");
        serviceConnection.unsuscribe(events);
    }

    public final void onStop() {

        // unregister needs the remote API, so it must run before unbinding; the null check makes a
        // second onStop, for example from finalize, do nothing here.
        if (serviceConnection != null) {
            serviceConnection.unregister();
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }

        mContext = null;
        listener = null;

        if (subscribedEvents != null) {
            subscribedEvents.clear();
            subscribedEvents = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        onStop();
    }

    interface FlightDataEventListener {
        void onFlightDataEventUpdate(int event, String value);

        void onConnectionReset();
    }

    private final class IfeServiceConnection implements ServiceConnection {
        private IIfeServiceApi ifeServiceApi = null;

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.v(TAG, "FlightDataEventController.onServiceConnected(" + componentName + ")");

            ifeServiceApi = IIfeServiceApi.Stub.asInterface(binder);

            if (ifeServiceApi != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // The controller is registered before any subscription is sent.
                    ifeServiceApi.registerFlightDataEventController(callback.hashCode(), callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // If subscribe was called with two events before the bind finished, both ordinals
                // are sent here in one call.
                if (subscribedEvents.size() > 0) {
                    try {
                        ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(),
                                callback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + componentName + ")");
            // The recorded subscriptions are kept, so a later reconnect sends them again.
            ifeServiceApi = null;
        }

        public final void suscribe(List<FlightDataV1Info> flightDataStringList) {
            // The new list replaces the old one; for example, subscribing [X] after [Y, Z] leaves
            // only X's ordinal.
            subscribedEvents.clear();
            for (FlightDataV1Info flightDataInfo : flightDataStringList) {
                subscribedEvents.add(flightDataInfo.ordinal());
            }
            if (ifeServiceApi != null) {
                try {
                    Log.i(TAG, "start subscribing: " + subscribedEvents.toString());
                    ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(),
                            callback);

                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        public final void unsuscribe(List<FlightDataV1Info> flightDataStringList) {
            // With no connection, nothing is removed from the recorded list, so those events are
            // still sent on the next connect.
            if (ifeServiceApi != null) {
                try {
                    // This local list hides the field of the same name; it holds every requested
                    // ordinal, including ones not currently subscribed, and is the list sent to
                    // the service.
                    List<Integer> subscribedEvents = new ArrayList<Integer>();
                    for (FlightDataV1Info flightDataInfo : flightDataStringList) {
                        subscribedEvents.add(flightDataInfo.ordinal());
                        if (FlightDataEventController.this.subscribedEvents
                                .contains(flightDataInfo.ordinal())) {
                            // Passing the int ordinal straight to remove would pick the
                            // remove-by-index overload, so its position is looked up first; only
                            // the first matching entry is removed.
                            FlightDataEventController.this.subscribedEvents
                                    .remove(FlightDataEventController.this.subscribedEvents
                                            .indexOf(flightDataInfo.ordinal()));
                        }
                    }

                    Log.i(TAG, "start unsubscribing: " + subscribedEvents.toString());
                    ifeServiceApi.unsubscribeFlightDataEvent(subscribedEvents, callback.hashCode(),
                            callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        public final void unregister() {
            if (ifeServiceApi != null) {
                try {
                    ifeServiceApi.unregisterFlightDataEventController(callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
                // Clearing the API makes later subscribe calls only record events, and makes
                // unsubscribe calls do nothing.
                ifeServiceApi = null;
            }
        }

    }

}
