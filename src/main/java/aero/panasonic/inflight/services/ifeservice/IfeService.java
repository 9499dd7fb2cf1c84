/*
 * Android service that, when created, starts a SystemEventProxy on a thread of its own and builds
 * a SystemEventHandler over it. The binder's methods turn each client call into one handler
 * message: a request code, the client id, an optional callback and an optional copied list of
 * event ids. Callbacks for most event kinds live in static per-kind lists that hold one entry per
 * client id. Seat pairing callbacks sit in an instance map and are read when a subscribe call is
 * made, so registration has to come first. onDestroy stops the proxy and releases its shared
 * instance.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.seatpairing.SeatEvents;
import aero.panasonic.inflight.services.utils.Log;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteCallbackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IFE service: keeps one connection to the aircraft's event bus (SystemEventProxy, on a thread
 * of its own) for every client in the process. Clients register a callback under their id and
 * subscribe to event ids; the calls become SystemEventHandler messages, which run on the main
 * thread, and events come back through the registered callbacks.
 */
public class IfeService extends Service {
    private static final String TAG = IfeService.class.getSimpleName();

    /**
     * What IIfeServiceEventCallback clients are told when the event bus connection changes; they
     * receive the ordinal.
     */
    public enum IfeServiceEvent {
        RECONNECTION,
        DISCONNECTION
    }

    /**
     * A callback list that can tell its size and keeps at most one callback per client id.
     */
    static class CallbackList<E extends IInterface> extends RemoteCallbackList<E> {
        /**
         * Maps each client id to its current callback, so a new registration can unregister the
         * one it replaces. The synchronized methods guard it with this list's monitor.
         */
        private final Map<Integer, E> pidCallbacks = new HashMap<>();

        /**
         * Counts what the underlying RemoteCallbackList holds, not the entries of pidCallbacks.
         */
        int size() {
            return getRegisteredCallbackCount();
        }

        synchronized E getPidCallback(int pid) {
            return pidCallbacks.get(pid);
        }

        /**
         * Registers the callback for the client id in place of the one it had; null only removes
         * the old one.
         */
        synchronized void setPidCallback(int pid, E callback) {
            // put returns the callback the id had before, and remove does the same when callback
            // is null. Example: client 7 registers B over A, so put returns A; A is unregistered
            // and B is registered with cookie 7. Registering A over A skips the unregister, and
            // RemoteCallbackList keys by binder, so A is not listed twice.
            E old = callback == null ? pidCallbacks.remove(pid) : pidCallbacks.put(pid, callback);
            if (old != null && old != callback) {
                unregister(old);
            }
            if (callback != null) {
                // The client id becomes the cookie, which a broadcast can read back through
                // getBroadcastCookie.
                register(callback, pid);
            }
        }
    }

    static final class SystemServiceCallbackList extends CallbackList<ISystemServiceEventCallback> {
    }

    static final class InventoryAdjstCallbackList extends CallbackList<IInventoryAdjstEventCallback> {
    }

    static final class ServiceDiscoveryCallbackList extends CallbackList<IServiceDiscoveryEventCallback> {
    }

    /**
     * These lists are static, so they are shared by every instance of the service. Other classes
     * in the package reach them through the getters below.
     */
    private static final SystemServiceCallbackList systemServiceCallbacks = new SystemServiceCallbackList();
    private static final InventoryAdjstCallbackList inventoryAdjstCallbacks = new InventoryAdjstCallbackList();
    private static final ServiceDiscoveryCallbackList serviceDiscoveryCallbacks = new ServiceDiscoveryCallbackList();
    private static final CallbackList<IIfeServiceEventCallback> ifeServiceEventCallbacks = new CallbackList<>();
    private static final CallbackList<ISurveyEventCallback> surveyEventCallbacks = new CallbackList<>();
    private static final CallbackList<IEPGEventCallback> epgEventCallbacks = new CallbackList<>();
    private static final CallbackList<IComponentActivationCallback> componentActivationCallbacks = new CallbackList<>();
    private static final CallbackList<IConnectingGateInfoChangedCallback> connectingGateCallbacks = new CallbackList<>();
    private static final CallbackList<IOrderStatusChangedCallback> crewOrderCallbacks = new CallbackList<>();
    private static final CallbackList<ILiveTextNewsUpdateCallback> liveTextNewsCallbacks = new CallbackList<>();
    private static final CallbackList<IStationListingChangedCallback> stationListingCallbacks = new CallbackList<>();
    private static final CallbackList<ICatalogStatusUpdateCallback> shoppingUpdateCallbacks = new CallbackList<>();
    private static final CallbackList<IExConnectEventCallback> exConnectCallbacks = new CallbackList<>();
    private static final CallbackList<IPacInternalEventCallback> pacInternalCallbacks = new CallbackList<>();

