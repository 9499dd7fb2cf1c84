/*
 * Manages one request to a SystemServiceInfoController for a list of system services. executeAsync
 * hands the request to the controller, which later calls one of the received methods with a file
 * name; the response is read through IfeFileProvider, parsed as a JSON array, tagged as PED or
 * seat, pushed back to the controller, and the listener is told on the controller's handler.
 * Errors reach the listener by the same handler. The same serviceInfos list is refilled by every
 * response.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

abstract class SystemServicesRequestBase {
    private static final String TAG = "SystemServicesRequestBase";
    private SystemServiceInfoController controller;
    private Handler mClientHandler;
    private List<SystemServiceV1.SystemServiceInfo> serviceInfos;
    private String mRequestId;
    private boolean mRequestInProgress;
    private RequestType mRequestType;
    protected SystemServiceV1.AvailableServicesListReadyListener listener;

    public SystemServicesRequestBase(SystemServiceInfoController controller, RequestType requestType,
            SystemServiceV1.AvailableServicesListReadyListener listener) {
        this.controller = controller;
        this.mRequestType = requestType;
        this.listener = listener;
        this.mClientHandler = this.controller.getHandler();
        this.mRequestInProgress = false;
        if (controller == null) {
            Log.e(TAG, "SystemServiceInfoController cannot be null!");
        }
        if (listener == null) {
            Log.w(TAG, "availableServicesListener is null!");
        }
        if (mClientHandler == null) {
            Log.e(TAG, "ClientHandler is null");
        }
        // Created once and reused: each successful response clears and refills this list, so a
        // list returned by getSystemServiceInfos changes on later responses.
        serviceInfos = new ArrayList<>();
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestId(String requestId) {
        // A null id is stored as "", so after cancelRequest or a null argument getRequestId
        // returns ""; before any call it returns null.
        mRequestId = requestId == null ? "" : requestId;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void executeAsync() {
        // A request already in flight is first removed from the controller and its id cleared, so
        // this object is not submitted twice.
        if (mRequestInProgress) {
            cancelRequest();
        }
        mRequestInProgress = true;
        controller.submitRequest(this);
    }

    public void cancelRequest() {
        controller.removeRequest(this);
        setRequestId("");
        mRequestInProgress = false;
    }

    public void post(Runnable r) {
        // Runs r on the controller's handler, so every listener callback runs on that handler's
        // thread rather than the caller's.
        mClientHandler.post(r);
    }

    public void onAvailableServicesListReceived(String fileName) {
        Log.v(TAG, "onAvailableServicesListReceived()");

        Log.v(TAG, fileName);
        // Nothing is sent to the listener when the response is null or empty or fails to parse;
        // those cases are only logged.
        final String responseString =
                IfeFileProvider.getResponseString(controller.getContentResolver(), fileName);
        Log.v(TAG, responseString);
        try {
            if ((responseString != null) && !responseString.isEmpty()) {
                JSONArray jsonArray = new JSONArray(responseString);
                // Old entries are dropped before refilling; a JSONException partway through the
                // loop leaves the list partly filled and the controller not updated.
                serviceInfos.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    SystemServiceV1.SystemServiceInfo serviceInfo = new SystemServiceV1.SystemServiceInfo(
                            jsonArray
                            .getJSONObject(
                                    i));
                    // Each entry parsed here is marked as a PED service.
                    serviceInfo.setServiceTypeToPed();
                    serviceInfos.add(serviceInfo);
                }
                // The controller is updated before the listener is posted, so by the time the
                // listener runs, the controller already has the new list.
                controller.updateServiceInfos(serviceInfos);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is checked when the runnable runs on the handler, not when
                        // it is posted.
                        if (listener != null) {
                            listener.onAvailableServicesListReady();
                        } else {
                            Log.w(TAG, "response received, but the listener is null. response: "
                                    + responseString);
                        }
                    }
                });
            } else {
                Log.e(TAG, "Response is empty: " + responseString);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * Works like onAvailableServicesListReceived, but marks each entry as a seat service and calls
     * onSeatServicesListReady.
     */
    public void onSeatServicesListReceived(String fileName) {
        Log.v(TAG, "onSeatServicesListReceived()");

        Log.v(TAG, fileName);
        final String responseString =
                IfeFileProvider.getResponseString(controller.getContentResolver(), fileName);
        Log.v(TAG, responseString);
        try {
            if ((responseString != null) && !responseString.isEmpty()) {
                JSONArray jsonArray = new JSONArray(responseString);
                serviceInfos.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    SystemServiceV1.SystemServiceInfo serviceInfo = new SystemServiceV1.SystemServiceInfo(
                            jsonArray
                            .getJSONObject(
                                    i));
                    serviceInfo.setServiceTypeToSeat();
                    serviceInfos.add(serviceInfo);
                }
                controller.updateServiceInfos(serviceInfos);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSeatServicesListReady();
                        } else {
                            Log.w(TAG, "response received, but the listener is null. response: "
                                    + responseString);
                        }
                    }
                });
            } else {
                Log.e(TAG, "Response is empty: " + responseString);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    public List<SystemServiceV1.SystemServiceInfo> getSystemServiceInfos() {
        return serviceInfos;
    }

    /**
     * The error object is used only in the log when there is no listener, because
     * onAvailableServicesListError takes no argument.
     */
    public void onAvailableServicesListError(final SystemServiceV1.SystemServiceInfoError error) {

        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAvailableServicesListError();
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: "
                            + error.toString());
                }
            }
        });
    }
}
