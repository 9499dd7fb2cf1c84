package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Superclass for the metadata request object classes
 */
abstract class RequestBase<FilterType extends FilterBase, ListenerType extends MetadataV1.Listener>
{
    private static final String TAG = "RequestBase";
    protected static final String RESULT_INFO = "result_info";
    protected static final String CODE = "code";
    protected static final String DATA = "data";

    protected MetadataController mController;
    protected ListenerType mClientListener;
    protected Handler mClientHandler;
    protected String mRequestId;

    /**
     * The current thread that registers this request, should be same as mClientHandler
     */
    protected long mCurrentThreadId = -1;

    /**
     * The type of this Request
     */
    protected RequestType mRequestType;

    /**
     * True from executeAsync() until cancel() or onMetadataError(). cancel() only reaches the
     * controller while this is set.
     */
    protected boolean mRequestInProgress = false;

    /**
     * Variable to indicate the request is in the state of being canceled
     */
    protected boolean mCanceling = false;

    /**
     * Filter is an abstract ancestor class for all derived Filters
     */
    protected FilterType mFilter;

    /**
     * the RequestBase constructor takes in the relevant filter data
     */
    public RequestBase(final MetadataController controller, RequestType requestType, FilterType filter, ListenerType listener){
        mController = controller;
        mRequestType = requestType;
        mClientListener = listener;
        mFilter = filter;
    }

    /**
     * Executes asynchronously to the server and receive results
     */
    public void executeAsync(){
        Log.v(TAG, "executeAsync()");
        // Re-running a request that is still in progress first cancels the earlier run through the
        // controller.
        if (mRequestInProgress) {
            this.cancel();
        }
        // Lazy initialization of clienthandler. The best guess effort is to use either looper or main thread looper.
        if ((Thread.currentThread().getId() != mCurrentThreadId)) {
            // mCurrentThreadId starts at -1, which no thread id matches, so the first call always
            // creates the handler. A thread without a Looper gets the main looper, so its
            // callbacks run on the main thread.
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }

        mRequestInProgress = true;
        mController.executeRequest(this);
    }

    /**
     * Gives post() a handler bound to the current thread without sending anything to the
     * controller. The handler is rebuilt only when the calling thread changes.
     */
    final void ensureClientHandler() {
        Log.v(TAG, "postErrorResponse()");
        if ((Thread.currentThread().getId() != mCurrentThreadId)) {
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
    }

    protected RequestType getRequestType() {
        return mRequestType;
    }

    protected String getRequestId() {
        return mRequestId;
    }

    protected void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    /**
     * Cancels a pending metadata request.
     */
    protected void cancel() {
        Log.v(TAG, "cancel()");
        // Only an in-progress request is passed to the controller, so a second cancel() does
        // nothing.
        if (mRequestInProgress) {
        	Log.v(TAG, "Canceling request: " + mRequestId);
             mController.cancelRequest(this);
             mRequestInProgress = false;
        }
    }

    protected void onMetadataSuccess(Bundle data){
        Log.v(TAG, "onMetadataSuccess()");
    }

    protected void onMetadataError(MetadataV1.Error error) {
        Log.e(TAG, "onMetadataError()");
        // Cleared before posting, so a cancel() issued from inside the listener does not reach the
        // controller.
        mRequestInProgress = false;
        post(new Runnable() {
            @Override
            public void run() {
                // A null listener silently drops the error.
                if (mClientListener != null) {
                    mClientListener.onMetadataError(error);
                }
            }
        });
    }

    /**
     * Converts request into a parceable object
     */
    protected MetadataRequestParcelable toParcelable(){
        // Requires a non-null filter; every subclass constructor shown creates one.
        return new MetadataRequestParcelable(
            mRequestType.getRequestTypeId(),
            mFilter.toParcelable()
        );
    }

    /**
     * mClientHandler stays null until executeAsync() or ensureClientHandler() has run, so posting
     * before then throws NullPointerException. Null runnables are ignored.
     */
    protected void post(Runnable r) {
        if (r != null) {
            mClientHandler.post(r);
        }
    }

    /**
     *  Get the response string from the dataResponse bundle.
     */
    protected String getResponseString(Bundle dataResponse) {
        // The bundle carries only a file name under "data_response". The body itself is read
        // through IfeFileProvider with the controller's ContentResolver.
        String fileName = dataResponse.getString("data_response");
        return IfeFileProvider.getResponseString(mController.getContentResolver(), fileName);
    }

    protected FilterType getFilter() {
        return mFilter;
    }

    protected void setRequestCanceling(boolean isCanceling) {
        mCanceling = isCanceling;
    }

    protected boolean isCanceling() {
        return mCanceling;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mClientListener = null;
    }
}