    static SystemServiceCallbackList getSystemServiceCallbackList() {
        return systemServiceCallbacks;
    }

    static InventoryAdjstCallbackList getInventoryAdjstCallbackList() {
        return inventoryAdjstCallbacks;
    }

    static ServiceDiscoveryCallbackList getServiceDiscoveryEventCallbackList() {
        return serviceDiscoveryCallbacks;
    }

    static CallbackList<IIfeServiceEventCallback> getIfeServiceEventCallbackList() {
        return ifeServiceEventCallbacks;
    }

    static CallbackList<ISurveyEventCallback> getSurveyEventCallbackList() {
        return surveyEventCallbacks;
    }

    static CallbackList<IEPGEventCallback> getEPGEventCallbackList() {
        return epgEventCallbacks;
    }

    static CallbackList<IComponentActivationCallback> getComponentActivationCallbackList() {
        return componentActivationCallbacks;
    }

    static CallbackList<IConnectingGateInfoChangedCallback> getConnectingGateEventCallbackList() {
        return connectingGateCallbacks;
    }

    static CallbackList<IOrderStatusChangedCallback> getCrewOrderEventCallbackList() {
        return crewOrderCallbacks;
    }

    static CallbackList<ILiveTextNewsUpdateCallback> getLiveTextNewsUpdateEventCallbackList() {
        return liveTextNewsCallbacks;
    }

    static CallbackList<IStationListingChangedCallback> getStationListingCallbackList() {
        return stationListingCallbacks;
    }

    static CallbackList<ICatalogStatusUpdateCallback> getShoppingUpdateEventCallbackList() {
        return shoppingUpdateCallbacks;
    }

    static CallbackList<IExConnectEventCallback> getExConnectEventCallbackList() {
        return exConnectCallbacks;
    }

    static CallbackList<IPacInternalEventCallback> getPacInternalEventCallbackList() {
        return pacInternalCallbacks;
    }

