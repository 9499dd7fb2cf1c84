package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * Base Metadata Request class. This class abstracts all the common metadata request functionality.
 *
 * @hide
 */
public abstract class Request<FilterType extends FilterBase, ListenerType extends Metadata.Listener> {

    /**
     * The corresponding metadata service request type for this request.
     */
    private RequestType mRequestType;

    /**
     * The filter object for the request.
     */
    protected FilterType mFilter;

    /**
     * The listener associated with this request.
     */
    private ListenerType clientListener;

    /**
     * ID of the thread which last executed this request.
     */
    private long mCurrentThreadId = -1;

    /**
     * The handler which resolves with the client thread.
     */
    private Handler mClientHandler;

    /**
     * Unique request ID.
     */
    private String mRequestId;

    /**
     * Flag for calling state.
     */
    private boolean mRequestInProgress = false;

    /**
     * Flag for cancelling state
     */
    private boolean mCanceling = false;

    /**
     * Metadata controller which handles the processing of the request.
     */
    private MetadataController mController;

    /**
     * Constructor
     * @param controller
     * @param requestType
     * @param filter
     * @param listener
     */
    public Request(MetadataController controller, RequestType requestType, FilterType filter, ListenerType listener) {
        mController = controller;
        mRequestType = requestType;
        clientListener = listener;
        mFilter = filter;
    }

    /**
     * Convert this request to a MetadataRequestParcelable.
     * @return MetadataRequestParcelable for this request
     */
    public MetadataRequestParcelable toParcelable() {
        Log.d(TAG, "MetadataFilterParcelable="+mFilter.toParcelable().toString());
        return new MetadataRequestParcelable(mRequestType.getRequestTypeId(), mFilter.toParcelable());
    }

    /**
     * Execution method.
     */
    public void executeAsync() {
        Log.v(TAG, "executeAsync()");
        // A repeat call while the request is still in progress first cancels the earlier
        // submission through the controller, then submits again.
        if (mRequestInProgress)
        {
            cancel(); // handle repeat calls, cancel the current call.
        }
        // The handler is rebuilt only when the calling thread changes, so callbacks go to the
        // thread that last executed this request. A calling thread with no Looper falls back to
        // the main looper, so its callbacks run on the main thread.
        if (Thread.currentThread().getId() !=mCurrentThreadId) { // if we have a new calling thread, capture the handler and thread->mCurrentThreadId
            mClientHandler = new Handler( // get a handler for posting messages & runnables to
                    Looper.myLooper() == null    // if this thread has no looper,
                            ? Looper.getMainLooper() : Looper.myLooper());   // load the main looper, else use this thread's looper.
            mCurrentThreadId = Thread.currentThread().getId(); // save the thread ID for the calling thread.
        }
        // Set before submitting so that cancel() and a repeat executeAsync() treat the request as
        // in progress.
        mRequestInProgress=true;
        mController.submitRequest(this);
    }

    /**
     * Captures the calling thread's handler for a request that is not submitted.
     */
    public void executeAsyncBadRequest() {
        // Only captures the client handler, without submitting or setting the in-progress flag.
        // post() needs mClientHandler, which is set only here or in executeAsync(). So a request
        // rejected before submission must call this before reporting an error.
        Log.v(TAG, "executeAsyncBadRequest()");
        if (Thread.currentThread().getId() !=mCurrentThreadId) { // if we have a new calling thread, capture the handler and thread->mCurrentThreadId
            mClientHandler = new Handler( // get a handler for posting messages & runnables to
                    Looper.myLooper() == null    // if this thread has no looper,
                            ? Looper.getMainLooper() : Looper.myLooper());   // load the main looper, else use this thread's looper.
            mCurrentThreadId = Thread.currentThread().getId(); // save the thread ID for the calling thread.
        }
    }

    /**
     * Get the request type of this request.
     * @return
     */
    public RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * This is the getter for the unique Request ID.
     * @return The request ID.
     */
    public String getRequestId() {
        return mRequestId;
    }

