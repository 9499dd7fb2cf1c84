/*
 * Base for JSON ad-logging requests that turns raw JsonRequest results into AdLoggedListener
 * calls. The constructor installs a listener that checks each response for an "error" member and
 * routes it to onError or onAdLogged. Subclasses supply only the request path and the HTTP method.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONObject;

public abstract class AdLoggerBaseRequest extends JsonRequest {
    private static final String TAG = AdLoggerBaseRequest.class.getSimpleName();
    private final JsonRequestListener listener;
    /**
     * Optional and settable after construction; while it is null, results and errors are dropped.
     */
    private AdLoggedListener adLoggedListener;


    public interface AdLoggedListener extends RequestListener {
        void onAdLogged(JSONObject response);

    }

    public AdLoggerBaseRequest() {
        // Built in the constructor and passed to setListener, so every subclass routes its
        // responses through it.
        this.listener = new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle resultData, JSONObject response) {
                Log.v(TAG, "onDataReceived: " + response.toString());
                if (adLoggedListener != null) {
                    // A response holding "error" counts as a failure even though it arrived as
                    // data. For example, {"error":{"code":5}} leads to onError(5), and an error
                    // object without "code" leads to onError(4098).
                    if (response.has("error")) {
                        JSONObject error = response.optJSONObject("error");
                        if (error.has("code")) {
                            // Calls this anonymous listener's own onError, which forwards to
                            // adLoggedListener.
                            onError(error.optInt("code"));
                        } else {
                            onError(4098);
                        }
                    } else {
                        adLoggedListener.onAdLogged(response);
                    }
                }
            }

            @Override
            public void onError(int error) {
                if (adLoggedListener != null) {
                    adLoggedListener.onError(error);
                }
            }
        };
        setListener(listener);
    }


    /**
     * Returns this so the call can be chained after construction.
     */
    public AdLoggerBaseRequest setAdLoggedListener(AdLoggedListener adLoggedListener) {
        this.adLoggedListener = adLoggedListener;
        return this;
    }

    @Override
    protected abstract String getRequestPath();

    @Override
    public abstract int getMethod();
}
