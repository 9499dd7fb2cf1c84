package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Receives programme guide events.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IEPGEventCallback extends android.os.IInterface {

    void onEPGEventUpdate(int eventId, String data) throws android.os.RemoteException;

    void onConnectionReset() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IEPGEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IEPGEventCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IEPGEventCallback) ? (IEPGEventCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
