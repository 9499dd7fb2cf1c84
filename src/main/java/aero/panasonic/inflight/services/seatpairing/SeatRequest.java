package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base class for requests from PED Services clients dealing with seat pairing.
 *
 *
 * @hide
 */
class SeatRequest<ListenerType> {

    private static final String LOG_TAG = "SeatParing";

    /**
     * The request code.
     */
    protected RequestType mRequestType;

    /**
     * The unique id of the request.
     */
    private String mRequestId;

    /**
     * The listener from the client.
     */
    protected ListenerType listener;

    /**
     * The handler on the client thread to post responses to.
     */
    protected Handler mClientHandler;

    /**
     * The seat data service.
     */
    protected SeatController seatController;

    /**
     * Thread ids are positive, so -1 never matches and the first executeAsync always builds the
     * handler.
     */
    private long mCurrentThreadId = -1;

    /**
     * Creates new requests.
     * @param seatController The seat data service.
     * @param requestType The request type.
     * @param listener the listener from the caller.
     */
    public SeatRequest(SeatController seatController,
                       RequestType requestType,
                       ListenerType listener) {
        this.seatController = seatController;
        this.mRequestType = requestType;
        this.listener = listener;
    }

    /**
     * safely execute this request asynchronously.
     */
    public final void executeAsync() {
        Log.v(LOG_TAG, "executeAsync()");
        // anytime the thread changes, we have to update the handler re the thread/looper
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            Looper looper = Looper.myLooper();
            // A thread without a looper gets its responses on the main thread, because a Handler
            // needs a non-null Looper.
            mClientHandler = new Handler((looper != null) ? looper : Looper.getMainLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // The handler is set before the request is handed over, so any response posted afterwards
        // uses it.
        seatController.executeRequest(this);
    }

    final void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    final RequestType getRequestType() {
        return mRequestType;
    }

    void onDataSuccess(Bundle result) {
        Log.v(LOG_TAG, "onSeatPairingDataSuccess()");
        // empty implementation to override in inheriting classes
    }

    void onDataError(DataError error) {
        Log.e(LOG_TAG, "onSeatPairingDataError()");
        // empty implementation to override in inheriting classes
    }

    /**
     * Post a runnable to the client's handler.
     * @param action the runnable to post.
     */
    protected final void post(Runnable action) {
        Log.v(LOG_TAG, "posting response to clients thread.");
        // This is null until executeAsync has run once, and responses then go to the main looper.
        if (mClientHandler != null) {
            mClientHandler.post(action);
        } else {
            Log.v(LOG_TAG, "posting response to main looper");
            // no client handler yet, post in main looper
            Handler mainLooperHandler = new Handler(Looper.getMainLooper());
            mainLooperHandler.post(action);
        }
    }

}
