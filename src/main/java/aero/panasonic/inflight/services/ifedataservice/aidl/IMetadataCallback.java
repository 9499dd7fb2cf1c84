package aero.panasonic.inflight.services.ifedataservice.aidl;

/**
 * Receives the answers to metadata requests, by request id; a success carries the content URI of
 * the response under "data_response".
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IMetadataCallback extends android.os.IInterface {

    void onMetadataSuccess(String requestId, android.os.Bundle result) throws android.os.RemoteException;

    void onMetadataError(String requestId, int errorId, String errorMessage) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IMetadataCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IMetadataCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IMetadataCallback) ? (IMetadataCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
