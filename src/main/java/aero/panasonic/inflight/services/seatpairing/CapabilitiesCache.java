package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

/**
 * CapabilitiesCache is a singleton that encapsulates a SeatCapabilities instance.
 * It is also possible to retrieve the Capabilities via the request/response mechanism built into
 * the CapabilitiesCache.
 */
class CapabilitiesCache {
    private static final String LOG_TAG = "\u02cc";

    /**
     * Static, so every caller shares the last value set, even across instances of the cache.
     */
    protected static SeatCapabilities capabilities;
    private static SeatCapabilities unsupportedCapabilities;
    private static CapabilitiesCache instance;
    private SeatController seatController;

    /**
     * Constructor, sets the seatController .
     * @param seatController the controller of the seat
     */
    private CapabilitiesCache(final SeatController seatController) {
        Log.d(LOG_TAG, "Creating new instance.");
        this.seatController = seatController;
        // Both fields point to one empty SeatCapabilities, so until a response arrives
        // getCapabilities returns this unsupported instance.
        this.capabilities = this.unsupportedCapabilities = new SeatCapabilities();
    }

    /**
     * Returns the singleton CapabilitiesCache.
     * @param seatController the seatController the capabilities cache belongs to.
     * @return returns the CapabilitiesCache.
     */
    public static synchronized CapabilitiesCache getInstance(final SeatController seatController) {
        // Once an instance exists, the seatController given to later calls is ignored until
        // clearCapabilities resets it.
        if (instance == null) {
            instance = new CapabilitiesCache(seatController);
        }
        return instance;
    }

    /**
     * Returns the CapabilitiesCache singleton, if it was created.
     * @return the CapabilitiesCache, null if it was not created.
     */
    public static synchronized CapabilitiesCache peekInstance() {
        return instance;
    }


    /**
     * Retrieves the SeatCapabilities for the connected seat.
     * @param listener the listener to notify when the seat responds (or registers a data error).
     */
    public final void requestCapabilities(
            final SeatController.SeatServiceCapabilitiesReceivedListener
                    listener) {
        String request = RCMessageBuilder.buildRequest("getSeatServiceCapabilities", new JSONObject())
                .toString();

        SeatController.SyncRemoteControlMessageListener l =
                new SeatController.SyncRemoteControlMessageListener() {
                    @Override
                    public final void onSeatRemoteControlCommandSendSuccess(final JSONObject json) {
                        // Every outcome calls the listener exactly once and passes no error.
                        // Callers read the result through getCapabilities, which holds the empty
                        // unsupported instance after a failure.
                        capabilities = new SeatCapabilities(json);
                        listener.onSeatServiceCapabilitiesReceived();
                    }

                    @Override
                    public final void onSeatRemoteControlCommandSendError(final DataError error) {
                        capabilities = unsupportedCapabilities;
                        listener.onSeatServiceCapabilitiesReceived();
                    }

                    @Override
                    public final void onSeatRemoteControlCommandDataError(final int errorCode) {
                        capabilities = unsupportedCapabilities;
                        listener.onSeatServiceCapabilitiesReceived();
                    }
                };

    // With no controller, the failure goes through the same data-error path, using the ordinal of
    // ERROR_NOT_PAIRED as the code.
    if (seatController != null) {
        seatController.sendCapabilityRequest(request, l);
    } else {
        l.onSeatRemoteControlCommandDataError(Error.ERROR_NOT_PAIRED.ordinal());
    }

    }

    /**
     * Returns the SeatCapabilities.
     * @return the SeatCapabilities that represent the seat
     */
    public static SeatCapabilities getCapabilities() {
        // Returns null after clearCapabilities until getInstance creates a new cache.
        return capabilities;
    }

    /**
     * Clears the capabilities for the connected seat.
     */
    public static void clearCapabilities() {
        Log.d(LOG_TAG, "clearCapabilities");
        if (capabilities != null) {
            // clear() changes the shared object, so anyone still holding a reference sees it
            // emptied too.
            capabilities.clear();
        }
        capabilities = null;
        unsupportedCapabilities = null;
        // The next getInstance builds a fresh cache with new empty capabilities.
        instance = null;
    }
}
