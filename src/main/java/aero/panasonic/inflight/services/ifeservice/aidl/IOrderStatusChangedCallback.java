package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Receives crew order events.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IOrderStatusChangedCallback extends android.os.IInterface {

    void onCrewOrderEvent(int eventId, String data) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IOrderStatusChangedCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IOrderStatusChangedCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IOrderStatusChangedCallback) ? (IOrderStatusChangedCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
