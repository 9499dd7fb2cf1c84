/*
 * Keeps one client's metadata requests moving between the caller and the bound data service. The
 * constructor starts the bind. onServiceConnected registers the callback under clientId, publishes
 * dataApi, and then flushes queued. From then on, submit sends at once. send records each request
 * in sent by the id the service returns, and take removes that entry when the answer comes, so
 * each answer reaches onSuccess or onError at most once. The instance's own monitor guards
 * dataApi, queued and sent. stop clears all three, unregisters and unbinds.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The metadata controllers' link to the data service: it binds the service, registers one
 * callback under the controller's id, sends each request and hands the answer, which comes by
 * request id, back to it. Requests submitted before the service is bound wait in order.
 *
 * @param <R> the controller's request type
 */
public abstract class MetadataServiceConnection<R> {
    private static final String TAG = MetadataServiceConnection.class.getSimpleName();

    private final Context context;
    /**
     * The service knows this connection by this value, and register, request, cancel and
     * unregister all pass the same one.
     */
    private final int clientId = hashCode();
    private IDataApi dataApi;
    /**
     * Holds requests submitted while dataApi is null, in submission order. It is emptied when the
     * service connects, and on stop.
     */
    private final List<R> queued = new ArrayList<>();
    /**
     * Holds requests in flight, keyed by the id that requestMetadata returned. An entry leaves on
     * its answer, on cancel, on disconnect or on stop.
     */
    private final Map<String, R> sent = new HashMap<>();

    private final IMetadataCallback.Stub callback = new IMetadataCallback.Stub() {
        @Override
        public void onMetadataSuccess(String requestId, Bundle result) {
            // take removes the entry, so an answer that arrives after cancel or stop, or a second
            // answer for the same id, calls nothing.
            R request = take(requestId);
            if (request != null) {
                onSuccess(request, result);
            }
        }

        @Override
        public void onMetadataError(String requestId, int errorId, String errorMessage) {
            Log.e(TAG, "onMetadataError(" + requestId + ", " + errorId + "): " + errorMessage);
            R request = take(requestId);
            if (request != null) {
                onError(request, DataError.getDataErrorById(errorId));
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IDataApi api = IDataApi.Stub.asInterface(service);
            if (api == null) {
                return;
            }
            try {
                // Registration happens before dataApi is published, so a failed registration
                // leaves dataApi null and later submits keep queueing.
                api.registerMetadata(callback, clientId);
            } catch (RemoteException e) {
                Log.exception(e);
                return;
            }
            List<R> waiting;
            synchronized (MetadataServiceConnection.this) {
                dataApi = api;
                // The queue is copied under the lock and sent outside it. A submit racing with
                // this sees dataApi already set and sends directly, instead of adding to a list
                // that has just been emptied.
                waiting = new ArrayList<>(queued);
                queued.clear();
            }
            for (R request : waiting) {
                send(api, request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            List<R> lost;
            synchronized (MetadataServiceConnection.this) {
                dataApi = null;
                // Only requests in flight are failed, with a network error, outside the lock.
                // Submits made after this point queue again until onServiceConnected runs.
                lost = new ArrayList<>(sent.values());
                sent.clear();
            }
            for (R request : lost) {
                onError(request, DataError.DATA_ERROR_NETWORK_ERROR);
            }
        }
    };

    protected MetadataServiceConnection(Context context) {
        this.context = context;
        new ServiceUtil(context).bindToIfeDataService("metadata", connection);
    }

    protected abstract MetadataRequestParcelable toParcelable(R request);

    protected abstract void onSent(R request, String requestId);

    protected abstract void onSuccess(R request, Bundle result);

    /**
     * Also called with DATA_ERROR_NETWORK_ERROR when the request could not be sent.
     */
    protected abstract void onError(R request, DataError error);

    public final void submit(R request) {
        IDataApi api;
        synchronized (this) {
            api = dataApi;
            if (api == null) {
                queued.add(request);
                return;
            }
        }
        send(api, request);
    }

    /**
     * Forgets the request; the service is told when the request was sent.
     */
    public final void cancel(R request, String requestId) {
        IDataApi api;
        synchronized (this) {
            // The request may still be waiting in the queue. Only a request with a recorded id is
            // cancelled on the service as well.
            queued.remove(request);
            if (requestId == null || sent.remove(requestId) == null) {
                return;
            }
            api = dataApi;
        }
        if (api != null) {
            try {
                api.cancelMetadataRequest(clientId, requestId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    public final void stop() {
        IDataApi api;
        synchronized (this) {
            api = dataApi;
            dataApi = null;
            queued.clear();
            sent.clear();
        }
        if (api != null) {
            try {
                api.unregisterMetadata(clientId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
        // This runs even when the service never connected, because the constructor always started
        // the bind.
        context.unbindService(connection);
    }

    private void send(IDataApi api, R request) {
        try {
            // The answer may come before requestMetadata returns, so the id is recorded under the
            // lock that take() also takes.
            synchronized (this) {
                String requestId = api.requestMetadata(toParcelable(request), clientId);
                // onSent runs before the entry becomes visible to take, so a subclass sees the id
                // set before it gets any answer.
                onSent(request, requestId);
                sent.put(requestId, request);
            }
        } catch (RemoteException e) {
            Log.exception(e);
            // No entry was recorded, so the error goes straight to the subclass on the thread that
            // called send.
            onError(request, DataError.DATA_ERROR_NETWORK_ERROR);
        }
    }

    private synchronized R take(String requestId) {
        return sent.remove(requestId);
    }
}
