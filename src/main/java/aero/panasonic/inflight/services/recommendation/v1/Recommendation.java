package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Public entry point. Instances are made only by initService, and every call is forwarded to a
 * RecommendationController built on the application context.
 */
public class Recommendation {

    private static final String TAG = Recommendation.class.getSimpleName();

    private IRecommendationController controller;

    private Recommendation(Context context) {
        controller = new RecommendationController(context.getApplicationContext());
    }

    public static void initService(Context context, IInFlightCallback inFlightCallback,
                                   InFlight inFlight) {
        String serviceName = InFlightServices.RECOMMENDATION_V1_SERVICE.getServiceName();

        // A null InFlight is replaced with a default one so the compatibility check can still run.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        if (!inFlight.checkCompatibility(context, serviceName, "03.91.00.1", inFlightCallback)) {
            return;
        }

        Recommendation recommendation = new Recommendation(context.getApplicationContext());

        if (inFlightCallback != null) {
            inFlightCallback.onInitServiceComplete(recommendation, serviceName);
        } else {
            Log.v(TAG, "initService(): no callback to notify for " + serviceName);
        }
    }

    public void getSimilarMedia(final String contentType,
                                final List<String> mediaUris,
                                MediaSimilarRequestAttribute attribute,
                                OnMediaRecommendationReceivedListener listener) {
        controller.getSimilarMedia(contentType, mediaUris, attribute, listener);
    }

    public void getRecommendations(String contentType, MediaRecommendationRequestAttribute attribute,
                                   OnMediaRecommendationReceivedListener listener) {
        controller.getRecommendations(contentType, attribute, listener);
    }

    public void getTrendingMedia(String contentType, MediaTrendingRequestAttribute attribute,
                                 OnMediaRecommendationReceivedListener listener) {
        controller.getTrendingMedia(contentType, attribute, listener);
    }

    public void getEnsembleMedia(String contentType, MediaEnsembleRequestAttribute attribute,
                                 OnMediaRecommendationReceivedListener listener) {
        controller.getEnsembleMedia(contentType, attribute, listener);
    }

    public void cancel() {
        controller.cancel();
    }

    /**
     * Only logs. Releasing the binding and the thread happens in the controller's own finalize.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
    }

    /**
     * Base listener for Recommendation requests, notified when a request fails.
     */
    public interface Listener {
        /**
         * The method is used to notify the caller that the request has failed.
         *
         * @param error error code with details of request
         */
        void onError(Error error);
    }

    /**
     * The interface defines a listener to notify the caller when
     * media recommendation response for the respective request is received
     */
    public interface OnMediaRecommendationReceivedListener extends Listener {
        /**
         * The method is used to notify the caller when media responses for the request is received
         *
         * @param categories response of the request
         */
        void onMediaRecommendationReceived(List<RecommendationByCategory> categories);
    }

    /**
     * Media recommendation types with their display values
     */
    public enum MediaRecommendationType {

        /**
         * The enum constant for media recommendation response type: recommended media
         */
        TYPE_RECOMMENDED_MEDIA("Recommended Media"),

        /**
         * The enum constant for media recommendation response type: popular media
         */
        TYPE_POPULAR_MEDIA("Popular Media"),

        /**
         * The enum constant for media recommendation response type: trending media
         */
        TYPE_TRENDING_MEDIA("Trending Media"),

        /**
         * The enum constant for media recommendation for the request of media similar
         */
        TYPE_SIMILAR_MEDIA("Similar Media");

        /**
         * Display label returned by toString, e.g. TYPE_POPULAR_MEDIA prints "Popular Media".
         */
        private String value;

        MediaRecommendationType(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return value;
        }
    }

    /**
     * The enum defines the errors a Recommendation request can fail with.
     */
    public enum Error {

        /**
         * Error response type for the request raised for unknown
         */
        ERROR_UNKNOWN(1000),

        /**
         * Error response type for the request raised due to bad request parameters
         */
        ERROR_BAD_REQUEST(1001),

        /**
         * Error response type for the request raised when the service is not found
         */
        ERROR_SERVICE_NOT_FOUND(1002),

        /**
         * Error response type for the request raised on an internal error
         */
        ERROR_INTERNAL(1003),

        /**
         * Error response type for the request raised when a bad response is received
         */
        ERROR_BAD_RESPONSE(1004),

        /**
         * Error response type for the request raised on a connection error
         */
        ERROR_CONNECTION_ERROR(1005);

        /**
         * Reverse lookup from numeric id (1000 to 1005) to constant, filled once when the enum
         * class loads.
         */
        private static Map<Integer, Error> ERROR_MAP = new HashMap<Integer, Error>();

        static {
            ERROR_MAP.put(ERROR_UNKNOWN.getErrorId(), ERROR_UNKNOWN);
            ERROR_MAP.put(ERROR_BAD_REQUEST.getErrorId(), ERROR_BAD_REQUEST);
            ERROR_MAP.put(ERROR_SERVICE_NOT_FOUND.getErrorId(), ERROR_SERVICE_NOT_FOUND);
            ERROR_MAP.put(ERROR_INTERNAL.getErrorId(), ERROR_INTERNAL);
            ERROR_MAP.put(ERROR_BAD_RESPONSE.getErrorId(), ERROR_BAD_RESPONSE);
            ERROR_MAP.put(ERROR_CONNECTION_ERROR.getErrorId(), ERROR_CONNECTION_ERROR);
        }

        private Error(int value) {
            this.value = value;
        }

        private int value;

        /**
         * Using this method of Error, caller app can get error information.
         * Information can be used to analyze the error and act accordingly
         *
         * @return The error information/message
         */
        public static String getErrorMessage(Error error) {
            // A null error throws NullPointerException from the switch.
            switch (error) {
                case ERROR_UNKNOWN:
                    return "The request has failed due to an unknown error.";
                case ERROR_BAD_REQUEST:
                    return "The request has missing or incorrect parameters.";
                case ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed because the service is unavailable.";
                case ERROR_INTERNAL:
                    return "The request has failed because of unexpected internal error.";
                case ERROR_BAD_RESPONSE:
                    return "The request has failed because the server returned an unexpected response.";
                case ERROR_CONNECTION_ERROR:
                    return "The request has failed due to a network connection error.";
                default:
                    return "Unknown error";
            }
        }

        public final int getErrorId() {
            return value;
        }

        /**
         * Returns null for any id outside 1000 to 1005, e.g. 999 or 1006.
         */
        public static Error getErrorById(int errorId) {
            return ERROR_MAP.get(errorId);
        }
    }
}
