package aero.panasonic.inflight.services.ifedataservice.aidl;

/**
 * Receives the answers to seat pairing and remote control requests, by request id.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface ISeatCallback extends android.os.IInterface {

    void onSeatDataSuccess(String requestId, android.os.Bundle result) throws android.os.RemoteException;

    void onSeatDataError(String requestId, int errorId, String errorMessage) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements ISeatCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static ISeatCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ISeatCallback) ? (ISeatCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
