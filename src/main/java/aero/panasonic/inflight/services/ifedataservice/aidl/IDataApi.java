package aero.panasonic.inflight.services.ifedataservice.aidl;

/**
 * Calls a client makes on the on-board data service: registration of its callbacks under a client
 * id, requests that return a request id, and their cancellation. Answers come back through the
 * registered callback.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IDataApi extends android.os.IInterface {

    String getServiceVersion() throws android.os.RemoteException;

    void registerFlightData(IFlightDataCallback callback, int clientId) throws android.os.RemoteException;

    void fetchFlightData(int clientId) throws android.os.RemoteException;

    void unregisterFlightData(int clientId) throws android.os.RemoteException;

    void registerFlightDataV2(IFlightDataCallback callback, int clientId) throws android.os.RemoteException;

    void fetchFlightDataV2(int clientId) throws android.os.RemoteException;

    void registerSeatPairing(int clientId, ISeatCallback callback) throws android.os.RemoteException;

    String initiateSeatPairing(SeatPairingRequestParcelable request, int clientId) throws android.os.RemoteException;

    String sendRemoteControlMessage(String message, String authToken, int clientId) throws android.os.RemoteException;

    String sendRemoteControlMessageSync(String message, String authToken, int clientId) throws android.os.RemoteException;

    String sendGetSeatServiceCapabilityMessage(String message, String authToken, int clientId) throws android.os.RemoteException;

    void unregisterSeatPairing(int clientId) throws android.os.RemoteException;

    void registerMetadata(IMetadataCallback callback, int clientId) throws android.os.RemoteException;

    String requestMetadata(MetadataRequestParcelable request, int clientId) throws android.os.RemoteException;

    void cancelMetadataRequest(int clientId, String requestId) throws android.os.RemoteException;

    void unregisterMetadata(int clientId) throws android.os.RemoteException;

    void registerAirportInfo(IAirportInfoCallback callback, int clientId) throws android.os.RemoteException;

    String requestAirportInfoByIcao(AirportInfoRequestParcelable request, int clientId) throws android.os.RemoteException;

    void unregisterAirportInfo(int clientId) throws android.os.RemoteException;

    void registerRoutesController(IRoutesInfoCallback callback, int clientId) throws android.os.RemoteException;

    String sendRoutesInfoRequest(RoutesInfoRequestParcelable request, int clientId) throws android.os.RemoteException;

    void cancelRoutesInfoRequest(int clientId, String requestId) throws android.os.RemoteException;

    void unregisterRoutesController(int clientId) throws android.os.RemoteException;

    void registerExtvMetadata(IExtvMetadataCallback callback, int clientId) throws android.os.RemoteException;

    String sendExtvMetadataRequest(ExtvMetadataRequestParcelable request, int clientId) throws android.os.RemoteException;

    void cancelExtvMetadataRequest(int clientId, String requestId) throws android.os.RemoteException;

    android.os.IBinder requestService(String packageName, String serviceName) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IDataApi {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IDataApi asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IDataApi) ? (IDataApi) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
