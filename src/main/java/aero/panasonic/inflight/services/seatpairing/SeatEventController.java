/*
 * Binds to the IFE service on construction. Once the binding is up, it registers under a numeric
 * controller id, subscribes to every SeatEvents value, and relays incoming seat events and
 * connection resets to its SeatEventListener. onStop, or finalize if onStop was never called,
 * reverses this by unsubscribing, unregistering the id and then unbinding. The seatPairingService
 * proxy is shared between the connection callbacks and this cleanup, and it is null before
 * connecting and after unregistering.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Controller responsible for binding to the IFE service and receiving seat pairing events.
 */

class SeatEventController {

    private static final String TAG = "SeatEventController";

    private Context mContext;
    private IfeServiceConnection ifeServiceConnection;
    /**
     * Proxy interface to the IFE service, obtained through Android AIDL binding.
     */
    private IIfeServiceApi seatPairingService;
    /**
     * Taken from this object's hashCode at creation. The same value is the key for the register,
     * subscribe, unsubscribe and unregister calls.
     */
    private int controllerId = hashCode();
    private SeatEventListener listener;
    /**
     * Filled with all SeatEvents constants in the constructor. This is the list that unregister
     * passes when unsubscribing.
     */
    List<SeatEvents> subscribedEvents;

    interface SeatEventListener {
        void onSeatEventUpdate(int sender, String data);

        void onConnectionReset();
    }

    private class IfeServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "IfeServiceConnection.onServiceConnected(" + name + ")");
            // asInterface turns the raw binder into the AIDL proxy. The controller is registered
            // first with its callback, then subscribed using the same id.
            seatPairingService = IIfeServiceApi.Stub.asInterface(service);
            if (seatPairingService != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    seatPairingService.registerSeatPairingController(controllerId, seatEventCallback);
                    // Subscribes by ordinal, so with the single constant S_SEAT_EVENTS_NOTIFY the
                    // list sent is [0].
                    List<Integer> seatEvents = new ArrayList<>();
                    for (SeatEvents seatEvent : SeatEvents.values()) {
                        seatEvents.add(seatEvent.ordinal());
                    }
                    Log.i(TAG, "start subscribing: " + seatEvents.toString());
                    seatPairingService.subscribeSeatPairingEvent(seatEvents, controllerId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, "SeatPairingServiceConnection.onServiceConnected() error!");
                }
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            Log.v(TAG, "IfeServiceConnection.onServiceDisconnected(" + className + ")");
        }

        /**
         * Does nothing if the service never connected. Otherwise it clears the proxy even when a
         * remote call fails, so a second call is a no-op.
         */
        public final void unregister() {
            if (seatPairingService != null) {
                try {
                    seatPairingService.unsubscribeSeatPairingEvent(subscribedEvents, controllerId);
                    seatPairingService.unregisterSeatPairingController(controllerId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, "SeatPairingServiceConnection.onServiceConnected() error!");
                }
                seatPairingService = null;
            }
        }

        /**
         * Passed to the service at registration. Binder delivers its calls on a binder thread
         * rather than the main thread, so listener code runs there too.
         */
        private final ISeatEventCallback.Stub seatEventCallback = new ISeatEventCallback.Stub() {

            /**
             * Callback to Android application when a seat event arrives.
             * @param sender
             *              the original sender of this particular event
             * @param data
             *              event's data corresponding to a particular event to be sent to Android application
             */

            @Override
            public void onSeatEvent(final int sender, final String data) throws RemoteException {
                Log.v(TAG, "Message received for SeatPairing");
                // Events that arrive while no listener is set are dropped.
                if (listener != null) {
                    listener.onSeatEventUpdate(sender, data);
                }
            }

            @Override
            public void unSubscribeDone() throws RemoteException {
            }

            @Override
            public void onConnectionReset() throws RemoteException {
                if (listener != null) {
                    listener.onConnectionReset();
                }
            }
        };
    }

    /**
     * Controller to connect to the IFE service to receive seat pairing events
     *
     * @param context  - Android application context
     * @param listener - handler notified of incoming seat events and connection resets
     */

    public SeatEventController(Context context,
                               SeatEventListener listener) {
        mContext = context;
        this.listener = listener;
        ifeServiceConnection = new IfeServiceConnection();
        // EnumSet.allOf lists the constants in declaration order. This list is kept for the later
        // unsubscribe.
        subscribedEvents = new ArrayList<>(EnumSet.allOf(SeatEvents.class));
        ServiceUtil util = new ServiceUtil(mContext);
        // Binding completes asynchronously, so registration and subscription wait until
        // onServiceConnected runs.
        util.bindToIfeService(ifeServiceConnection, 73);
    }

    /**
     * Unregisters before unbinding, so the remote calls go out while the binding still exists.
     * Clearing the connection afterwards turns repeat calls and the finalize path into no-ops.
     */
    final void onStop() {
        if (ifeServiceConnection != null) {
            ifeServiceConnection.unregister();
            mContext.unbindService(ifeServiceConnection);
            ifeServiceConnection = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (ifeServiceConnection != null) {
            ifeServiceConnection.unregister();
            mContext.unbindService(ifeServiceConnection);
            ifeServiceConnection = null;
        }
    }

}
