package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

/**
 * The recommendation service that the data service hands out through requestService().
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IRecommendationService extends android.os.IInterface {

    boolean isCompatible(int interfaceVersion) throws android.os.RemoteException;

    void registerRecommendationCallback(int clientId, IRecommendationCallback callback) throws android.os.RemoteException;

    String sendRecommendationRequest(int clientId, RecommendationRequestParcelable request) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRecommendationService {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IRecommendationService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IRecommendationService) ? (IRecommendationService) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
