/*
 * Connects to the in-flight entertainment service and manages one client's subscriptions to flight
 * data events. The constructor starts binding right away. The inner connection object holds the
 * remote interface and registers the callback stub once the service connects. The caller's
 * subscribe and unsubscribe requests go through that object, and any events stored before the
 * connection are sent when it arrives. Events the service pushes back are forwarded from the stub
 * to the listener. In every remote call the callback is identified by its own hashCode. onStop
 * must be the last call, because afterwards the connection, context, listener and event list are
 * all null.
 */
package aero.panasonic.inflight.services.flightdata.v2;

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

class FlightDataEventController {

    private static final String TAG = FlightDataEventController.class.getSimpleName();
    /**
     * Binder stub the remote service calls back on; its hashCode serves as the registration id, so
     * the same instance must be passed to register, subscribe, unsubscribe and unregister.
     */
    private final IFlightDataEventCallback.Stub flightDataEventCallback = new IFlightDataEventCallback.Stub() {
        /**
         * Notify that some flight data events has been triggered
         *
         * @param event
         *          The flight data event
         * @param updateInfo
         *          extra information linked to the flight data event triggered
         */
        public void onFlightDataEventUpdate(int event, String updateInfo) throws RemoteException {
            Log.i(TAG, "V2 onFlightDataEventUpdate(" + event + ", " + updateInfo + ")");
            // The listener becomes null after onStop, so a callback that arrives late is logged
            // and dropped instead of dereferencing null.
            if( null != listener ) {
                listener.onFlightDataEventUpdate(event, updateInfo);

            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }

        }

        // Only logs; no listener method exists for this notification.
        public void onUnsuscribeDone() throws RemoteException {
            Log.v(TAG, "IFlightDataEventCallback.onUnsuscribeDone()");
        }

        // Forwarded to the listener, which is skipped under the same null check as event updates.
        @Override
        public void onConnectionReset() throws RemoteException {
            if( null != listener ) {
                listener.onConnectionReset();
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }
    };

    private Context mContext;
    private FlightDataEventListener listener;

    private FlightDataServiceConnection serviceConnection;

    /**
     * Event ids the client wants. They are kept while disconnected so they can be re-sent when the
     * service connects or reconnects.
     */
    private List<Integer> subscribedEvents;

    public FlightDataEventController(Context context, FlightDataEventListener listener) {
        this.mContext = context;
        this.listener = listener;

        serviceConnection = new FlightDataServiceConnection();

        subscribedEvents = new ArrayList<Integer>();

        // Binding is asynchronous, so subscribe calls made right after construction only fill
        // subscribedEvents until onServiceConnected runs.
        new ServiceUtil(mContext).bindToIfeService(serviceConnection, 73);
    }

    /**
     * Holds the remote interface reference, which stays null until connected and is set back to
     * null on disconnect or unregister. It performs every remote call.
     */
    private final class FlightDataServiceConnection implements ServiceConnection {

        private IIfeServiceApi ifeServiceApi = null;

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "FlightDataEventController.onServiceConnected(" + name + ")");

            ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);

            if (ifeServiceApi != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // Registration is done on each connect, so after a service restart the
                    // callback is registered again before events are re-subscribed.
                    ifeServiceApi.registerFlightDataEventController(flightDataEventCallback.hashCode(),
                            flightDataEventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Replays subscriptions requested while unbound or before a disconnect, e.g. a
                // subscribe made before the bind completed.
                if (subscribedEvents.size() > 0) {
                    try {
                        ifeServiceApi.subscribeFlightDataEvent(subscribedEvents,
                                flightDataEventCallback.hashCode(), flightDataEventCallback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");
            // subscribedEvents is left intact, so the next onServiceConnected subscribes the same
            // set again.
            ifeServiceApi = null;
        }

        /**
         * Replaces the whole subscription set: first it unsubscribes the old list, then it
         * rebuilds the list and subscribes it. If not connected, the list is still replaced and is
         * sent later on connect.
         */
        public final void suscribe(List<FlightDataV2Info> infoList) {

            try {
                if (ifeServiceApi != null) {
                    ifeServiceApi.unsubscribeFlightDataEvent(subscribedEvents,
                            flightDataEventCallback.hashCode(), flightDataEventCallback);
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Clearing before filling means duplicates in infoList are kept as separate entries,
            // e.g. passing the same info twice stores its ordinal twice.
            subscribedEvents.clear();
            for (FlightDataV2Info info : infoList) {
                // Each event is sent to the service as the ordinal value of its FlightDataV2Info.
                subscribedEvents.add(info.ordinal());
            }

            if( null != ifeServiceApi ) {

                try {

                    Log.i(TAG, "start subscribing: " + subscribedEvents.toString());

                    ifeServiceApi.subscribeFlightDataEvent(subscribedEvents,
                            flightDataEventCallback.hashCode(), flightDataEventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            } else {
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        public final void unsuscribe(List<FlightDataV2Info> infoList) {

            // When not connected nothing is changed locally either, so the removed events stay in
            // subscribedEvents and are re-subscribed on the next connect.
            if( null != ifeServiceApi ) {
                try {
                    List<Integer> unsubscribeEvents = new ArrayList<Integer>();

                    for (FlightDataV2Info info : infoList ) {
                        unsubscribeEvents.add(info.ordinal());

                        if (subscribedEvents.contains(info.ordinal())) {
                            // Removal goes by index from indexOf, because remove with an int would
                            // treat the ordinal as a position. Only the first matching entry is
                            // removed, so a duplicate entry stays subscribed locally.
                            subscribedEvents.remove(subscribedEvents.indexOf(info.ordinal()));
                        }
                    }

                    Log.i(TAG, "start unsubscribing: " + unsubscribeEvents.toString());

                    ifeServiceApi.unsubscribeFlightDataEvent(unsubscribeEvents,
                            flightDataEventCallback.hashCode(), flightDataEventCallback);

                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            } else {
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        public final void unregister() {

            if( null != ifeServiceApi ) {

                try {
                    ifeServiceApi.unregisterFlightDataEventController(flightDataEventCallback.hashCode());
                } catch ( RemoteException e ) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }

                // Clearing the reference makes later subscribe or unsubscribe calls skip remote
                // work and only log.
                ifeServiceApi = null;
            }
        }
    }

    /**
     * Returns the live internal list, not a copy, and returns null after onStop.
     */
    public final List<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }

    /**
     * Must not be called after onStop, since serviceConnection is then null.
     */
    public final void subscribe(List<FlightDataV2Info> infoList) {
        Log.v(TAG, "subscribe for Flightdata " + infoList.size() + " events");
        serviceConnection.suscribe(infoList);
    }

    public final void unsubscribe(List<FlightDataV2Info> infoList) {
        Log.v(TAG, "unsubscribe for Flightdata " + infoList.size() + " events");
        serviceConnection.unsuscribe(infoList);
    }

    /**
     * Unregisters the callback before unbinding, because the remote interface is no longer usable
     * once unbound. Calling it again is harmless, since each step is guarded by a null check.
     */
    public final void onStop() {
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

    interface FlightDataEventListener {
        /**
         * Notify that some flight data events has been triggered
         *
         * @param event
         *          The flight data event
         * @param updateInfo
         *          extra information linked to the flight data event triggered
         */
        void onFlightDataEventUpdate(int event, String updateInfo);
        void onConnectionReset();
    }

    /**
     * Runs onStop on collection, so the stop logic also applies to an instance that was never
     * explicitly stopped.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        onStop();
    }

}
