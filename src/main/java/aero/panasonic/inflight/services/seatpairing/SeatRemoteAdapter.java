/*
 * Bridges a remote-sync adapter interface to the seat transaction service by turning each blocking
 * request into a message on a dedicated handler thread. sendRequest wraps the caller's Bundle in a
 * RemoteRequest, which SyncHandlerThread posts to its RequestHandler before the caller blocks on a
 * one-slot queue. The handler reads the "methodname" entry, builds a JSON body for a push, pull or
 * snapshot call, and parks the request under a generated id. A transaction listener later returns
 * the JSON reply, which travels back through the thread as a response message into the waiting
 * queue. Messages sent before the thread's looper exists are buffered and replayed in order.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.sync.IRemoteSyncAdapter;
import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatRemoteAdapter implements IRemoteSyncAdapter {

    private static final String logTag = "SeatRemoteAdapter";
    private int refId;
    /**
     * Starts at 1 and changes only through setPriority; nothing in this class reads it for its own
     * decisions.
     */
    private int priority = 1;
    private SeatTransactionV1 seatTransaction;
    private RemoteSyncAdapterManager.GroupName groupName;
    private SyncHandlerThread syncThread;
    private SeatPairingV1 seatPairing;

    SeatRemoteAdapter(SeatPairingV1 seatPairing, RemoteSyncAdapterManager.GroupName groupName) {
        this.seatPairing = seatPairing;
        this.groupName = groupName;
        // The reference id comes from hashCode, which this class does not override, so it follows
        // the object's identity rather than its pairing or group.
        refId = hashCode();
        seatTransaction = seatPairing.getSeatTransacionV1();
        // The thread starts here, but its RequestHandler only exists once the looper is prepared,
        // so early requests are held in the thread's pending list.
        syncThread = new SyncHandlerThread(seatTransaction, "SeatRemoteAdapter");
        syncThread.start();
    }

    /**
     * Return the reference id of this adapter
     */
    @Override
    public int getRefId() {
        return refId;
    }

    /**
     * Return the group name of this adapter
     */
    @Override
    public RemoteSyncAdapterManager.GroupName getGroupName() {
        return groupName;
    }

    /**
     * Check if seat is paired or not
     * @return true if paired otherwise false
     */
    @Override
    public boolean isAvailable() {
        // Availability and activity both depend only on the pairing status read at call time, so
        // they change as soon as the seat pairs or unpairs.
        return seatPairing.getPairStatus() == SeatPairingV1.PairStatus.PAIRED;
    }

    /**
     * Check if this adapter is active
     */
    @Override
    public boolean isActive() {
        return isAvailable();
    }


    /**
     * Get the priority of this {@link IRemoteSyncAdapter}
     *
     * @return priority of this adapter
     */
    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * Set priority of this {@link IRemoteSyncAdapter}
     *
     * @param priority priority to set for this adapter
     */
    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Send request a given bundle containing relevant information and return response
     *
     * @param bundle bundle
     * @return return response received associated with this request
     */
    @Override
    public String sendRequest(Bundle bundle) {
        // Blocks the calling thread until the handler thread posts a response or error for this
        // request. Calling it from the sync thread itself would stall the looper that must deliver
        // that response.
        RemoteRequest request = new RemoteRequest(syncThread.getHandler());
        request.setBundle(bundle);
        return request.awaitResponse();
    }

    final class RemoteRequest {
        /**
         * Capacity 1 holds exactly one answer per request; a second add on a full queue would
         * throw, so each request must receive only one response or error.
         */
        private BlockingQueue<String> responseQueue = new ArrayBlockingQueue<>(1);
        private Bundle bundle;
        private Handler mHandler;
        private SeatRemoteAdapter adapter = SeatRemoteAdapter.this;

        public RemoteRequest(Handler handler) {
            mHandler = handler;
        }

        /**
         * block on the responseQueue
         *
         * @return String : return the string from the response queue
         */
        private String takeResponse() {
            String string = null;
            try {
                string = responseQueue.take();
            } catch (InterruptedException e) {
                // When interrupted, the exception is logged and null is returned to the caller
                // instead of a response string.
                Log.exception(e);
            }
            return string;
        }

        /**
         * Add response to the queue; non-blocking
         *
         * @param response
         */
        protected final void addResponse(String response) {
            // A null response is stored as an empty string, because ArrayBlockingQueue rejects
            // null elements.
            responseQueue.add(response == null ? "" : response);
        }

        /**
         * Set the bundle carried by this request.
         *
         * @param mBundle mBundle
         */
        protected final void setBundle(Bundle mBundle) {
            bundle = mBundle;
        }

        /**
         * Enqueue this request and block until its response arrives
         *
         * @return String
         */
        protected final String awaitResponse() {
            // Enqueueing before taking matters: the response can only be produced after the
            // message reaches the handler thread.
            adapter.syncThread.enqueueRequest(this);
            return takeResponse();
        }

        public final Bundle getBundle() {
            return bundle;
        }
    }

    /**
     * Handler bound to remote sync
     */
    static final class RequestHandler extends Handler {

        /**
         * Message ids travel as their ordinal in Message.what and are decoded with values()[what],
         * so reordering these constants changes the meaning of queued messages.
         */
        public enum MessageId {
            MsgSendRequest,
            MsgCancelRequest,
            MsgNotifyResponse,
            MsgNotifyError,
        }

        /**
         * Static, so the numeric suffix is unique across all handlers in the process, e.g. the
         * seventh request overall for "pullTransactions" gets id "pullTransactions-7".
         */
        private static AtomicInteger requestCounter = new AtomicInteger();

        /**
         * Maps a generated request id to the caller's RemoteRequest between the outgoing call and
         * its listener callback.
         */
        private ConcurrentHashMap<String, RemoteRequest> pendingRequests =
                new ConcurrentHashMap<>();
        private final SyncHandlerThread syncHandler;
        private SeatTransactionV1.onTransactionsPullListener pullListener =
                new SeatTransactionV1.onTransactionsPullListener() {
                    @Override
                    public final void onTransactionPullSuccess(String requestId,
                            JSONObject response) {
                        // remove both looks up and clears the entry; an unknown or already
                        // answered id yields null, which notifyResponse logs and drops.
                        syncHandler.notifyResponse(
                                pendingRequests.remove(requestId), response.toString());
                    }
                };
        private SeatTransactionV1.onTransactionsPushListener pushListener =
                new SeatTransactionV1.onTransactionsPushListener() {
                    @Override
                    public final void onTransactionPushSuccess(String requestId,
                            JSONObject response) {
                        syncHandler.notifyResponse(
                                pendingRequests.remove(requestId), response.toString());
                    }
                };
        private SeatTransactionV1 seatTransaction;

        /**
         * Constructor
         */
        public RequestHandler(Looper looper, SeatTransactionV1 seatTransaction,
                SyncHandlerThread syncHandler) {
            super(looper);
            this.seatTransaction = seatTransaction;
            this.syncHandler = syncHandler;
        }

        @Override
        public final void handleMessage(Message msg) {
            // msg.what must be a valid MessageId ordinal; any other value makes the array lookup
            // throw.
            MessageId msgId = MessageId.values()[msg.what];
            RemoteRequest remoteRequest = (RemoteRequest) msg.obj;
            // For a send request this is the caller's Bundle as set in enqueueRequest; for
            // notifications it is the Bundle built by notifyResponse or notifyError.
            Bundle requestBundle = msg.getData();

            switch (msgId) {
                case MsgSendRequest:
                    boolean requestSuccess = false;
                    String methodName = requestBundle.getString("methodname");
                    // The id is built before the null check, so a missing method name still
                    // consumes a counter value.
                    String reqId = methodName + "-" + requestCounter.incrementAndGet();

                    // Method names are matched case-insensitively; any other or missing name
                    // leaves requestSuccess false and the caller receives a bad-request error.
                    if (methodName != null) {
                        if (methodName.equalsIgnoreCase("pushTransactions")) {
                            requestSuccess = handlePushRequest(reqId, requestBundle);
                        } else if (methodName.equalsIgnoreCase("pullTransactions")) {
                            requestSuccess = handlePullRequest(reqId, requestBundle);
                        } else if (methodName.equalsIgnoreCase("pullSnapshot")) {
                            requestSuccess = handleSnapshotRequest(reqId, requestBundle);
                        }
                    }
                    if (requestSuccess) {
                        // Registered only after the transaction call has been issued, so a
                        // callback fired before this put would find no entry.
                        pendingRequests.put(reqId, remoteRequest);
                    } else {
                        syncHandler.notifyError(
                                remoteRequest, Error.ERROR_BAD_REQUEST);
                    }
                    break;

                case MsgNotifyResponse:
                    if (remoteRequest != null) {
                        // When notifyResponse had a null response no data Bundle is set, getString
                        // then yields null, and addResponse stores an empty string.
                        remoteRequest.addResponse(requestBundle.getString("RESPONSE"));
                    }
                    break;

                case MsgCancelRequest:
                    break;

                case MsgNotifyError:
                    if (remoteRequest != null) {
                        // Errors reach the caller as the error message text in the same queue as
                        // normal responses, so the caller cannot tell them apart by type.
                        remoteRequest.addResponse(requestBundle.getString("ERROR_MSG"));
                    }
                    break;

                default:
                    break;
            }
        }

        private boolean handlePullRequest(String requestId, Bundle requestBundle) {
            String base_transaction_id = requestBundle.getString("base_transaction_id");
            // Both base transaction id and group name are required; a missing one rejects the
            // request before any JSON is built.
            if (base_transaction_id == null) {
                return false;
            }
            String groupName = requestBundle.getString("group_name");
            if (groupName == null) {
                return false;
            }
            // Bundle.getInt returns 0 when the key is absent, so an absent or non-positive count
            // omits the "count" field entirely.
            int count = requestBundle.getInt("count");
            try {
                JSONObject json = new JSONObject();
                json.put("base_transaction_id", base_transaction_id);
                json.put("group_name", groupName);
                if (count > 0) {
                    json.put("count", count);
                }
                // The pull listener routes the reply back by requestId, so the same id must be
                // used here and as the pendingRequests key.
                seatTransaction.sendPullTransactions(requestId, json, pullListener);
            } catch (JSONException e) {
                Log.exception(e);
                return false;
            }
            return true;
        }

        private boolean handlePushRequest(String requestId, Bundle requestBundle) {
            Log.v(logTag, "sendPushTransaction: " + requestBundle);
            String tableName = requestBundle.getString("group_name");
            if (tableName == null) {
                return false;
            }
            String hId = requestBundle.getString("h_id");
            if (hId == null) {
                return false;
            }
            String tId = requestBundle.getString("t_id");
            if (tId == null) {
                return false;
            }
            // The transactions string must parse as a JSON object; a parse failure is caught below
            // and reported as a failed request.
            String request = requestBundle.getString("transactions");
            if (request == null) {
                return false;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("group_name", tableName);
                json.put("h_id", hId);
                json.put("t_id", tId);
                json.put("transactions", new JSONObject(request));
                seatTransaction.sendPushTransactions(requestId, json, pushListener);
            } catch (JSONException e) {
                Log.exception(e);
                return false;
            }
            return true;
        }

        private boolean handleSnapshotRequest(String requestId,
                Bundle requestBundle) {
            String tableName = requestBundle.getString("group_name");
            if (tableName == null) {
                return false;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("group_name", tableName);
                // Snapshot replies use the pull listener, so they return through the same path as
                // pull transactions.
                seatTransaction.sendPullSnapshot(requestId, json, pullListener);
            } catch (JSONException e) {
                Log.exception(e);
                return false;
            }
            return true;
        }
    }


    /**
     * Handler thread that handles remote transaction operations
     */
    static final class SyncHandlerThread extends HandlerThread {

        private final SeatTransactionV1 seatTransaction;
        /**
         * Holds messages produced while handler is still null; access is guarded by this thread
         * object's monitor.
         */
        private List<Message> pendingMessages = new ArrayList<>();
        private RequestHandler handler = null;

        /**
         * Constructor
         *
         * @param name name
         */
        public SyncHandlerThread(SeatTransactionV1 seatTransaction, String name) {
            super(name);
            this.seatTransaction = seatTransaction;
        }

        /**
         * Put remote request into the HandlerThread's message queue.
         *
         * @param remoteRequest remoteRequest
         */
        protected final synchronized void enqueueRequest(RemoteRequest remoteRequest) {
            Log.v(logTag, "sendRequestToHandler() " + remoteRequest.getBundle());
            Message msg = new Message();
            msg.obj = remoteRequest;
            msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
            msg.setData(remoteRequest.getBundle());
            // The null check and the add share the monitor with onLooperPrepared, so a message
            // cannot slip in between the flush and the handler assignment and be lost.
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        /**
         * Notify response to the currently handling operation.
         *
         * @param remoteRequest info
         */
        protected final synchronized void notifyResponse(RemoteRequest remoteRequest,
                String response) {
            Log.v(logTag, "notifyResponse()");
            if (remoteRequest == null) {
                Log.w(logTag, "requestSync == null");
                return;
            }

            Message msg = new Message();
            msg.obj = remoteRequest;
            Bundle bundle = new Bundle();
            // Without a response, the message carries no data Bundle and the waiting caller ends
            // up with an empty string.
            if (response != null) {
                bundle.putString("RESPONSE", response);
                msg.setData(bundle);
            }

            msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();

            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        /**
         * Notify error while sending response
         *
         * @param errorId error
         */
        public final synchronized void notifyError(RemoteRequest remoteRequest,
                Error errorId) {
            Log.v(logTag, "notifyError()");
            if (remoteRequest == null) {
                Log.w(logTag, "requestSync == null");
                return;
            }

            Message msg = new Message();
            msg.obj = remoteRequest;
            Bundle bundle = new Bundle();
            // Both an id and a message are stored, but handleMessage forwards only the "ERROR_MSG"
            // text to the caller.
            bundle.putInt("ERROR_ID", errorId.getErrorId());
            bundle.putString("ERROR_MSG", errorId.getErrorMessage());
            msg.setData(bundle);
            msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();

            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            // Created here because getLooper is only ready on this thread after preparation; this
            // is the point where handler stops being null.
            handler = new RequestHandler(getLooper(), seatTransaction, this);

            // Replays buffered messages from the front so they are handled in the order they were
            // enqueued.
            while (!pendingMessages.isEmpty()) {
                handler.sendMessage(pendingMessages.remove(0));
            }
        }

        /**
         * Clean up request messages from main request queue.
         */
        public final synchronized void cleanup() {
            // Removes every queued message kind and drops the handler. Callers still blocked on an
            // unhandled request then receive no response.
            if (handler != null) {
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }

        /**
         * Returns null until the looper has been prepared and again after cleanup.
         */
        public final Handler getHandler() {
            return handler;
        }
    }

    public void onStop() {
        /* Stop and cleanup RemoteSync Sync Thread */
        if (syncThread != null) {
            // quit stops the looper first, then cleanup discards whatever messages remain queued.
            syncThread.quit();
            syncThread.cleanup();
            syncThread = null;
        }

        if (seatTransaction != null) {
            seatTransaction = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(logTag, "finalize()");
        // Runs the same shutdown as an explicit onStop; the null checks in onStop make a second
        // call harmless.
        onStop();
    }
}
