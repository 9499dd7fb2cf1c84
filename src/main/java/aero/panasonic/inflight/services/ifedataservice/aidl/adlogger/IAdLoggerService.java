package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;

/**
 * The advertisement logger that the data service hands out through requestService().
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IAdLoggerService extends android.os.IInterface {

    boolean isCompatible(int libraryInterfaceVersion, int interfaceVersion) throws android.os.RemoteException;

    void registerAdLoggerCallback(int id, IAdLoggerCallback callback) throws android.os.RemoteException;

    String sendAdLoggerRequest(int id, AdLoggerRequestParcelable request) throws android.os.RemoteException;

    void unregisterAdLoggerCallback(int id) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IAdLoggerService {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IAdLoggerService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IAdLoggerService) ? (IAdLoggerService) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
