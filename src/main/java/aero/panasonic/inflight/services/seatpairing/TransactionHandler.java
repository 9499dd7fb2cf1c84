package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * * This class is specifically to handle transactions through commands sent to seat.
 *
 */

final class TransactionHandler {

    private SeatController seatController;

    /**
     * Constructor, sets the seatController to the one belonging to SeatPairingV1.
     * @param seatPairingV1 the SPV1 instance it coordinates with.
     */
    public TransactionHandler(final SeatPairingV1 seatPairingV1) {
        // Captured once. When it is null, every request below fails immediately with the
        // not-paired error.
        this.seatController = seatPairingV1.getSeatPairingController();
    }

    /**
     * The callback for pullTransactions.
     */
    final class PullTransactionListener implements SeatController.SyncRemoteControlMessageListener {

        private SeatTransactionV1.onTransactionsPullListener listener;
        private String transactionId;

        /**
         * constructor.
         *
         * @param payload the transaction id
         * @param listener the listener for the transactions
         */
        protected PullTransactionListener(String payload,
                                          final SeatTransactionV1.onTransactionsPullListener listener) {
            super();
            this.listener = listener;
            this.transactionId = payload;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(final DataError error) {
            // The DataError's id becomes the error code in the response body.
            listener.onTransactionPullSuccess(transactionId, buildErrorResponse(error.getErrorId()));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(final int errorCode) {
            listener.onTransactionPullSuccess(transactionId, buildErrorResponse(errorCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(final JSONObject json) {
            listener.onTransactionPullSuccess(transactionId, json);
        }
    }


    /**
     * @hidden
     * The callback for pushTransactions.
     */
    final class PushTransactionListener implements SeatController.SyncRemoteControlMessageListener {

        private SeatTransactionV1.onTransactionsPushListener listener;
        private final String transactionId;

        /**
         * constructor.
         *
         * @param payload the transaction id
         * @param listener the listener for the transactions
         */
        protected PushTransactionListener(String payload,
                                         final SeatTransactionV1.onTransactionsPushListener listener) {
            super();
            this.listener = listener;
            this.transactionId = payload;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(final DataError error) {
            listener.onTransactionPushSuccess(transactionId, buildErrorResponse(error.getErrorId()));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(final int errorCode) {
            listener.onTransactionPushSuccess(transactionId, buildErrorResponse(errorCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(final JSONObject json) {
            listener.onTransactionPushSuccess(transactionId, json);
        }
    }

    /**
     * Requests the seat issue a pull transaction request.
     * @param transactionId  a unique id to recognize this callback again
     * @param payload  the payload for the pull.
     * @param callback  the callback listener to run when done or if there is an error
     */
    public final void pullTransactions(final String transactionId,
                                       final JSONObject payload,
                                       final SeatTransactionV1.onTransactionsPullListener callback) {
        String request = RCMessageBuilder.buildRequest("pullTransactions", payload).toString();
        // Stays null when there is no controller, which the check below treats the same as a
        // rejected queue request.
        SeatMediaRemoteController.Status result = null;

        if(seatController != null) {
            result = seatController.sendSyncMessage(request, new PullTransactionListener(transactionId, callback));
        }

        // Any status other than STATUS_QUEUED is reported synchronously on the caller's thread as
        // ERROR_NOT_PAIRED, i.e. {"error":{"code":1506}}. In that case the listener passed to the
        // queue is not called.
        if(result == null || result != SeatMediaRemoteController.Status.STATUS_QUEUED) {
                callback.onTransactionPullSuccess(transactionId, errorToJson(Error.ERROR_NOT_PAIRED));
        }
    }

    /**
     * Requests the seat issue a push transaction request.
     * @param transactionId  a unique id to recognize this callback again
     * @param payload  the payload for the push.
     * @param callback  the callback listener to run when done or if there is an error
     */
    public final void pushTransactions(final String transactionId,
                                       final JSONObject payload,
                                       final SeatTransactionV1.onTransactionsPushListener callback) {
        String request = RCMessageBuilder.buildRequest("pushTransactions", payload).toString();
        SeatMediaRemoteController.Status result = null;

        if(seatController != null) {
            result = seatController.sendSyncMessage(request, new PushTransactionListener(transactionId, callback));
        }

        // The same rule as in pullTransactions applies, reported through the push callback.
        if(result == null || result != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            callback.onTransactionPushSuccess(transactionId, errorToJson(Error.ERROR_NOT_PAIRED));
        }
    }

    /**
     * Requests the seat issue a status
     * @param transactionId  a unique id to recognize this callback again
     * @param payload  the payload for the status request.
     * @param callback  the callback listener to run when done or if there is an error
     */
    public final void getTransactionStatus(final String transactionId,
                                     final JSONObject payload,
                                     final SeatTransactionV1.onTransactionsPullListener callback) {
        // The status request reuses the pull listener, so its answer arrives through
        // onTransactionPullSuccess.
        String request = RCMessageBuilder.buildRequest("getTransactionStatus", payload).toString();
        SeatMediaRemoteController.Status result = null;

        if(seatController != null) {
            result = seatController.sendSyncMessage(request, new PullTransactionListener(transactionId, callback));
        }

        if(result == null || result != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            callback.onTransactionPullSuccess(transactionId, errorToJson(Error.ERROR_NOT_PAIRED));
        }
    }


    /**
     * Build error response json.
     *
     * @param errorCode the error code
     * @return the jSON object
     */
    private static JSONObject buildErrorResponse(int errorCode) {
        // Example: buildErrorResponse(1506) gives {"error":{"code":1506}}. If a put fails, the
        // error is only printed and the object may be left empty.
        JSONObject response = new JSONObject();
        try {
            JSONObject error = new JSONObject();
            error.put("code", errorCode);
            response.put("error", error);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    private static JSONObject errorToJson(final Error error) {

        // Error values other than ERROR_NOT_PAIRED produce code 0.
        int errorInt = 0;

        switch (error) {
            case ERROR_NOT_PAIRED:
                    errorInt = 1506;
                break;

            default:
                break;
        }

        return buildErrorResponse(errorInt);
    }


    /**
     * Requests the seat issue a pull snapshot request.
     * @param transactionId  a unique id to recognize this callback again
     * @param payload  the payload for the pull.
     * @param callback  the callback listener to run when done or if there is an error
     */
    public final void pullSnapshot(final String transactionId,
                                       final JSONObject payload,
                                       final SeatTransactionV1.onTransactionsPullListener callback) {
        // Uses the pull listener and follows the same queued-or-not-paired rule as
        // pullTransactions.
        String request = RCMessageBuilder.buildRequest("pullSnapshot", payload).toString();
        SeatMediaRemoteController.Status result = null;

        if(seatController != null) {
            result = seatController.sendSyncMessage(request, new PullTransactionListener(transactionId, callback));
        }

        if(result == null || result != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            callback.onTransactionPullSuccess(transactionId, errorToJson(Error.ERROR_NOT_PAIRED));
        }
    }
}
