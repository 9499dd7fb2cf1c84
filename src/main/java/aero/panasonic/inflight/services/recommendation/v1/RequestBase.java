/*
 * Shared base for recommendation requests that holds the request type, content type, listener and
 * a weak link to the controller. A request runs by handing itself to the controller, and the base
 * class turns the service's reply into listener callbacks. onSuccess parses the JSON reply, routes
 * error objects through checkError, and otherwise builds per-category results with
 * processResponse. Every callback, success or error, is posted to the thread that created the
 * request, or to the main thread when that thread has died.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

abstract class RequestBase<ListenerType extends Recommendation.Listener> {

    // Class constant
    private final static String TAG = RequestBase.class.getSimpleName();

    // Class-specific field
    private WeakReference<IRecommendationController> controllerRef;
    /**
     * Bound to the creating thread's looper, or to the main looper if that thread has none, so
     * callbacks reach the thread that built the request.
     */
    private Handler mClientHandler;
    ListenerType listener;
    protected String contentType;
    private String mRequestId;
    protected RequestType mRequestType;

    RequestBase(IRecommendationController controller, RequestType requestType, ListenerType listener) {
        this.controllerRef = new WeakReference<>(controller);
        this.mRequestType = requestType;
        this.listener = listener;
        mClientHandler = new Handler(
                (Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper()
        );
    }

    final void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    final RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * Subclasses build the payload the controller sends; each one shown falls back to only the
     * request type and content type when no attribute is set.
     */
    protected abstract RecommendationRequestParcelable toParcelable();

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * The controller is held weakly; if it has been collected, the request is dropped without any
     * listener callback.
     */
    public void executeAsync() {
        final IRecommendationController controller = controllerRef.get();
        if (controller != null) {
            controller.executeRequest(RequestBase.this);
        }
    }

    /**
     * Posts to the client thread if it is still alive, otherwise to the main thread.
     * @param runnable to execute on the correct thread based on caller
     */
    private void post(Runnable runnable) {
        // Checks the handler and its looper thread first, since a callback posted to a dead
        // thread's looper would never run.
        if (mClientHandler == null ||
                mClientHandler.getLooper() == null ||
                !mClientHandler.getLooper().getThread().isAlive()) {
            Handler handler = new Handler(Looper.getMainLooper());
            Log.v(TAG, "Post to main thread");
            handler.post(runnable);
        } else {
            Log.v(TAG, "Post to client thread");
            mClientHandler.post(runnable);
        }
    }

    final void onError(Recommendation.Error error) {
        post(new RequestBase.Runner(error));
    }

    protected boolean checkError(JSONObject response) {
        Recommendation.Error error = null;

        // A reply counts as an error only when it has an "error" object containing "code"; an
        // "error" without a code returns false, and the reply is then parsed as data. If "error"
        // is not an object, optJSONObject yields null, and the resulting NullPointerException is
        // caught in onSuccess as ERROR_BAD_RESPONSE.
        if (response.has("error") && response.optJSONObject("error").has("code")) {
            // Example: {"error":{"code":404}} reports ERROR_SERVICE_NOT_FOUND and returns true, so
            // onSuccess stops.
            switch (response.optJSONObject("error").optInt("code")) {
                case 500:
                    error = Recommendation.Error.ERROR_UNKNOWN;
                    break;
                case 400:
                    error = Recommendation.Error.ERROR_BAD_REQUEST;
                    break;
                case 404:
                    error = Recommendation.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                default:
                    error = Recommendation.Error.ERROR_INTERNAL;
                    break;
            }
            // Other codes are treated as errors and reported to the listener as ERROR_INTERNAL
            if (error != null) {
                post(new RequestBase.Runner(error));
            }
            return true;
        }
        return false;
    }

    /**
     * Maps an error code to an error and delivers it to the listener
     *
     * @param errorCode integer error code
     * @return always true
     */
    protected boolean onError(int errorCode) {
        Recommendation.Error error = null;
        // As in checkError, unknown codes map to ERROR_INTERNAL, so every call here produces
        // exactly one listener callback.
        switch (errorCode) {
            case 400:
                error = Recommendation.Error.ERROR_BAD_REQUEST;
                break;

            case 404:
                error = Recommendation.Error.ERROR_SERVICE_NOT_FOUND;
                break;

            case 500:
                error = Recommendation.Error.ERROR_UNKNOWN;
                break;

            default:
                error = Recommendation.Error.ERROR_INTERNAL;
                break;
        }
        post(new RequestBase.Runner(error));
        return true;
    }

    protected void onSuccess(Bundle bundle) {
        Log.v(TAG, "onSuccess() : " + bundle);
        try {
            String response;
            // Each request class shown uses OnMediaRecommendationReceivedListener, which this cast
            // relies on.
            final Recommendation.OnMediaRecommendationReceivedListener recommendationListener =
                    (Recommendation.OnMediaRecommendationReceivedListener) listener;

            // A null bundle throws NullPointerException here and is reported as
            // ERROR_BAD_RESPONSE.
            response = bundle.getString("data_response");
            final JSONObject responseJson = new JSONObject(response);

            if (checkError(responseJson)) {
                return;
            }

            // Parsing happens on the calling thread; only the listener call is posted, so the list
            // is final and shared with the posted Runnable.
            final List<RecommendationByCategory> recommendations = processResponse(responseJson);
            post(new Runnable() {
                @Override
                public void run() {
                    recommendationListener.onMediaRecommendationReceived(recommendations);
                }
            });

        } catch (JSONException e) {
            Log.exception(e);
            post(new RequestBase.Runner(Recommendation.Error.ERROR_BAD_RESPONSE));
            return;
        } catch (NullPointerException e) {
            Log.exception(e);
            post(new RequestBase.Runner(Recommendation.Error.ERROR_BAD_RESPONSE));
        }
    }

    /**
     * The "data" value is read as a string and parsed again, so it may arrive as a JSON object or
     * as JSON text. An "all" key wins over every other key: {"data":{"all":{..},"c1":{..}}} gives
     * one entry with id "all". Without "all", each key becomes one entry, in the order keys()
     * returns them. A missing "data" or null input gives an empty list.
     */
    protected List<RecommendationByCategory> processResponse(JSONObject responseJson) {
        List<RecommendationByCategory> recommendations = new ArrayList<>();
        try {
            if (responseJson != null && responseJson.has("data")) {
                final JSONObject entryPoint = new JSONObject(responseJson.getString("data"));
                if (entryPoint.has("all")) {
                    JSONObject recommendationByCategoryJson = new JSONObject(entryPoint.getString("all"));
                    Log.v(TAG, "processResponse: " + recommendationByCategoryJson);
                    RecommendationByCategory recommendationByCategory = new RecommendationByCategory("all", recommendationByCategoryJson);
                    recommendations.add(recommendationByCategory);
                } else {
                    Iterator<String> iterator = entryPoint.keys();
                    while (iterator.hasNext()) {
                        String categoryId = iterator.next();
                        JSONObject recommendationByCategoryJson = new JSONObject(entryPoint.getString(categoryId));
                        RecommendationByCategory recommendationByCategory = new RecommendationByCategory(categoryId, recommendationByCategoryJson);
                        recommendations.add(recommendationByCategory);
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure part-way keeps the entries already added and still returns them, so
            // the listener may get a partial list rather than an error.
            Log.exception(e);
        }
        return recommendations;
    }

    /**
     * Runnable to deliver the RequestBase error
     */
    private class Runner implements Runnable {

        private Recommendation.Error error;

        Runner(Recommendation.Error error) {
            this.error = error;
        }

        @Override
        public final void run() {
            // A null listener silently drops the error.
            if (listener != null) {
                listener.onError(error);
            }
        }
    }
}
