/*
 * The constructor binds to the IFE service. When the connection is made, it subscribes with
 * clientId and callback. The callback runs on a binder thread and posts each list to
 * clientHandler. As a result, onServiceList, notifyError's runnable and the fields they change all
 * work on the client thread. readyListener fires once: it is cleared by whichever comes first, the
 * first parsed list or an error. After that it gets no more calls. cleanup undoes the subscription
 * and the binding.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Behind ServiceDiscoveryV1: subscribes through the IFE service to the aircraft's service list,
 * which the event bus sends whenever it changes (and at once to a new subscriber). The first list
 * completes initService; later lists are compared with the last one to tell the listeners what
 * changed. Listeners are called on the thread that created the object (its looper, else the main
 * one).
 */
final class ServiceDiscoveryImpl {
    private static final String TAG = ServiceDiscoveryImpl.class.getSimpleName();

    private final Context context;
    private final Handler clientHandler;
    /**
     * The same id is passed when subscribing and when unsubscribing, so it must not change for the
     * object's lifetime.
     */
    private final int clientId = hashCode();
    private ServiceDiscoveryV1.ServiceDiscoveryListReadyListener readyListener;
    private ServiceDiscoveryV1.ServiceStateChangedListener stateChangedListener;
    private ServiceDiscoveryV1.ServerStatusChangedListener serverStatusListener;
    private ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listChangedListener;
    /**
     * Starts empty, so until the first list arrives getServiceState throws for every name and
     * getAvailableServices returns an empty list.
     */
    private List<ServiceDiscoveryV1.ServiceInfo> services = new ArrayList<>();
    private boolean serverAvailable;
    private IIfeServiceApi ifeService;

    private final IServiceDiscoveryEventCallback.Stub callback = new IServiceDiscoveryEventCallback.Stub() {
        @Override
        public void onServiceDiscoveryEventUpdate(final String data) {
            // The list is handed to the client thread instead of being parsed here, so listeners
            // and fields are never used on the binder thread.
            clientHandler.post(new Runnable() {
                @Override
                public void run() {
                    onServiceList(data);
                }
            });
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ifeService = IIfeServiceApi.Stub.asInterface(service);
            // asInterface gives null for a null binder; that case ends initialisation as an error.
            if (ifeService == null) {
                notifyError();
                return;
            }
            try {
                ifeService.subscribeServiceDiscoveryEvent(clientId, callback);
            } catch (RemoteException e) {
                Log.exception(e);
                notifyError();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is dropped; nothing here subscribes again or tells the listeners.
            ifeService = null;
        }
    };

    ServiceDiscoveryImpl(Context context, ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener) {
        this.context = context;
        this.readyListener = listener;
        // A thread without a looper (Looper.myLooper() null) gets the main looper instead.
        clientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        if (!new ServiceUtil(context).bindToIfeService(connection, Context.BIND_AUTO_CREATE)) {
            notifyError();
        }
    }

    /**
     * Checks from a background thread whether the aircraft's server answers.
     */
    static void getServerStatus(ServiceDiscoveryV1.ServerStatusCallback callback) {
        // The handler is built on the caller's looper, or the main one, before the thread starts,
        // and is given to the task with the callback.
        Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        new Thread(new ServerCheckTask(handler, callback), "ServerCheckTask").start();
    }

    /**
     * @return whether an HTTPS HEAD request to the host and path gets an answer within 3 s
     */
    static boolean checkHost(String host, String path) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("https://" + host + path).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("HEAD");
            // Any HTTP status, even 404 or 500, counts as an answer; -1 comes back only when the
            // reply is not valid HTTP. A refused or timed-out connection throws and gives false.
            return connection.getResponseCode() != -1;
        } catch (IOException e) {
            Log.v(TAG, "checkHost(" + host + "): " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    List<ServiceDiscoveryV1.ServiceInfo> getAvailableServices() {
        // Returns a copy, so callers cannot change the list that later lists are compared with.
        return new ArrayList<>(services);
    }

    ServiceDiscoveryV1.ServiceState getServiceState(String name)
            throws ServiceDiscoveryInvalidServiceNameException {
        for (ServiceDiscoveryV1.ServiceInfo info : services) {
            if (info.getServiceName().equals(name)) {
                return info.getServiceState();
            }
        }
        // Also reached for every name before the first list arrives, because services is still
        // empty.
        throw new ServiceDiscoveryInvalidServiceNameException(name);
    }

    /**
     * @return whether the aircraft's server has sent its service list
     */
    boolean isServerAvailable() {
        return serverAvailable;
    }

    void setServiceStateChangedListener(ServiceDiscoveryV1.ServiceStateChangedListener listener) {
        stateChangedListener = listener;
    }

    void setServerStatusChangedListener(ServiceDiscoveryV1.ServerStatusChangedListener listener) {
        serverStatusListener = listener;
    }

    void setServiceDiscoveryListChangedListener(ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listener) {
        listChangedListener = listener;
    }

    void cleanup() {
        // Unsubscribing is only possible while the service is connected. Unbinding is done either
        // way.
        if (ifeService != null) {
            try {
                ifeService.unsubscribeServiceDiscoveryEvent(clientId, callback);
            } catch (RemoteException e) {
                Log.exception(e);
            }
            ifeService = null;
        }
        context.unbindService(connection);
    }

    private void onServiceList(String data) {
        List<ServiceDiscoveryV1.ServiceInfo> list = new ArrayList<>();
        try {
            // One element that is not a JSON object drops the whole list. The previous list and
            // all flags stay as they were.
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                list.add(new ServiceDiscoveryV1.ServiceInfo(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Log.e(TAG, "not a service list: " + data);
            return;
        }
        List<ServiceDiscoveryV1.ServiceInfo> previous = services;
        services = list;
        // Goes true on the first parsed list; nothing in this class sets it back to false.
        if (!serverAvailable) {
            serverAvailable = true;
            if (serverStatusListener != null) {
                serverStatusListener.onServerStatusChangedListener(true);
            }
        }
        // The first list is used only to complete initialisation. The method returns early, so
        // that list never reaches the list-changed or state-changed listeners.
        if (readyListener != null) {
            ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener = readyListener;
            readyListener = null;
            listener.onServiceDiscovered();
            return;
        }
        // List.equals compares in order with ServiceInfo.equals, so the same services in a new
        // order also count as a change.
        if (listChangedListener != null && !previous.equals(list)) {
            listChangedListener.onServiceDiscoveryListChanged(getAvailableServices());
        }
        if (stateChangedListener != null) {
            for (ServiceDiscoveryV1.ServiceInfo info : list) {
                // A service is reported when it has no equal in the previous list, or when its
                // equal had another state. Services that dropped out of the list are not reported.
                int index = previous.indexOf(info);
                if (index < 0 || previous.get(index).getServiceState() != info.getServiceState()) {
                    stateChangedListener.onServiceStateChanged(info);
                }
            }
        }
    }

    private void notifyError() {
        // Posted so the error reaches the client thread. If a list has already cleared
        // readyListener, the error is dropped.
        clientHandler.post(new Runnable() {
            @Override
            public void run() {
                if (readyListener != null) {
                    ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener = readyListener;
                    readyListener = null;
                    listener.onServiceDiscoveryError();
                }
            }
        });
    }
}
