/*
 * Binds to the IFE data service on construction, asks it for the recommendation service, and
 * forwards built requests to that service over binder. Each sent request is kept in
 * pendingRequests under the id the service returns. The callback stub removes it by that id on
 * success or error and hands it, with the result, to the DataConnectionCallback. Until
 * onServiceConnected finds a compatible service, isConnected is false and
 * sendRecommendationRequest does nothing, so callers check isConnected and wait for
 * serviceConnected.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IfeDataServiceConnectionWrapper implements DataConnectionInterface {

    private Context mContext;
    private DataServiceConnection dataServiceConnection;
    /**
     * Taken from this object's hashCode and passed both when registering the callback and with
     * every request.
     */
    private int clientId;

    private DataConnectionCallback callback;

    /**
     * Filled on the request handler thread when a request is sent, and emptied in the binder
     * callbacks or by cancel.
     */
    private Map<String, RequestBase> pendingRequests =
            Collections.synchronizedMap(new HashMap<String, RequestBase>());
    private class DataServiceConnection implements ServiceConnection {

        private final String TAG = DataServiceConnection.class.getSimpleName();
        /**
         * Non-null only after a connected, compatible service has been obtained; isConnected
         * reports exactly this.
         */
        private IRecommendationService service;

        private IRecommendationCallback.Stub callback = new IRecommendationCallback.Stub() {
            @Override
            public void onRecommendationServiceReady() throws RemoteException {

            }

            @Override
            public void onRecommendationRequestSuccess(String requestId, Bundle response) throws RemoteException {
                // Removal means a second callback for the same id, or one for a request already
                // dropped by cancel, passes null on; the controller's RequestThread ignores null
                // requests.
                RequestBase request = pendingRequests.remove(requestId);
                IfeDataServiceConnectionWrapper.this.callback.notifyResponse(request, response);
            }

            @Override
            public void onRecommendationRequestError(String requestId, int error) throws RemoteException {
                RequestBase request = pendingRequests.remove(requestId);
                IfeDataServiceConnectionWrapper.this.callback.notifyError(request, error);
            }
        };

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Log.v(TAG, "onServiceConnected() " + name);

            // A null binder returns without touching service, so the previous connection state
            // stays.
            if (iBinder == null) {
                return;
            }

            final IDataApi dataService = IDataApi.Stub.asInterface(iBinder);

            if (dataService == null) {
                service = null;
            } else {
                try {
                    // The data API hands out the recommendation binder by this app's package name
                    // and the service enum name; a null result ends the connection attempt.
                    service = IRecommendationService.Stub.asInterface(
                            dataService.requestService(
                                    mContext.getPackageName(),
                                    InFlightServices.RECOMMENDATION_V1_SERVICE.name()
                            )
                    );

                    if (service == null) {
                        return;
                    }

                    // If the compatibility check fails, service is cleared, so isConnected stays
                    // false and serviceConnected is never signalled.
                    if (service.isCompatible(0)) {
                        // The callback is registered before serviceConnected, so the queued
                        // requests that notification flushes already have a route back for their
                        // results.
                        service.registerRecommendationCallback(clientId, callback);

                        IfeDataServiceConnectionWrapper.this.callback.serviceConnected();
                    } else {
                        service = null;
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                    service = null;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected() " + name);
            // Later sends become no-ops until a reconnect; entries already in pendingRequests
            // stay.
            service = null;
        }

        public final boolean isConnected() {
            return service != null;
        }

        final void sendRecommendationRequest(RequestBase request) {
            if (isConnected()) {
                try {
                    // The lock is the synchronized map itself, held across the remote call and the
                    // put, so a callback's remove for the new id waits until the request is
                    // recorded.
                    synchronized (pendingRequests) {
                        final String requestId = service.sendRecommendationRequest(clientId, request.toParcelable());
                        request.setRequestId(requestId);
                        pendingRequests.put(requestId, request);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        }
    }

    IfeDataServiceConnectionWrapper(Context context, DataConnectionCallback callback) {
        mContext = context;
        clientId = hashCode();
        dataServiceConnection = new DataServiceConnection();
        this.callback = callback;

        // Binding is asynchronous; the connection is reported later through onServiceConnected.
        new ServiceUtil(mContext).bindToIfeDataService(
                RecommendationController.class.getSimpleName(), dataServiceConnection);
    }

    @Override
    public void sendRecommendationRequest(RequestBase request) {
        dataServiceConnection.sendRecommendationRequest(request);
    }

    @Override
    public boolean isConnected() {
        return dataServiceConnection.isConnected();
    }

    @Override
    public void cleanup() {
        // Unbinds only; pendingRequests is left as it is.
        mContext.unbindService(dataServiceConnection);
    }

    @Override
    public void cancel() {
        // Only forgets outstanding requests; results that arrive later find no entry and are
        // passed on as null.
        if (pendingRequests != null) {
            pendingRequests.clear();
        }
    }

    @Override
    public void cancelRequest(RequestBase request) {
    }
}
