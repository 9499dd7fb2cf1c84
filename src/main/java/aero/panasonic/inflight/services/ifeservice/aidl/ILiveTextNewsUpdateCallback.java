package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Receives live text news updates.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface ILiveTextNewsUpdateCallback extends android.os.IInterface {

    void onLiveTextNewsUpdated(String data) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements ILiveTextNewsUpdateCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static ILiveTextNewsUpdateCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ILiveTextNewsUpdateCallback) ? (ILiveTextNewsUpdateCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
