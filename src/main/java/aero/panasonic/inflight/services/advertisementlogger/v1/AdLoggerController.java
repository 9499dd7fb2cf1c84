package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Interfaces advertisement logger service
 *
 */
class AdLoggerController {

    private static final String TAG = AdLoggerController.class.getSimpleName();

    /**
     * Context of the application passed by the client
     */
    private Context mContext;

    /**
     * ID of the current instance of this controller
     */
    private int controllerId;

    /**
     * Worker thread which dispatches the requests.
     */
    private RequestThread requestThread;

    /**
     * Service connection to communicate with the ad logger service
     */
    private AdLoggerServiceConnection serviceConnection;

    /**
     * List of all requests which are not dispatched as service is not bound
     */
    private List<RequestBase> pendingRequests;

    /**
     * Map of requests with session ID as the key
     */
    private Map<String, RequestBase> requestsBySessionId;

    /**
     * Dispatches a request to the services, or queues it while the service is not bound.
     */
    protected final void dispatchRequest(final RequestBase request) {
        // After onStop has cleared requestThread, requests are dropped here. This check also comes
        // before the serviceConnection call, because onStop clears both fields.
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // Until onServiceConnected sees a compatible service, requests wait in pendingRequests.
        // They leave that list only through executeAsync on connect.
        if (serviceConnection.isServiceBound()) {
            requestThread.enqueue(request);
        } else {
            /*
             * service is not bound and requests will be queued
             */
            pendingRequests.add(request);
        }
    }

    public AdLoggerController(Context context) {
        Log.v(TAG, "AdLoggerController()");

        // The application context is kept so the controller outlives no Activity. The same context
        // binds here and unbinds in onStop.
        mContext = context.getApplicationContext();
        // This id is sent to the service in both isCompatible and sendAdLoggerRequest, so it must
        // stay fixed for the controller's lifetime.
        controllerId = this.hashCode();
        pendingRequests = Collections.synchronizedList(new ArrayList<RequestBase>());
        requestsBySessionId = new HashMap<String, RequestBase>();

        // Create Service connection.
        serviceConnection = new AdLoggerServiceConnection();
        // Binding finishes later, on the main thread. Until then isServiceBound is false and
        // dispatched requests go to pendingRequests.
        new ServiceUtil(mContext).bindToIfeDataService("catalog", serviceConnection);

        // Create new global worker thread.
        requestThread = new RequestThread(serviceConnection);
        // Messages enqueued before the looper is ready are held in RequestThread.pendingMessages
        // and flushed by onLooperPrepared.
        requestThread.start();

    }

    /**
     * API version passed to the compatibility check of the service.
     */
    static int getApiVersion() {
        // The service checks this value in isCompatible. A rejected version leaves the service
        // unbound, so requests keep queueing.
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        // onStop nulls both fields it releases, so a later call, explicit or from here, does
        // nothing more.
        super.finalize();

        // Call onStop
        onStop();
    }

    public final void logImpression(final AdvertisementItem item) {
        Log.v(TAG, "logImpression(): " + item);
        // Only the advertisement id and zone path are required to be non-null and non-empty.
        // Destination fields and language are not checked. A null item is rejected too.
        boolean result = true;
        LogImpressionRequest request = new LogImpressionRequest(this, item);
        if (item != null) {
            if (item.getAdvertisementId() == null || item.getAdvertisementId().isEmpty() ||
                    item.getZonePath() == null || item.getZonePath().isEmpty()) {
                result = false;
            }
        } else {
            result = false;
        }

        if (result) {
            request.submit();
        } else {
            Log.d(TAG, "Could not log impression as required params were missing");
        }
    }

