package aero.panasonic.inflight.services.seatpairing;

import org.json.JSONObject;

/**
 * Public crew messaging API. Every call is forwarded to one handler built from the given seat
 * pairing instance, and results arrive on the listener.
 */
public class CrewMessagingV1 {

    private final CrewMessagingRequestHandler delegate;

    /**
     * The handler is created once here, so all calls on this object share it.
     */
    public CrewMessagingV1(SeatPairingV1 mSeatPairingV1) {

        this.delegate = new CrewMessagingRequestHandler(mSeatPairingV1);
    }


    /**
     * This method gets the Crew Messages History.
     *
     * @param listener
     */
    public void getMessageHistory(final CrewMessagingV1.CrewMessagingListener listener) {
        delegate.requestMessageHistory(listener);
    }

    /**
     * This method gets the Crew Messaging Limits.
     *
     * @param listener
     */
    public void getMessageLimits(final CrewMessagingV1.CrewMessagingListener listener) {
        delegate.requestMessageLimits(listener);
    }

    /**
     * This method sends a message to the crew
     *
     * @param message
     * @param listener
     */
    public void sendMessage(final String message, final CrewMessagingV1.CrewMessagingListener listener) {
        delegate.sendMessage(message, listener);
    }

    /**
     * The enum lists error conditions.
     */
    public enum Error {

        /**
         * Default error.
         */
        ERROR_UNKNOWN(1500),
        /**
         * Error indicating a problem with the request.
         */
        ERROR_BAD_REQUEST(1501),
        /**
         * Error indicating an internal issue.
         */
        ERROR_INTERNAL(1502),
        /**
         * Error indicating a timeout.
         */
        ERROR_TIMEOUT(1503),
        /**
         * Error indicating an unexpected response.
         */
        ERROR_BAD_RESPONSE(1504),
        /**
         * Service not found.
         */
        ERROR_SERVICE_NOT_FOUND(1505),

        ERROR_NOT_PAIRED(1506),

        ERROR_PA_IN_PROGRESS(1507),

        ERROR_LIMIT_EXCEED(1508),

        ERROR_SIZE_EXCEED(1509);

        /**
         * Each constant carries a code from 1500 upward, one per constant in declaration order.
         */
        private int value;

        Error(int value) {
            this.value = value;
        }

        /**
         * @param id id of seat Media  Remote Control Error id.
         * @return Seat Media Remote Control Error based on id.
         */
        public static SeatRemoteControlV1.Error getSeatMediaRemoteControlErrorById(final int id) {
            return SeatRemoteControlV1.Error.values()[id];
        }

        /**
         * Getter method to get error id.
         *
         * @return Error id.
         */
        public final int getErrorId() {
            // The id is the constant's position starting at 0, so reordering the constants changes
            // every id.
            return ordinal();
        }

        /**
         * Getter method to get message associated with error.
         *
         * @return error message.
         */
        public final String getErrorMessage() {
            String message;
            switch (this) {
                case ERROR_UNKNOWN:
                    message = "The request has failed due to an unknown error.";
                    break;
                case ERROR_BAD_REQUEST:
                    message = "The request has failed due to missing or invalid parameters.";
                    break;
                case ERROR_INTERNAL:
                    message = "The request has failed due to an inernal error.";
                    break;
                case ERROR_TIMEOUT:
                    message = "The request has failed due to a delayed response from the seatback monitor.";
                    break;
                case ERROR_BAD_RESPONSE:
                    message = "The request has failed due to an unexpected response from the server.";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    message = "The request has failed due to crew messaging service not found";
                    break;
                case ERROR_NOT_PAIRED:
                    message = "The request has failed due to the device not being paired.";
                    break;
                case ERROR_PA_IN_PROGRESS:
                    message = "The request has failed due to a passenger announcement being in progress on the seatback monitor. ";
                    break;
                case ERROR_LIMIT_EXCEED:
                    message = "The request has failed due to the crew messaging limit being exceeded.";
                    break;
                case ERROR_SIZE_EXCEED:
                    message = "The request has failed due to the message size limit being exceeded.";
                    break;
                // Any constant without a case of its own gets this default text.
                default:
                    message = "Error code not found.";
                    break;
            }
            return message;
        }

    }

    /**
     * This listener defines the methods that will handle results from Crew Messaging methods.
     */
    public interface CrewMessagingListener extends SeatPairingV1.SeatParingListener {


        /**
         * Receives one of the Error constants above when a crew messaging request fails.
         */
        void onError(Error error);

        /**
         * Receives the response body as a JSON object when a request succeeds.
         */
        void onDataReceived(JSONObject data);
    }
}
