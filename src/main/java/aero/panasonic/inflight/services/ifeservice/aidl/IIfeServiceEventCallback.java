package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Told when the IFE service loses or regains the event bus (IfeService.IfeServiceEvent ordinal).
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IIfeServiceEventCallback extends android.os.IInterface {

    void onConnectionStateChange(int state, String source) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IIfeServiceEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IIfeServiceEventCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IIfeServiceEventCallback) ? (IIfeServiceEventCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
