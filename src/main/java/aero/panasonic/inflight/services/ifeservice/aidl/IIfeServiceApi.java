package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.seatpairing.SeatEvents;

/**
 * Calls a client makes on the IFE service to receive events of the aircraft's event bus: it
 * registers a callback under its client id and subscribes to event ids.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IIfeServiceApi extends android.os.IInterface {

    void registerFlightDataEventController(int clientId, IFlightDataEventCallback callback) throws android.os.RemoteException;

    void subscribeFlightDataEvent(java.util.List<Integer> events, int clientId, IFlightDataEventCallback callback) throws android.os.RemoteException;

    void unsubscribeFlightDataEvent(java.util.List<Integer> events, int clientId, IFlightDataEventCallback callback) throws android.os.RemoteException;

    void unregisterFlightDataEventController(int clientId) throws android.os.RemoteException;

    void registerSeatPairingController(int clientId, ISeatEventCallback callback) throws android.os.RemoteException;

    void subscribeSeatPairingEvent(java.util.List<Integer> events, int clientId) throws android.os.RemoteException;

    void unsubscribeSeatPairingEvent(java.util.List<SeatEvents> events, int clientId) throws android.os.RemoteException;

    void unregisterSeatPairingController(int clientId) throws android.os.RemoteException;

    void registerExtvMetadataController(int clientId, IStationListingChangedCallback callback) throws android.os.RemoteException;

    void subscribeStationListingChangedEvent(int clientId) throws android.os.RemoteException;

    void subscribeServiceDiscoveryEvent(int clientId, IServiceDiscoveryEventCallback callback) throws android.os.RemoteException;

    void unsubscribeServiceDiscoveryEvent(int clientId, IServiceDiscoveryEventCallback callback) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IIfeServiceApi {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IIfeServiceApi asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IIfeServiceApi) ? (IIfeServiceApi) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
