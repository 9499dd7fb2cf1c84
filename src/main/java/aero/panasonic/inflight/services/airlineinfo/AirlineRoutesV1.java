package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

/**
 * Provides a list of flight numbers, the departure and arrival airports for that flight, and
 * their local names in the specified language.
 */
public class AirlineRoutesV1 {

    /**
     * Callback interface to get a notification in case of an error during a request.
     */
    public interface Listener {

        /**
         * Will be called when an error occurs.
         * @param error The error code and message.
         */
        void onError(Error error);
    }

    /**
     * Callback interface to get the routes information received from the backend.
     */
    public interface RoutesListener extends Listener {

        /**
         * Will be called when the routes information have been received and parsed successfully.
         * @param routeItems The list of information items that has been received.
         */
        void onRouteItemsReceived(List<RouteItem> routeItems);
    }

    /**
     * Error values and messages to be received with callback on request error.
     */
    public enum Error {

        /** General server side error. */
        ERROR_SERVER_ERROR(500),
        /**
         * A service or action could not be found or accessed.
         */
        ERROR_SERVICE_NOT_FOUND(1000),
        /**
         * Required field was not received or blank/null<br>
         * Client gets this error when required field was missing or empty
         */
        ERROR_REQUIRED_FIELD_MISSING(400),
        /** Unknown error */
        UNKNOWN_ERROR(1001),
        /**
         * getErrorById indexes by declaration order, so adding a constant anywhere but the end
         * changes existing IDs.
         */
        ;

        /**
         * Gets the error message for the specified error.
         * @param error The error whose message is to be returned.
         * @return The error message.
         */
        public static String getErrorMessage(Error error) {
            // UNKNOWN_ERROR has no case of its own and gets the default message. A null error
            // throws NullPointerException from the switch.
            switch (error) {
            case ERROR_SERVER_ERROR:         return "General server side error.";
            case ERROR_SERVICE_NOT_FOUND:    return "Service not found";
            case ERROR_REQUIRED_FIELD_MISSING: return "AirportInfoV1 request was not successful "
                                                      + "due to missing required field.";
            default:                         return "Error code not found.";
            }
        }

        /**
         * Gets the error ID of this error.
         * @return The error ID.
         */
        public final int getErrorId() {
            // The ID is the declaration position (0 to 3) and is separate from the code. For
            // example, ERROR_REQUIRED_FIELD_MISSING has ID 2 and code 400.
            return this.ordinal();
        }

        /**
         * Gets the error code of this error.
         * @return The error code.
         */
        public final int getErrorCode() {
            return mErrorCode;
        }

        /**
         * Gets an error object by it's ID.
         * @param id The error ID.
         * @return The error object.
         */
        public static Error getErrorById(final int id) {
            // This is the inverse of getErrorId. An id outside 0 to values().length - 1 throws
            // ArrayIndexOutOfBoundsException.
            return Error.values()[id];
        }

        private Error(int errorCode) {
            mErrorCode = errorCode;
        }

        private final int mErrorCode;
    }

    /** @hide */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
    }

    /**
     * Gets a list of flight numbers, the departure and arrival airports for that flight, and their
     * local names in the specified language.
     *
     * @param requestFilter
     *      The filter to be sent along with the request.
     * @param listener
     *      Listener to receive information or the error.
     */
    public void getRoutes(RoutesFilter requestFilter, RoutesListener listener) {

        // The controller carries the request, and both results and errors arrive only through the
        // listener.
        mRoutesController.requestRoutes(requestFilter, listener);
    }

    /** @hide */
    public static void initService(Context appContext, IInFlightCallback inFlightServiceCallback,
                                   InFlight inFlight) {

        String serviceName = InFlightServices.AIRLINE_ROUTES_INFO_V1_SERVICE.getServiceName();

        // A null inFlight is replaced by a new instance so the compatibility check can still run.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // When the check fails, no instance is created and onInitServiceComplete is not called.
        if (!inFlight.checkCompatibility(appContext, serviceName, BuildConfig.VERSION, inFlightServiceCallback)) {
            return;
        }

        // The application context is used so the controller does not keep a shorter-lived context
        // such as an Activity alive.
        AirlineRoutesV1 airportInfoInstance = new AirlineRoutesV1(appContext.getApplicationContext());

        // Without a callback the instance is still created, but it is never handed out.
        if (inFlightServiceCallback != null) {
            inFlightServiceCallback.onInitServiceComplete(airportInfoInstance, serviceName);
        }

    }

    private AirlineRoutesV1(Context context) {

        mRoutesController = new RoutesInfoController(context);
    }

    private final RoutesInfoController mRoutesController;

    private static final String TAG = AirlineRoutesV1.class.getSimpleName();
}
