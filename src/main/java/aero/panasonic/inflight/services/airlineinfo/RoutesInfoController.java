/*
 * Sends routes-info requests to a bound data service over AIDL and delivers each answer back to
 * the request that asked for it. The constructor starts RequestHandlerThread and binds
 * DataServiceConnection. executeRequest hands requests to that thread, or parks them in
 * pendingRequests until onServiceConnected flushes them. On the handler thread, RequestHandler
 * makes the AIDL call and records the returned id in requestMap. The service's IRoutesInfoCallback
 * removes that id from the map and posts the response or error back to the handler thread, which
 * calls the request's onRoutesInfoReceived or onError. finalize unregisters, unbinds and stops the
 * thread.
 */
package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback;
import aero.panasonic.inflight.services.service.DataError;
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

class RoutesInfoController {

    private static final String TAG = RoutesInfoController.class.getSimpleName();

    /**
     * Also fills up after a disconnect, since isConnected turns false once onServiceDisconnected
     * clears dataApi. onServiceConnected drains and clears it only after the callback has been
     * registered.
     */
    private ArrayList<RequestBase> pendingRequests;

    /**
     * Id of the thread that built the controller, recorded together with mClientHandler in the
     * constructor.
     */
    private long mCurrentThreadId;

    private Context mContext;

    private RequestHandlerThread requestHandlerThread;

    /**
     * Created with the no-argument Handler constructor, so it is tied to the constructing thread's
     * Looper, and that thread must have one or android.os.Handler throws.
     */
    private Handler mClientHandler;

    /**
     * Maps the id returned by sendRoutesInfoRequest to its request. It is written on the handler
     * thread and read by binder callbacks, hence the synchronized wrapper. The first success or
     * error callback for an id removes its entry, so a second callback for the same id finds null
     * and is dropped.
     */
    private Map<String, RequestBase> requestMap;

    private DataServiceConnection serviceConnection;

    // Identifies this controller towards the data service
    private int controllerId;

    // Requests made before the data service is bound are kept until it connects
    protected final void executeRequest(RequestBase request) {
        // The thread is set to null only in finalize, so after teardown a request is dropped with
        // just a log.
        if (this.requestHandlerThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
        } else if (this.serviceConnection.isConnected()) {
            this.requestHandlerThread.dispatchRequest(request);
        } else {
            this.pendingRequests.add(request);
        }
    }

    /**
     * Unlike executeRequest, a cancel made while disconnected is neither sent nor queued. A
     * request still waiting in pendingRequests is therefore sent anyway on connect.
     */
    protected final void cancelRequest(RequestBase request) {
        if (this.requestHandlerThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
        } else if (this.serviceConnection.isConnected()) {
            this.requestHandlerThread.dispatchCancelRequest(request);
        }
    }

    /**
     * Order matters here: unregister needs the live dataApi, so it runs before unbindService, and
     * the thread is quit before cleanup removes its handler's queued messages.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "onStop()");
        if (this.serviceConnection != null) {
            this.serviceConnection.unregister();
            this.mContext.unbindService(this.serviceConnection);
        }
        if (this.requestHandlerThread != null) {
            this.requestHandlerThread.quit();
            this.requestHandlerThread.cleanup();
            this.requestHandlerThread = null;
        }
        this.serviceConnection = null;
        this.mContext = null;
        this.mClientHandler = null;
        super.finalize();
    }

    /**
     * Its non-null dataApi is the controller's connection state, and it owns the callback object
     * the service calls into.
     */
    private class DataServiceConnection implements ServiceConnection {
        private final String TAG;
        private IDataApi dataApi = null;
        private IRoutesInfoCallback routesInfoCallback;

