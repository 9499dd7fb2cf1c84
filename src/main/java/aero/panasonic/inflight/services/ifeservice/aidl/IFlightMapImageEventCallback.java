package aero.panasonic.inflight.services.ifeservice.aidl;

/**
 * Receives flight map image events.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IFlightMapImageEventCallback extends android.os.IInterface {

    void onFlightMapImageAvailableResolutionUpdate(String resolutions) throws android.os.RemoteException;

    void onActivateDone() throws android.os.RemoteException;

    void onDeactivateDone() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IFlightMapImageEventCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IFlightMapImageEventCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IFlightMapImageEventCallback) ? (IFlightMapImageEventCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
