package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

/**
 * Receives the recommendation service's readiness and its answers, by request id.
 *
 * Binder interface in the shape the AIDL compiler gives. The services run in the application's
 * process, so a Stub is always handed over as a local binder and asInterface returns it directly.
 */
public interface IRecommendationCallback extends android.os.IInterface {

    void onRecommendationServiceReady() throws android.os.RemoteException;

    void onRecommendationRequestSuccess(String requestId, android.os.Bundle response) throws android.os.RemoteException;

    void onRecommendationRequestError(String requestId, int errorId) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRecommendationCallback {
        private static final String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * @return the interface behind a local binder, or null for null and for a binder of
         * another interface
         */
        public static IRecommendationCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IRecommendationCallback) ? (IRecommendationCallback) iin : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
