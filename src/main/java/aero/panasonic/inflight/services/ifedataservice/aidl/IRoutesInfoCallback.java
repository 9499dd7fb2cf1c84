package aero.panasonic.inflight.services.ifedataservice.aidl;

/**
 * Receives the answers to airline route requests, by request id.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IRoutesInfoCallback extends android.os.IInterface {

    void onRoutesInfoRequestSuccess(String requestId, android.os.Bundle response) throws android.os.RemoteException;

    void onRoutesInfoRequestError(String requestId, int errorId, String errorMessage) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRoutesInfoCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IRoutesInfoCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IRoutesInfoCallback) ? (IRoutesInfoCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
