/*
 * Builds a log-impression request for one advertisement item, hands it to the controller and
 * parses the service's JSON reply. submit goes through the controller, which queues the request
 * until the service is bound or passes it to the worker thread. toParcelable supplies what is sent
 * over the binder, and the handler thread later calls onResponse with the reply bundle.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

class LogImpressionRequest extends RequestBase {

    private static final String TAG = "TestHelper";

    private RequestType requestType = RequestType.REQUEST_LOG_IMPRESSION;
    private AdvertisementItem item;
    private AdLoggerController controller;

    public LogImpressionRequest(AdLoggerController controller, AdvertisementItem inItem) {
        super(controller);
        this.controller = controller;
        this.item = inItem;
    }

    @Override
    final void onResponse(final Bundle parcelable) {
        final String dataResponse = parcelable.getString("data_response");
        Log.v(TAG, "Session response: " + dataResponse);

        // A null or empty reply is ignored without logging.
        if (null != dataResponse && !dataResponse.equals("")) {
            try {
                JSONObject jObject = new JSONObject(dataResponse);
                Log.v(TAG, "Session response: " + dataResponse);
                // When the reply holds an "error" object, its code and text are read; otherwise
                // the whole reply is logged.
                if (jObject.has("error")) {
                    JSONObject err = jObject.optJSONObject("error");
                    final int errorCode = err.optInt("code");
                    final String errorText = err.optString("text");
                } else {
                    Log.v(TAG, "processLogImpressionResponse(): " + jObject.toString());
                }

            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void submit() {
        Log.v(TAG, "executeAsyc()");
        // dispatchRequest only logs and returns if the controller's worker thread has already been
        // stopped.
        if (controller != null) {
            // Execute the log impression request
            controller.dispatchRequest(this);
        }
    }

    @Override
    final AdLoggerRequestParcelable toParcelable() {
        // Called both when the request is enqueued and when it is sent, so each call builds a new
        // parcelable from the current item.
        return new AdLoggerRequestParcelable(requestType, item);
    }
}
