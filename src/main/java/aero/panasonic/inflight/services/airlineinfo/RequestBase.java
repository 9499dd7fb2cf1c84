/*
 * Base for one routes request: it holds the controller, request type, listener, filter and request
 * id, and hands itself to the controller to run or cancel. Server JSON goes through parsingJson,
 * which either maps an error code to an AirlineRoutesV1.Error or, on a status code of 200, calls
 * the subclass's post(). Errors reach the listener through a Handler chosen at construction, so
 * callbacks run on that looper's thread. Subclasses supply the parcelable form, the success and
 * data callbacks, and the stop logic run when the object is finalized.
 */
package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

abstract class RequestBase {

    public RequestBase(RoutesInfoController controller, RequestType requestType, AirlineRoutesV1.Listener listener) {

        mController = controller;
        mRequestType = requestType;

        mListener = listener;

        // A null controller returns here before the handler is created, leaving mClientHandler
        // unset.
        if (mController == null) {
            Log.e(TAG, "Routes Controller cannot be null!");
            return;
        }

        // The handler is bound to the constructing thread's looper if it has one, otherwise to the
        // main looper.
        if (mClientHandler == null) {
            if (Looper.myLooper() != null) {
                mClientHandler = new Handler();
            } else {
                mClientHandler = new Handler(Looper.getMainLooper());
            }
        }
    }

    protected abstract RoutesInfoRequestParcelable toParcelable();

    /**
     * Delivers the error on the client handler thread; with a null listener the error is only
     * logged.
     */
    public void onError(final AirlineRoutesV1.Error error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    Log.e(TAG, "error received: " + error.name());
                    mListener.onError(error);
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }

    protected abstract void onRoutesInfoReceived(Bundle itemData);

    /**
     * Used by handleError to deliver server-reported errors on the client handler thread.
     */
    protected void post(final AirlineRoutesV1.Error error) {
        post(new Runnable() {

            @Override
            public void run() {
                mListener.onError(error);
            }
        });
    }

    protected RequestType getRequestType() { return mRequestType; }

    protected String getRequestId() { return mRequestId; }
    protected void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    protected void executeAsync() { mController.executeRequest(this); }
    protected void cancel() { mController.cancelRequest(this); }

    protected void post(final Runnable action) { mClientHandler.post(action); }

    /**
     * For example {"data":{"status":{"code":200}}} triggers post(), and {"error":{"code":400}}
     * goes to handleError; valid JSON matching neither shape produces no callback. Only malformed
     * JSON reports UNKNOWN_ERROR.
     */
    protected void parsingJson(final String json) {
        // The response key is the lowercase form of STATUS, "status".
        String status = STATUS.toLowerCase();
        JSONObject jsonObj;
        try {
           jsonObj = new JSONObject(json);
           if (jsonObj.has("error")) {
                JSONObject errorObj = jsonObj.getJSONObject("error");
                if (errorObj != null && errorObj.has("code")) {
                    handleError(errorObj.getInt("code"));
                }
                return;
            }

            if (jsonObj.has("data")) {
                JSONObject data = jsonObj.getJSONObject("data");
                if (data != null && data.has(status)) {
                    JSONObject servicesResult = data.getJSONObject(status);
                    if(servicesResult != null && servicesResult.has("code")
                                && servicesResult.getInt("code") == 200) {
                        post();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG,"json string: " + json);
            onError(AirlineRoutesV1.Error.UNKNOWN_ERROR);
        }
    }

    protected abstract void post();

    protected void setFilter(RoutesFilter filter) { mFilter = filter; }

    protected RoutesFilter getFilter() {
        return mFilter;
    }

    /**
     * Reads a UTC timestamp in the yyyy-MM-dd'T'HH:mm:ss'Z' form; if parsing fails, the current
     * time captured before parsing is returned instead.
     */
    protected Date getDateFromISO(final String dateString) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate = new Date();

        try {
            myDate = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return myDate;
    }

    /**
     * Maps server codes to client errors: 400 gives ERROR_REQUIRED_FIELD_MISSING, 500 to 502 give
     * ERROR_SERVICE_NOT_FOUND, and any other code, such as 404, gives UNKNOWN_ERROR.
     */
    protected void handleError(int errorCode) {
        switch (errorCode) {
        case 400:
            post(AirlineRoutesV1.Error.ERROR_REQUIRED_FIELD_MISSING);
            break;
        case 500:
        case 501:
        case 502:
            post(AirlineRoutesV1.Error.ERROR_SERVICE_NOT_FOUND);
            break;
        default:
            post(AirlineRoutesV1.Error.UNKNOWN_ERROR);
        }
    }

    protected abstract void onStop();

    /** @hide */
    @Override
    protected void finalize() throws Throwable {

        // Lets the subclass stop its work before the object is collected.
        onStop();
        super.finalize();
    }

    private String mRequestId = null;
    private RoutesFilter mFilter;

    private final RequestType mRequestType;

    private final RoutesInfoController mController;

    private final AirlineRoutesV1.Listener mListener;

    private Handler mClientHandler;

    private static String STATUS = "STATUS";
    private static final String TAG = RequestBase.class.getSimpleName();
}
