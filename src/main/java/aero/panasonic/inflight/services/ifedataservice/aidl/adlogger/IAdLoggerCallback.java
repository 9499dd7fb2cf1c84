package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

/**
 * Told when the advertisement logger is ready.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IAdLoggerCallback extends android.os.IInterface {

    void onAdLoggerReady() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IAdLoggerCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IAdLoggerCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IAdLoggerCallback) ? (IAdLoggerCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