    /**
     * Both are set in onCreate. onBind runs only after onCreate, so every binder call that reaches
     * send finds the handler ready.
     */
    private SystemEventProxy proxy;
    private SystemEventHandler handler;
    /**
     * Unlike the static lists, these callbacks are not registered with a RemoteCallbackList.
     * Binder calls can come from any caller thread, so every access synchronizes on the map
     * itself.
     */
    private final Map<Integer, ISeatEventCallback> seatCallbacks = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // initInstance has to run before getInstance. The proxy is a Runnable started on a thread
        // named after it, and the handler is built over that same proxy.
        SystemEventProxy.initInstance();
        proxy = SystemEventProxy.getInstance();
        new Thread(proxy, "SystemEventProxy").start();
        handler = new SystemEventHandler(proxy);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "onDestroy()");
        // The steps run in the reverse order of onCreate: the running proxy is stopped first, then
        // the shared instance is deleted.
        proxy.stopLooper();
        SystemEventProxy.deleteInstance();
        super.onDestroy();
    }

    /**
     * Packs one request: what is the request code, arg1 the client id, arg2 always 0, and obj the
     * callback, which may be null. A non-null event list is copied into a Bundle under listKey, so
     * later changes to the caller's list do not reach the handler. Null events leaves the message
     * with no Bundle. Example: subscribeFlightDataEvent([3, 5], 9, cb) gives what 6001, arg1 9,
     * obj cb and subscribedEvents = [3, 5].
     */
    private void send(int what, int clientId, Object callback, String listKey, List<Integer> events) {
        Message message = handler.obtainMessage(what, clientId, 0, callback);
        if (events != null) {
            Bundle data = new Bundle();
            data.putIntegerArrayList(listKey, new ArrayList<>(events));
            message.setData(data);
        }
        handler.sendMessage(message);
    }

    /**
     * Every method runs on the caller's thread and either stores a callback, queues a message with
     * send, or both; the event bus work itself happens when the handler processes the message.
     */
    private final IIfeServiceApi.Stub binder = new IIfeServiceApi.Stub() {

        @Override
        public void registerFlightDataEventController(int clientId, IFlightDataEventCallback callback) {
            // Only logs. The flight data callback reaches the handler with each subscribe and
            // unsubscribe message instead of being stored here.
            Log.v(TAG, "registerFlightDataEventController(" + clientId + ")");
        }

        @Override
        public void subscribeFlightDataEvent(List<Integer> events, int clientId, IFlightDataEventCallback callback) {
            send(6001, clientId, callback, "subscribedEvents", events);
        }

        @Override
        public void unsubscribeFlightDataEvent(List<Integer> events, int clientId, IFlightDataEventCallback callback) {
            send(6002, clientId, callback, "unsubscribedEvents", events);
        }

        @Override
        public void unregisterFlightDataEventController(int clientId) {
            // Uses the same code as unsubscribeFlightDataEvent but carries neither a callback nor
            // a Bundle, which is how the handler can tell this case apart.
            send(6002, clientId, null, "unsubscribedEvents", null);
        }

        @Override
        public void registerSeatPairingController(int clientId, ISeatEventCallback callback) {
            synchronized (seatCallbacks) {
                // A later registration under the same client id replaces the earlier callback.
                seatCallbacks.put(clientId, callback);
            }
        }

        @Override
        public void subscribeSeatPairingEvent(List<Integer> events, int clientId) {
            // The callback is looked up rather than passed in. A subscribe made before
            // registerSeatPairingController, or after unregisterSeatPairingController, therefore
            // sends a null callback.
            ISeatEventCallback callback;
            synchronized (seatCallbacks) {
                callback = seatCallbacks.get(clientId);
            }
            send(5003, clientId, callback, "subscribedEvents", events);
        }

        @Override
        public void unsubscribeSeatPairingEvent(List<SeatEvents> events, int clientId) {
            // SeatEvents are turned into their ordinals so the message carries Integers like the
            // subscribe list does. For example, events with ordinals 0 and 2 become [0, 2].
            List<Integer> ids = new ArrayList<>();
            for (SeatEvents event : events) {
                ids.add(event.ordinal());
            }
            send(5004, clientId, null, "unsubscribedEvents", ids);
        }

        @Override
        public void unregisterSeatPairingController(int clientId) {
            synchronized (seatCallbacks) {
                // The callback is removed before the message is queued, so a subscribe that comes
                // after this call finds no callback. The message has no Bundle, unlike a partial
                // unsubscribe.
                seatCallbacks.remove(clientId);
            }
            send(5004, clientId, null, "unsubscribedEvents", null);
        }

        @Override
        public void registerExtvMetadataController(int clientId, IStationListingChangedCallback callback) {
            // Only stores the callback. The subscribe call below sends just the client id, and the
            // callback stays in stationListingCallbacks under that same id.
            stationListingCallbacks.setPidCallback(clientId, callback);
        }

        @Override
        public void subscribeStationListingChangedEvent(int clientId) {
            send(13001, clientId, null, null, null);
        }

        @Override
        public void subscribeServiceDiscoveryEvent(int clientId, IServiceDiscoveryEventCallback callback) {
            // The callback is stored in the shared list before the message is queued, so it is
            // already registered by the time the handler processes code 11001.
            serviceDiscoveryCallbacks.setPidCallback(clientId, callback);
            send(11001, clientId, callback, null, null);
        }

        @Override
        public void unsubscribeServiceDiscoveryEvent(int clientId, IServiceDiscoveryEventCallback callback) {
            // Sends the client's callback with no event list; serviceDiscoveryCallbacks is not
            // changed by this call.
            send(11002, clientId, callback, null, null);
        }
    };
}
