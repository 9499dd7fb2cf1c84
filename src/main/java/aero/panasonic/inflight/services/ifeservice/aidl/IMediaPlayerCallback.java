package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Told when the seat's media player is handed to or taken from a client.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IMediaPlayerCallback extends android.os.IInterface {

    void activatePlayerDone() throws android.os.RemoteException;

    void deactivatePlayer() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IMediaPlayerCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IMediaPlayerCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IMediaPlayerCallback) ? (IMediaPlayerCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
