package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Receives the aircraft's service list whenever it changes, as the event's data.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IServiceDiscoveryEventCallback extends android.os.IInterface {

    void onServiceDiscoveryEventUpdate(String data) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IServiceDiscoveryEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IServiceDiscoveryEventCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IServiceDiscoveryEventCallback) ? (IServiceDiscoveryEventCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