        private DataServiceConnection() {
            this.TAG = DataServiceConnection.class.getSimpleName();
            // These callbacks arrive on binder threads, so they only take the request out of
            // requestMap and hand off to the handler thread, where the request's own methods run.
            // An unknown or repeated id yields null, which notifyResponse and notifyError drop.
            this.routesInfoCallback = new IRoutesInfoCallback.Stub() {
                public void onRoutesInfoRequestSuccess(String requestId, Bundle response) throws RemoteException {
                    Log.v(DataServiceConnection.this.TAG, "onRoutesInfoRequestSuccess: " + response);
                    if (RoutesInfoController.this.requestHandlerThread != null) {
                        RoutesInfoController.this.requestHandlerThread.notifyResponse((RequestBase) RoutesInfoController.this.requestMap.remove(requestId), response);
                    }
                }

                public void onRoutesInfoRequestError(String requestId, int errorId, String errorMessage) throws RemoteException {
                    Log.d(DataServiceConnection.this.TAG, "onRoutesInfoRequestError: " + errorMessage);
                    if (RoutesInfoController.this.requestHandlerThread != null) {
                        RoutesInfoController.this.requestHandlerThread.notifyError((RequestBase) RoutesInfoController.this.requestMap.remove(requestId), errorId, errorMessage);
                    }
                }
            };
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(this.TAG, "onServiceConnected(" + name + ")");
            // A null binder leaves dataApi as it was, so a proxy set by an earlier connection
            // would still be used below.
            if (service != null) {
                this.dataApi = IDataApi.Stub.asInterface(service);
            }
            if (this.dataApi != null) {
                Log.v(this.TAG, "Service bound succeed!" + RoutesInfoController.this.pendingRequests);
                try {
                    // The callback is registered before flushing so that answers to the flushed
                    // requests have somewhere to arrive. If this call throws, the loop and the
                    // clear are skipped and pendingRequests keeps its items for the next
                    // connection.
                    this.dataApi.registerRoutesController(this.routesInfoCallback, RoutesInfoController.this.controllerId);
                    Iterator<RequestBase> iterator = RoutesInfoController.this.pendingRequests.iterator();
                    while (iterator.hasNext()) {
                        // Each request goes through the handler thread, which queues it in
                        // pendingMessages if its looper is not ready yet.
                        RoutesInfoController.this.requestHandlerThread.dispatchRequest(iterator.next());
                    }
                    RoutesInfoController.this.pendingRequests.clear();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(this.TAG, "aidl call error!");
                }
                Log.v(this.TAG, "register callback succeed!");
            }
        }

        public final boolean isConnected() {
            return this.dataApi != null;
        }

