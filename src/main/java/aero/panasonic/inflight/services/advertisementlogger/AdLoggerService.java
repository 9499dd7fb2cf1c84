/*
 * Binder service that logs ad impressions for callers. A caller registers a callback under an id.
 * Each sendAdLoggerRequest call builds a LogAdRequest from the parcelable, tags it with a
 * generated id, submits it to the shared request queue and returns the tag at once. The request's
 * result or error is only written to the log. Registered callbacks receive just onAdLoggerReady.
 * One lazily created instance holds the callback map, the queue and the counter.
 */
package aero.panasonic.inflight.services.advertisementlogger;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.advertisementlogger.request.AdLoggerBaseRequest;
import aero.panasonic.inflight.services.advertisementlogger.request.LogAdRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdLoggerService extends IAdLoggerService.Stub {

    private static final String TAG = AdLoggerService.class.getSimpleName();
    /**
     * Keyed by caller id; registering an id again replaces the earlier callback, and a null
     * callback is stored as given.
     */
    private Map<Integer, IAdLoggerCallback> callbackMap = new HashMap<>();
    private static AdLoggerService INSTANCE;
    private RequestQueue requestQueue;
    /**
     * Counter appended to request tags; it is only incremented inside the synchronized
     * getRequestId.
     */
    private volatile int reqeustId = 0;

    private AdLoggerService(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.INTERNAL);
    }

    /**
     * The context is used only by the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static AdLoggerService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AdLoggerService(context);
        }
        return INSTANCE;
    }

    @Override
    public boolean isCompatible(int libraryInterfaceVersion, int interfaceVersion) throws RemoteException {
        // Accepts every pair of interface versions.
        return true;
    }

    @Override
    public void registerAdLoggerCallback(int id, IAdLoggerCallback callback) throws RemoteException {
        callbackMap.put(id, callback);
        if (callback != null) {
            // Invoked before registration returns, so the callback must be ready to handle it
            // right away.
            callback.onAdLoggerReady();
        }
    }

    @Override
    public String sendAdLoggerRequest(final int reqId,
                                      final AdLoggerRequestParcelable requestBean) throws RemoteException {
        Log.v(TAG, "sendAdLoggerRequest() :" + reqId +
                ", request: " + requestBean);
        // Tags run LOG_AD_IMPRESSION0, LOG_AD_IMPRESSION1 and so on; the caller's reqId appears
        // only in log lines.
        final String requestId = getRequestId("LOG_AD_IMPRESSION");
        AdLoggerBaseRequest baseRequest = getAdLoggerRequestByType(requestBean);
        // Outcomes are logged here and not forwarded to any callback in callbackMap.
        baseRequest.setAdLoggedListener(new AdLoggerBaseRequest.AdLoggedListener() {
            @Override
            public void onAdLogged(JSONObject jsonObject) {
                Log.v(TAG, "onAdLogged: " + jsonObject);
            }

            @Override
            public void onError(int errorId) {
                Log.v(TAG, "Error received while logging ad impression: " + errorId);
            }
        });
        StringRequest request = baseRequest.getRequest();
        // The same tag is returned to the caller, so the caller can match it to this queued
        // request.
        request.setTag(requestId);
        JsonRequest.printRequest(request);
        Log.v(TAG, "Put it to Queue " + reqId);
        requestQueue.submitRequest(request);
        return requestId;
    }

    @Override
    public void unregisterAdLoggerCallback(int id) throws RemoteException {
        if (callbackMap != null)
            callbackMap.remove(id);
    }

    private AdLoggerBaseRequest getAdLoggerRequestByType(final AdLoggerRequestParcelable aRequestBean) {
        return new LogAdRequest(aRequestBean);
    }

    private synchronized String getRequestId(String prefix) {
        // Post-increment, so the first id ends in 0 and the counter then holds 1.
        return prefix + (reqeustId++);
    }
}