    /**
     * Releases all the resources held by the advertisement logger controller.
     */
    public final void onStop() {
        Log.v(TAG, "onStop()");

        if (requestThread != null) {
            // This will shutdown the worker thread.
            requestThread.quit();
            // This drops the handler reference. A later enqueue then only adds to pendingMessages,
            // which onLooperPrepared never flushes again.
            requestThread.clearPendingMessages();
            requestThread = null;
        }

        if (serviceConnection != null) {
            Log.v(TAG, "unregister()");
            // Nulling the field keeps a second onStop from unbinding twice, which unbindService
            // rejects with an IllegalArgumentException.
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    /**
     * This is a background-priority looper thread, so binder calls to the service never run on the
     * caller's thread.
     */
    static final class RequestThread extends HandlerThread {

        /**
         * Service connection to dispatch request
         */
        private AdLoggerServiceConnection serviceConnection;

        /**
         * Handler associated with this thread
         */
        private RequestHandler handler = null;

        /**
         * List of pending messages until handler is created.
         */
        private ArrayList<Message> pendingMessages;

        public RequestThread(AdLoggerServiceConnection serviceConnection) {
            super(TAG + ".HandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            this.serviceConnection = serviceConnection;
            pendingMessages = new ArrayList<Message>();
        }

        /**
         * Enqueue request to the handler thread.
         *
         * @param request request to send
         */
        protected final void enqueue(RequestBase request) {
            Log.v(TAG, "sendLogImpressionRequestToHandler() " + request.toString());

            // msg.obj carries the live request for the handler. The bundle carries its parcel.
            // msg.what is the MessageId ordinal, which handleMessage maps back by index.
            final Message msg = new Message();
            msg.obj = request;
            Bundle bundle = new Bundle();
            bundle.putParcelable("RequestParcelable", request.toParcelable());
            msg.setData(bundle);
            msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                // Pending request.
                pendingMessages.add(msg);
            }
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();

            // The handler must be built on this thread's looper. Buffered messages are sent oldest
            // first, so their order is kept.
            handler = new RequestHandler(getLooper(), serviceConnection);
            if (pendingMessages != null && !pendingMessages.isEmpty()) {
                while (!pendingMessages.isEmpty()) {
                    handler.sendMessage(pendingMessages.remove(0));
                }
            }
        }

        /**
         * Clears all the pending messages from handler.
         */
        protected final void clearPendingMessages() {
            if (handler != null) {
                // All four ids are removed, so no queued send, response, error or cancel runs
                // after stop.
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }
    }

    static final class RequestHandler extends Handler {

        /**
         * Message id to post events to the handler
         */
        public enum MessageId {
            /**
             * The ordinals are used as Message.what values. Reordering or inserting constants
             * changes how queued messages are decoded.
             */
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest
        }

        /**
         * Service connection to send the request on the right binder
         */
        private AdLoggerServiceConnection serviceConnection;

        /**
         * Constructor
         */
        public RequestHandler(Looper looper, AdLoggerServiceConnection serviceConnection) {
            super(looper);
            this.serviceConnection = serviceConnection;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // A what value outside the enum range throws ArrayIndexOutOfBoundsException here.
            MessageId id = MessageId.values()[msg.what];
            Bundle data = msg.getData();
            switch (id) {
                case MsgSendRequest:
                    serviceConnection.sendRequest((RequestBase) msg.obj);
                    break;
                case MsgNotifyResponse: {
                    RequestBase request = (RequestBase) msg.obj;
                    // The response bundle is read under the key "RESPONSE". A message without a
                    // request object is ignored.
                    Bundle responseBundle = data.getParcelable("RESPONSE");
                    if (request != null) {
                        request.onResponse(responseBundle);
                    }
                }
                break;
                case MsgNotifyError: {

                    RequestBase request = (RequestBase) msg.obj;
                    if (request != null) {
                        int errorId = data.getInt("ERROR_ID");

                    }
                }
                break;
                case MsgCancelRequest:
                    serviceConnection.cancelRequest();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This is an inner class so it can reach the controller's pending list, session map and id.
     */
    final class AdLoggerServiceConnection implements ServiceConnection {

        /**
         * Controller instance to access pending requests etc.
         */
        private AdLoggerController controller = AdLoggerController.this;

        /**
         * IAdLoggerService instance. If its null then service is not bound otherwise transactions
         * can be executed.
         */
        private IAdLoggerService service;

        /**
         * Public method to tell if service is bound or not?
         *
         * @return true if service is bound false otherwise
         */
        protected final boolean isServiceBound() {
            return service != null ? true : false;
        }

        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder binder) {
            // A null binder leaves the current service state unchanged.
            if (null != binder) {
                Log.v(TAG, "onServiceConnected(" + name + ", " + binder.toString() + ")");

                // Get data api and request service binder
                IDataApi dataApi = IDataApi.Stub.asInterface(binder);
                if (null != dataApi) {
                    try {
                        //Logger service
                        service = IAdLoggerService.Stub.asInterface(dataApi.requestService(controller.mContext
                                .getPackageName(), InFlightServices.INTERNAL.name()));
                        if (null != service) {
                            // An incompatible service is treated as unbound, so isServiceBound
                            // stays false.
                            if (!service.isCompatible(getApiVersion(), controller.controllerId)) {
                                service = null;
                            } else {
                                if (controller.pendingRequests != null &&
                                        controller.pendingRequests.size() > 0) {
                                    // Requests present in the pending list. Lets execute them async.
                                    Log.v(TAG, "Executing pending requests");
                                    // service is already set at this point, so dispatchRequest
                                    // enqueues instead of adding to this list. Adding during
                                    // iteration would throw ConcurrentModificationException. Each
                                    // request is removed from the list once it is executed.
                                    synchronized (controller.pendingRequests) {
                                        for (Iterator<RequestBase> it = controller.pendingRequests
                                                .iterator(); it.hasNext(); ) {
                                            RequestBase pendingRequest = it.next();
                                            it.remove();
                                            pendingRequest.executeAsync();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (RemoteException exception) {
                        Log.exception(exception);
                        service = null;
                    }
                } else {
                    service = null;
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            // From now on new requests, and requests reaching sendRequest, go back to
            // pendingRequests.
            service = null;
        }

        /**
         * Sends the request to the service, or queues it while the service is not bound.
         *
         * @param request request to send
         */
        protected final void sendRequest(RequestBase request) {
            if (request == null) {
                return;
            }

            if (isServiceBound()) {
                Log.v(TAG, "Send impression log request");
                try {
                    // The returned session id becomes the map key. A repeated id replaces the
                    // earlier request. HashMap also accepts a null key.
                    String sessionId = service.sendAdLoggerRequest(controllerId, request.toParcelable());
                    requestsBySessionId.put(sessionId, request);
                } catch (RemoteException exception) {
                    Log.exception(exception);
                }
            } else {
                // This runs on the worker thread, which covers a disconnect between dispatch and
                // handling.
                controller.pendingRequests.add(request);
            }
        }

        /**
         * Handles a cancel request; nothing is cancelled at the service yet.
         */
        protected final void cancelRequest() {
            Log.v(TAG, "cancelRequest()");
            if (isServiceBound()) {

            }
        }
    }

}
