/*
 * Holds what every metadata request shares: its controller, request type, id and listener, plus a
 * Handler that delivers callbacks. Subclasses supply the request parcel and parse the controller's
 * response Bundle. executeAsync and cancel hand the request to the controller. Results and errors
 * reach the listener through post, on the thread whose looper was captured at construction.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Abstract class for all requests
 *
 */
abstract class RequestBase {
    private ExtvMetadataController mController;
    private RequestType mRequestType;
    private String mRequestId;

    private Handler mClientHandler;
    private final static String TAG = "RequestBase";

    protected ExtvMetadataV1.Listener mListener;

    public RequestBase(ExtvMetadataController controller, RequestType requestType, ExtvMetadataV1.Listener listener) {
        mController = controller;
        mRequestType = requestType;
        mListener = listener;

        if (mController == null) {
            Log.e(TAG, "ExtvMetadataController cannot be null!");
            return;
        }

        if (mListener == null) {
            Log.w(TAG, "ExtvMetadataListener is null!");
            return;
        }

        if (mClientHandler == null) {
            // Binds the handler to the constructing thread's looper, or to the main looper when
            // that thread has none, so every posted callback runs there. The handler is created
            // only when both controller and listener are non-null.
            mClientHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestId(final String requestId) {
        // A null id is stored as the empty string.
        this.mRequestId = requestId == null ? ("") : requestId;
    }

    public String getRequestId() {
        return mRequestId;
    }

    /**
     * Asynchronously executes the request
     */
    public void executeAsync() {
        mController.sendRequest(this);
    }

    /**
     * Cancels the request
     */
    public void cancel() {
        mController.cancelRequest(this);
    }

    protected abstract Object parsingJson(final String json);

    public void post(Runnable action) {
        mClientHandler.post(action);
    }

    /**
     * For internal use by the Controller
     */
    public abstract ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable();

    /**
     * For internal use by the Controller
     */
    public abstract void onExtvMetadataReceived(Bundle extvMetadata);

    /**
     * For internal use by the Controller
     * @param errorCode
     */
    public void onDataError(int errorCode){

    }

    /**
     * For internal use by the Controller
     * @param error
     */
    public void onExtvMetadataError(final ExtvMetadataV1.Error error) {
        // The error callback is posted rather than called directly, so it runs on the client
        // handler's thread like the data callbacks. When the listener is null, the error is logged
        // instead.
        post(new Runnable() {

            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onExtvMetadataError(error);
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }

        });
    }
}