        /**
         * Does nothing when the service never connected or has already disconnected.
         */
        public final void unregister() {
            Log.v(this.TAG, "unregister()");
            if (this.dataApi != null) {
                try {
                    this.dataApi.unregisterRoutesController(RoutesInfoController.this.controllerId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(this.TAG, e.toString());
                }
            }
        }

        /**
         * With dataApi cleared, later executeRequest calls queue into pendingRequests and
         * cancelRequest calls do nothing until the next onServiceConnected. Requests already in
         * requestMap stay there.
         */
        public void onServiceDisconnected(ComponentName name) {
            Log.v(this.TAG, "onServiceDisconnected(" + name + ")");
            this.dataApi = null;
        }

        public final void sendRequest(RequestBase request) {
            // A null request, or a connection lost after dispatch, drops the request silently
            // because it never reaches requestMap.
            if (request != null && this.dataApi != null) {
                Log.v(this.TAG, "sendRoutesInfoRequest..");
                try {
                    // Runs on the handler thread. Any failure, including a null filter in
                    // toParcelable, is only logged. The request then never enters requestMap, so
                    // its listener gets no callback.
                    // The map stays locked until the id is stored, so a quick answer's remove
                    // waits for it.
                    synchronized (RoutesInfoController.this.requestMap) {
                        String requestId = this.dataApi.sendRoutesInfoRequest(request.toParcelable(), RoutesInfoController.this.controllerId);
                        request.setRequestId(requestId);
                        RoutesInfoController.this.requestMap.put(requestId, request);
                    }
                } catch (Exception e) {
                    Log.e(this.TAG, "Error in sendRoutesInfoRequest.." + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        public final void sendCancelRequest(RequestBase request) {
            if (request != null && this.dataApi != null) {
                Log.v(this.TAG, "cancelRoutesInfoRequest..");
                try {
                    // Sends and cancels share one handler queue, so a cancel dispatched after its
                    // send runs after setRequestId has stored the id.
                    this.dataApi.cancelRoutesInfoRequest(RoutesInfoController.this.controllerId, request.getRequestId());
                } catch (Exception e) {
                    Log.e(this.TAG, "Error in cancelRoutesInfoRequest.." + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on RequestHandlerThread's looper. It is static and holds only the connection; each
     * request arrives through msg.obj.
     */
    private static final class RequestHandler extends Handler {

        private DataServiceConnection connection;

        /**
         * Ordinals serve as Message.what values, both when messages are built and when cleanup
         * removes them.
         */
        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest
        }

        public RequestHandler(Looper looper, DataServiceConnection connection) {
            super(looper);
            this.connection = connection;
        }

        public final void handleMessage(Message msg) {
            Log.v(RoutesInfoController.TAG, "handleMessage() " + msg.toString());
            // A what value outside the four ordinals would throw ArrayIndexOutOfBoundsException,
            // but every message built in this file uses one of them.
            MessageId id = MessageId.values()[msg.what];
            Bundle data = msg.getData();
            RequestBase request = (RequestBase) msg.obj;
            switch (id) {
                case MsgSendRequest:
                    this.connection.sendRequest(request);
                    return;
                case MsgNotifyResponse:
                    // notifyResponse nests the raw service bundle under KEY_RESPONSE. Parsing then
                    // happens in the request's onRoutesInfoReceived, on this thread.
                    Bundle bundle = (Bundle) data.getParcelable(RequestHandlerThread.KEY_RESPONSE);
                    if (request != null) {
                        request.onRoutesInfoReceived(bundle);
                        return;
                    }
                    return;
                case MsgNotifyError:
                    if (request != null) {
                        int restErrorId = data.getInt(RequestHandlerThread.KEY_ERROR_ID);
                        data.getBoolean(RequestHandlerThread.KEY_IS_PAYMENT_ERROR);
                        AirlineRoutesV1.Error error = AirlineRoutesV1.Error.UNKNOWN_ERROR;
                        // Several service errors collapse into one listener error: NETWORK_ERROR,
                        // TIMEOUT and SERVER_ERROR all become ERROR_SERVER_ERROR. A timeout
                        // therefore reaches onError as ERROR_SERVER_ERROR.
                        switch (DataError.getDataErrorById(restErrorId)) {
                            case DATA_ERROR_SERVICE_NOT_FOUND:
                                error = AirlineRoutesV1.Error.ERROR_SERVICE_NOT_FOUND;
                                break;
                            case DATA_ERROR_UNKNOWN_ERROR:
                                error = AirlineRoutesV1.Error.UNKNOWN_ERROR;
                                break;
                            case DATA_ERROR_NETWORK_ERROR:
                                error = AirlineRoutesV1.Error.ERROR_SERVER_ERROR;
                                break;
                            case DATA_ERROR_TIMEOUT:
                                error = AirlineRoutesV1.Error.ERROR_SERVER_ERROR;
                                break;
                            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                                error = AirlineRoutesV1.Error.ERROR_REQUIRED_FIELD_MISSING;
                                break;
                            case DATA_ERROR_SERVER_ERROR:
                                error = AirlineRoutesV1.Error.ERROR_SERVER_ERROR;
                                break;
                            default:
                                error = AirlineRoutesV1.Error.UNKNOWN_ERROR;
                                break;
                        }
                        request.onError(error);
                        return;
                    }
                    return;
                case MsgCancelRequest:
                    this.connection.sendCancelRequest(request);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Owns the looper on which all sends, cancels and result deliveries run, in the order they
     * were queued.
     */
    private static final class RequestHandlerThread extends HandlerThread {
        public static final String KEY_ERROR_ID = "ERROR_ID";
        public static final String KEY_ERROR_MESSAGE = "ERROR_MSG";
        private static final String KEY_IS_CREW_ORDER_ERROR = "IS_CREW_ORDER_ERROR";
        private static final String KEY_IS_PAYMENT_ERROR = "IS_PAYMENT_ERROR";
        public static final String KEY_RESPONSE = "RESPONSE";
        private RoutesInfoController controller;
        private RequestHandler requestHandler;
        private DataServiceConnection serviceConnection;

        // Messages queued until the looper is prepared
        private List<Message> pendingMessages;

        public RequestHandlerThread(DataServiceConnection connection, RoutesInfoController routesInfoController) {
            super(RoutesInfoController.TAG + ".HandlerThread", 10);
            this.serviceConnection = connection;
            this.controller = routesInfoController;
            this.pendingMessages = new ArrayList();
            if (connection == null) {
                Log.e(RoutesInfoController.TAG, "ifeDataServiceConnection is null!");
            }
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler can exist only once the looper does. Messages dispatched earlier from
            // other threads were stored in pendingMessages and are replayed here in arrival order.
            this.requestHandler = new RequestHandler(getLooper(), this.serviceConnection);
            Log.v(RoutesInfoController.TAG, "onLooperPrepared().. " + this.requestHandler + ": MessageQueue size: " + this.pendingMessages.size());
            while (!this.pendingMessages.isEmpty()) {
                this.requestHandler.sendMessage(this.pendingMessages.remove(0));
            }
        }

        /**
         * Removes queued messages of all four kinds and drops the handler, so any later
         * dispatchRequest or dispatchCancelRequest call lands in pendingMessages instead.
         */
        protected final void cleanup() {
            if (this.requestHandler != null) {
                this.requestHandler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                this.requestHandler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                this.requestHandler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                this.requestHandler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                this.requestHandler = null;
            }
        }

        protected final void dispatchRequest(RequestBase request) {
            Log.v(RoutesInfoController.TAG, "sendRoutesInfoRequest() " + request.toString());
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            // Only REQUEST_ROUTES_INFO is sent; a request of any other type returns here and is
            // never sent or answered. The bundle stays empty because the request itself travels in
            // obj.
            switch (request.getRequestType()) {
                case REQUEST_ROUTES_INFO:
                    break;
                default:
                    return;
            }
            message.setData(bundle);
            message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
            if (this.requestHandler != null) {
                Log.v(RoutesInfoController.TAG, "sendRoutesInfoRequest() to handler" + request.getRequestType());
                this.requestHandler.sendMessage(message);
                return;
            }
            this.pendingMessages.add(message);
        }

        protected final void dispatchCancelRequest(RequestBase request) {
            Log.v(RoutesInfoController.TAG, "sendRoutesCancelRequest() " + request.toString());
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            switch (request.getRequestType()) {
                case REQUEST_ROUTES_INFO:
                    message.setData(bundle);
                    message.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();
                    if (this.requestHandler != null) {
                        Log.v(RoutesInfoController.TAG, "sendRoutesCancelRequest() to handler" + request.getRequestType());
                        this.requestHandler.sendMessage(message);
                        return;
                    }
                    this.pendingMessages.add(message);
                    return;
                default:
                    return;
            }
        }

        /**
         * Called from the binder callback with the request just removed from requestMap; null
         * means no request was waiting under that id.
         */
        protected final void notifyResponse(RequestBase request, Bundle rawResponse) {
            Log.v(RoutesInfoController.TAG, "notifyResponse()");
            if (request == null) {
                Log.v(RoutesInfoController.TAG, "Request is null");
                return;
            }
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_RESPONSE, rawResponse);
            message.setData(bundle);
            message.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            this.requestHandler.sendMessage(message);
        }

        /**
         * Packs the service's error id and message, but RequestHandler reads only the error id
         * back out.
         */
        protected final void notifyError(RequestBase request, int dataErrorId, String errorMessage) {
            Log.v(RoutesInfoController.TAG, "notifyError(): " + errorMessage);
            if (request != null) {
                Message message = new Message();
                message.obj = request;
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_ERROR_ID, dataErrorId);
                bundle.putString(KEY_ERROR_MESSAGE, errorMessage);
                bundle.putBoolean(KEY_IS_CREW_ORDER_ERROR, false);
                message.setData(bundle);
                message.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
                this.requestHandler.sendMessage(message);
            }
        }
    }

    public RoutesInfoController(Context context) {
        // The application context is held rather than the caller's, and it is used for both
        // binding and unbinding.
        this.mContext = context.getApplicationContext();
        // This hash code is the id passed to registerRoutesController, sendRoutesInfoRequest and
        // cancelRoutesInfoRequest, so two controllers are told apart only as far as their hash
        // codes differ.
        this.controllerId = hashCode();
        this.serviceConnection = new DataServiceConnection();
        this.requestHandlerThread = new RequestHandlerThread(this.serviceConnection, this);
        this.requestHandlerThread.start();
        this.pendingRequests = new ArrayList<>();
        this.requestMap = Collections.synchronizedMap(new HashMap());
        this.mCurrentThreadId = -1;
        // Java thread ids are positive, so the comparison with -1 always holds and mClientHandler
        // is always created.
        if (Thread.currentThread().getId() != this.mCurrentThreadId) {
            this.mClientHandler = new Handler();
            this.mCurrentThreadId = Thread.currentThread().getId();
        }
        // The handler thread is already started before binding, so a connection that completes
        // early can dispatch pending requests at once.
        new ServiceUtil(this.mContext).bindToIfeDataService("catalog", this.serviceConnection);
    }

    /**
     * The filter is set before executeAsync so that toParcelable has one when the request is sent;
     * results come back through the listener.
     */
    public final void requestRoutes(RoutesFilter routesFilter, AirlineRoutesV1.RoutesListener listener) {
        RoutesInfoRequest request = new RoutesInfoRequest(this, listener);
        request.setFilter2(routesFilter);
        request.executeAsync();
    }
}
