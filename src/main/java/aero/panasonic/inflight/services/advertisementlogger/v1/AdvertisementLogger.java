package aero.panasonic.inflight.services.advertisementlogger.v1;

import android.content.Context;

/**
 * This class supports logging of advertisement impressions.
 */
public class AdvertisementLogger {

    /**
     * Private singleton instance
     */
    private static AdvertisementLogger instance;

    /**
     * Ad logger controller
     */
    private AdLoggerController controller;

    /**
     * Hidden constructor to restrict creation of instance from outside this class.
     */
    private AdvertisementLogger(Context context) {
        // Creating the controller starts binding to the service and starts its worker thread.
        controller = new AdLoggerController(context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // This releases the binding and worker thread held by the controller.
        controller.onStop();
        controller = null;
        instance = null;
    }

    /**
     * Public method to fetch the logger instance.
     *
     * @return Instance of AdvertisementLogger
     */
    public static synchronized AdvertisementLogger getInstance(Context context) {
        // Only the first caller's context is used. Contexts from later calls are ignored.
        // Synchronization keeps concurrent first calls from building two instances.
        if (instance == null) {
            instance = new AdvertisementLogger(context);
        }
        return instance;
    }

    /**
     * No result is returned. Items missing an id or zone path are logged and dropped.
     */
    public void logImpression(final AdvertisementItem item) {
        controller.logImpression(item);
    }


    /**
     * Callback to provide logging status back to the client.
     */
    public interface Listener {

        /**
         * Provides the log status.
         */
        void onSuccess();

        /**
         * Reports error on failure of log AdvertisementItem.
         */
        void onError(Error error);
    }

}
