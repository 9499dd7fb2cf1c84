package aero.panasonic.inflight.services.optimizedmetadata.callbacklist;

import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

public class MediaMetadataListRemoteCallbackList extends RemoteCallbackList<IMetadataCallback> {

    private static final String TAG = MediaMetadataListRemoteCallbackList
            .class.getSimpleName();

    private final HashMap<Integer, IMetadataCallback> callbacks = new HashMap<Integer, IMetadataCallback>();

    public void setCallback(int refId, IMetadataCallback cb) {
        IMetadataCallback oldCb;
        Log.v(TAG, "IMetadataCallback.setCallback()");

        synchronized (callbacks) {
            if (cb != null) {
                register(cb, refId);
                Log.v(TAG, "Register metadata Callback");
                oldCb = callbacks.put(refId, cb);
            } else {
                // If user unsubscribed, remove the appropriate callback references.
                oldCb = callbacks.remove(refId);
            }
            if (oldCb != null && oldCb != cb) {
                // Drop the previously registered callback that was replaced or removed.
                unregister(oldCb);
            }
        }
    }

    @Override
    public void onCallbackDied(IMetadataCallback callback, Object cookie) {
        Integer refId = (Integer) cookie;
        synchronized (callbacks) {
            callbacks.remove(refId);
        }
        unregister(callback);
    }

    @Override
    public void kill() {
        synchronized (callbacks) {
            callbacks.clear();
            super.kill();
        }
    }

    /**
     * Method for passing response to callback.
     *
     * @param refId the reference ID the callback was registered with
     * @param requestId The request ID
     * @param data the response data as a Bundle
     */
    public void sendResponse(int refId, String requestId, Bundle data) {

        try {
            Log.v(TAG, "sendResponse() refId="+refId+", requestId="+requestId);
            int i = beginBroadcast();
            for (int j=0;j<i;++j) {
                if (getBroadcastCookie(j).equals(refId)) {
                    try {
                        IMetadataCallback b = getBroadcastItem(j);
                        b.onMetadataSuccess(requestId, data);
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            }

            finishBroadcast();

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Method for passing the Error response to callback.
     *
     * @param refId the reference ID the callback was registered with
     * @param requestId The request ID
     * @param error the error code
     */
    public void sendError(int refId, String requestId, int error) {
        Log.v(TAG, "sendError() refId="+refId+", requestId="+requestId);
        int i = beginBroadcast();
        for (int j=0;j<i;++j) {
            if (getBroadcastCookie(j).equals(refId)) {
                try {
                    IMetadataCallback b = getBroadcastItem(j);
                    b.onMetadataError(requestId, error, "");
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        }
        finishBroadcast();
    }

    public void clearCallbackByReferenceId(int refId) {
        Log.v(TAG, "clearCallbackByReferenceId() refId="+refId);
        synchronized (callbacks) {
            IMetadataCallback oldCb = callbacks.remove(refId);
            if (oldCb != null) {
                unregister(oldCb);
            }
        }
    }

}
