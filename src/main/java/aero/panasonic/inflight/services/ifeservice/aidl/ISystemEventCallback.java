package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Receives system events (EventDetail per event).
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface ISystemEventCallback extends android.os.IInterface {

    void onSystemEvent(java.util.List<EventDetail> events) throws android.os.RemoteException;

    void onUnsubscribeDone() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements ISystemEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static ISystemEventCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ISystemEventCallback) ? (ISystemEventCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
