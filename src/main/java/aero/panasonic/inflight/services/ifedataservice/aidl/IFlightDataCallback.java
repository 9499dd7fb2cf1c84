package aero.panasonic.inflight.services.ifedataservice.aidl;

/**
 * Receives the answer to a flight data fetch: the values as JSON under "data_response".
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IFlightDataCallback extends android.os.IInterface {

    void onFlightDataSuccess(android.os.Bundle response) throws android.os.RemoteException;

    void onFlightDataError(int errorId, String errorMessage) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IFlightDataCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IFlightDataCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IFlightDataCallback) ? (IFlightDataCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
