/*
 * Runs the request pipeline behind Recommendation. Each get method validates its arguments, builds
 * a typed request and calls executeAsync on it. executeRequest either hands the request to the
 * background RequestThread or, while the connection is down, holds it in pendingRequests until
 * serviceConnected flushes them. The thread's RequestHandler runs on its own looper, and sends,
 * responses and errors all travel as Messages to it, so the remote send and request.onSuccess and
 * onError run on that thread. The connection wrapper reports results through
 * DataConnectionCallback, and finalize unbinds and clears queued messages.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

class RecommendationController implements DataConnectionCallback,
        IRecommendationController {

    private static final String TAG = RecommendationController.class.getSimpleName();

    private Context mContext;
    private DataConnectionInterface dataConnection;
    private RequestThread requestThread;
    /**
     * Requests made while disconnected, kept in call order; serviceConnected sends them from the
     * front.
     */
    private ArrayList<RequestBase> pendingRequests = new ArrayList<RequestBase>();

    static final class RequestHandler extends Handler {
        /**
         * A message carries its constant's ordinal in what, and handleMessage maps it back with
         * values()[what], so both sides must use this enum.
         */
        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest
        }

        private DataConnectionInterface dataConnection;

        public RequestHandler(Looper looper, DataConnectionInterface dataConnection) {
            super(looper);
            this.dataConnection = dataConnection;
        }

        @Override
        public final void handleMessage(final Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());

            // A what value outside the enum's range throws ArrayIndexOutOfBoundsException here.
            MessageId messageId = MessageId.values()[msg.what];
            Bundle data = msg.getData();
            RequestBase request = (RequestBase) msg.obj;
            switch (messageId) {
                case MsgSendRequest:
                    Log.v(TAG, "Send request: " + dataConnection);
                    dataConnection.sendRecommendationRequest(request);
                    break;
                case MsgNotifyResponse:
                    // The response arrives wrapped under "RESPONSE" by notifyResponse; a null
                    // request is skipped.
                    Bundle response = data.getParcelable("RESPONSE");
                    if (request != null) {
                        request.onSuccess(response);
                    }
                    break;
                case MsgNotifyError:
                    if (request != null) {
                        // onError receives the raw int id put under "ERROR_ID" by notifyError.
                        request.onError(data.getInt("ERROR_ID"));
                    }
                    break;
                case MsgCancelRequest:
                    dataConnection.cancelRequest(request);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Background thread that owns the RequestHandler. Until onLooperPrepared runs, handler is null
     * and sendRequest keeps messages in messageQueue.
     */
    static final class RequestThread extends HandlerThread {
        /**
         * Guarded by synchronizing on the list itself, in both sendRequest and onLooperPrepared.
         */
        private List<Message> messageQueue;
        private RequestHandler handler;
        private DataConnectionInterface dataConnection;

        public RequestThread(DataConnectionInterface dataConnection) {
            super(RecommendationController.TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);

            this.dataConnection = dataConnection;
            messageQueue = new ArrayList<Message>();

            if (dataConnection == null) {
                Log.e(RecommendationController.TAG, "dataServiceConnection is null!");
            }
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            // sendRequest takes the same lock, so a message built while the handler is being
            // created is either drained here or posted straight to the new handler, never lost.
            synchronized (messageQueue) {
                handler = new RequestHandler(getLooper(), dataConnection);
                Log.v(RecommendationController.TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: " + messageQueue.size());

                while (!messageQueue.isEmpty()) {
                    // Removing from index 0 each time posts queued messages in the order they were
                    // added.
                    handler.sendMessage(messageQueue.remove(0));
                }
            }
        }

        /**
         * Removes every message of the four kinds by their what values, then drops the handler, so
         * later sendRequest calls go into messageQueue.
         */
        protected final void cleanup() {
            if (handler != null) {
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());

                handler = null;
            }
        }

        public final void sendRequest(RequestBase request) {
            Log.v(TAG, "sendRequest() " + request.getRequestType());
            Message msgToSend = new Message();
            msgToSend.obj = request;
            Bundle bundle = new Bundle();

            RequestType requestType = request.getRequestType();
            // Only these four request types are posted; any other type is ignored with no
            // callback.
            switch (requestType) {
                case REQUEST_RECOMMENDATIONS:
                case REQUEST_SIMILAR_MEDIA:
                case REQUEST_TRENDING_MEDIA:
                case REQUEST_ENSEMBLE_MEDIA:
                    Log.v(TAG, "sendRequest() " + handler);
                    msgToSend.setData(bundle);
                    msgToSend.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
                    synchronized (messageQueue) {
                        if (handler != null) {
                            Log.v(TAG, "sendRequest() to handler" + request.getRequestType());
                            handler.sendMessage(msgToSend);
                        } else {
                            // Queued until the looper is prepared
                            messageQueue.add(msgToSend);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        protected final void notifyResponse(final RequestBase request,
                final Bundle response) {

            Log.v(TAG, "notifyResponse()");

            if (request == null) {
                Log.v(TAG, "Request is null");
                return;
            }

            Message msgToSend = new Message();
            msgToSend.obj = request;
            // The service's Bundle is nested under "RESPONSE" in a new Bundle, and handleMessage
            // unwraps it before calling request.onSuccess.
            Bundle bundle = new Bundle();
            bundle.putParcelable("RESPONSE", response);
            msgToSend.setData(bundle);
            msgToSend.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            handler.sendMessage(msgToSend);
        }

        protected final void notifyError(final RequestBase request, final int errorId) {
            Log.v(TAG, "notifyError(): " + errorId);

            if (request == null) {
                return;
            }

            Message msgToSend = new Message();
            msgToSend.obj = request;
            Bundle bundle = new Bundle();
            // The id travels as a plain int; it is not mapped to Recommendation.Error here.
            bundle.putInt("ERROR_ID", errorId);
            msgToSend.setData(bundle);
            msgToSend.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            handler.sendMessage(msgToSend);
        }
    }

    public RecommendationController(Context context) {
        mContext = context.getApplicationContext();
        // The wrapper starts binding at once and calls back into this controller. The thread
        // starts only afterwards, so its handler may not exist when the first requests arrive;
        // RequestThread's messageQueue covers that gap.
        dataConnection = new IfeDataServiceConnectionWrapper(context, this);
        requestThread = new RequestThread(dataConnection);
        requestThread.start();
    }

    @Override
    public void executeRequest(RequestBase request) {

        // requestThread becomes null only in finalize; a null request is not stopped by this
        // check.
        if (requestThread == null && request != null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }

        // If connected, the request is posted to the handler; otherwise it waits in
        // pendingRequests for serviceConnected.
        if (dataConnection.isConnected()) {
            Log.v(TAG, "Service is connected");
            requestThread.sendRequest(request);
        } else {
            Log.v(TAG, "Service is not connected");
            pendingRequests.add(request);
        }
    }

    @Override
    public void cancel() {

        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }

        // Clears the local queue and, when connected, the wrapper's map of sent requests; messages
        // already posted to the handler stay.
        if (pendingRequests != null) {
            pendingRequests.clear();
        }

        if (dataConnection.isConnected()) {
            dataConnection.cancel();
        }
    }

    @Override
    public void getSimilarMedia(String contentType, List<String> mediaUris,
                                MediaSimilarRequestAttribute attribute,
                                Recommendation.OnMediaRecommendationReceivedListener listener) {
        final MediaSimilarRequest mediaRequest = new MediaSimilarRequest(this, listener);

        // Similar media needs a non-empty content type and at least one media URI. Otherwise
        // onError is called with ERROR_BAD_REQUEST right away on the calling thread, and nothing
        // reaches the service.
        if (contentType != null && !contentType.isEmpty() &&
                mediaUris != null && !mediaUris.isEmpty()) {
            mediaRequest.setContentType(contentType);
            mediaRequest.setMediaUris(mediaUris);
            mediaRequest.setAttribute(attribute);
            mediaRequest.executeAsync();
        } else {
            mediaRequest.onError(Recommendation.Error.ERROR_BAD_REQUEST);
        }
    }

    @Override
    public void getRecommendations(String contentType,
                                   MediaRecommendationRequestAttribute attribute,
                                   Recommendation.OnMediaRecommendationReceivedListener listener) {
        final MediaRecommendationRequest mediaRequest =
                new MediaRecommendationRequest(this, listener);

        // Only the content type is checked; a null attribute is passed through unchanged.
        if (contentType != null && !contentType.isEmpty()) {
            mediaRequest.setContentType(contentType);
            mediaRequest.setAttribute(attribute);
            mediaRequest.executeAsync();
        } else {
            mediaRequest.onError(Recommendation.Error.ERROR_BAD_REQUEST);
        }
    }

    @Override
    public void getTrendingMedia(String contentType,
                                 MediaTrendingRequestAttribute attribute,
                                 Recommendation.OnMediaRecommendationReceivedListener listener) {
        final MediaTrendingRequest mediaRequest =
                new MediaTrendingRequest(this, listener);

        if (contentType != null && !contentType.isEmpty()) {
            mediaRequest.setContentType(contentType);
            mediaRequest.setAttribute(attribute);
            mediaRequest.executeAsync();
        } else {
            mediaRequest.onError(Recommendation.Error.ERROR_BAD_REQUEST);
        }
    }

    @Override
    public void getEnsembleMedia(String contentType,
                                 MediaEnsembleRequestAttribute attribute,
                                 Recommendation.OnMediaRecommendationReceivedListener listener) {
        final EnsembleRequest mediaRequest =
                new EnsembleRequest(this, listener);

        // A null attribute is allowed; EnsembleRequest then sends only the request type and
        // content type.
        if (contentType != null && !contentType.isEmpty()) {
            mediaRequest.setContentType(contentType);
            mediaRequest.setAttribute(attribute);
            mediaRequest.executeAsync();
        } else {
            mediaRequest.onError(Recommendation.Error.ERROR_BAD_REQUEST);
        }
    }

    @Override
    public void notifyResponse(final RequestBase request, final Bundle response) {
        // Called from the wrapper's binder callback; re-posting moves request.onSuccess onto the
        // request thread.
        requestThread.notifyResponse(request, response);
    }

    @Override
    public void notifyError(final RequestBase request, final int errorId) {
        // Same hand-off as notifyResponse, so request.onError also runs on the request thread.
        requestThread.notifyError(request, errorId);
    }

    @Override
    public void serviceConnected() {
        Log.v(TAG, "Service Connected");
        // Drains oldest first through sendRequest, which queues or posts depending on whether the
        // handler exists yet.
        if (pendingRequests != null && pendingRequests.size() > 0) {
            Log.v(TAG, "Executing pending requests");
            while (!pendingRequests.isEmpty()) {
                requestThread.sendRequest(pendingRequests.remove(0));
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        Log.v(TAG, "onStop()");
        if (dataConnection != null) {
            // Unbinds the service before the thread's queued messages are removed, and both
            // references are cleared so this runs once.
            dataConnection.cleanup();
            dataConnection = null;
        }

        if (requestThread != null) {
            requestThread.cleanup();
            requestThread = null;
        }

        mContext = null;
    }

}