    /**
     * This is the setter for the unique Request ID.
     * @param requestId The request ID
     */
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    /**
     * Clears the in-progress flag and removes this request from the request queue.
     */
    public void cancel() {
        Log.v(TAG, "cancel()");
        // Does nothing if the request was never executed, was already cancelled, or has reported
        // an error. Calling it twice reaches the controller at most once.
        if(mRequestInProgress) {
            Log.v("RequestBase", "Canceling request: " + getRequestId());
            mController.cancelRequest(this);
            mRequestInProgress = false;
        }
    }

    /**
     * Callback triggered by the metadata service when a request finishes successfully.
     * @param responseBundle
     */
    public void onMetadataSuccess(Bundle responseBundle) {
        // The base implementation only logs. Subclasses parse the response and post the result to
        // the client thread.
        Log.v(TAG, "onMetadataSuccess()");
    }

    /**
     * Notification for a failed metadata request. Sub-classes can override this to provide specific error responses.
     * @param error Enumerated error.
     */
    public void onMetadataError(final Metadata.Error error) {
        Log.v(TAG, "onMetadataError()");
        // Clears the flag so that a later cancel() does not reach the controller for a request
        // that has already failed.
        mRequestInProgress = false;
        // The error reaches the listener on the client thread. The listener is checked when the
        // runnable runs, not when it is posted.
        post(new Runnable() {
            @Override
            public void run() {
                if (clientListener != null)
                    clientListener.onMetadataError(error);
            }
        });
    }

    /**
     * Post execution of the metadata request to the client thread if applicable.
     * @param r The runnable to be run.
     */
    protected void post(Runnable r) {
        // A null runnable is ignored. A non-null one requires executeAsync() or
        // executeAsyncBadRequest() to have run first.
        if (r != null)
            mClientHandler.post(r);
    }

    /**
     * This is intended to fetch the response string from the returned bundle.
     * Child classes can override this if necessary, but normally this is what we would do for
     * converting the response data to a String.
     * @param responseBundle The Bundle object from the returned intent.
     * @return The fetched data as a string.
     */
    protected String getResponseString(Bundle responseBundle) {
        // cr gets data response uri
        String uriString = responseBundle.getString("data_response");

        // The bundle carries only a content URI under "data_response". The response body is read
        // through the controller's content resolver.
        return IfeFileProvider.getResponseString(mController.getContentResolver(), uriString);
    }


    /**
     * Get the filter associated with this metadata request
     * @return
     */
    protected FilterType getFilter() {
        return mFilter;
    }

    /**
     * Get the client listener associated with this metadata request
     * @return
     */
    protected ListenerType getClientListener() {
        return clientListener;
    }

    /**
     * Toggle the state of the cancelling status of this request
     * @param isCancelling
     */
    public void setRequestCanceling(boolean isCancelling) {
        mCanceling = isCancelling;
    }

    /**
     * Check the request has been cancelled
     * @return true if request cancelled
     */
    public boolean isCanceling() {
        return mCanceling;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        clientListener = null;
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs) {
        // Filter setters change the request only at the next toParcelable(), which converts the
        // filter again on each call.
        mFilter.setFlightIdentifierAttris(flightIdentifierAttrs);
    }

    public void setLanguage(String language) {
        mFilter.setLanguage(language);
    }

    public void setSeatClass(String seatClass) {
        mFilter.setSeatClass(seatClass);
    }

    public void setRequestedFields(Set<String> requestedFields) {
        mFilter.setRequestedFields(requestedFields);
    }

    public void setFrequentFlierTier(String tier) {
        mFilter.setFrequentFlierTier(tier);
    }

    /**
     * Keys shared by subclasses when reading JSON responses.
     */
    protected static final String RESULT_INFO = "result_info";

    protected static final String CODE = "code";

    protected static final String DATA = "data";

    private static final String TAG = Request.class.getSimpleName();

    @Override
    public boolean equals(Object other) {
        // Each instance equals only itself, whatever its filter or request ID. This matches the
        // inherited hashCode().
        return this == other;
    }
}
