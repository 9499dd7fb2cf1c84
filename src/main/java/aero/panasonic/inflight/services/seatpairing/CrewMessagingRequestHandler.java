/*
 * Each public method packs its arguments into a JSON object, and send wraps that object in a
 * remote control request with RCMessageBuilder and gives it to the seat controller. The controller
 * answers in two ways. The status it returns at once decides the immediate errors. The anonymous
 * listener later forwards a reply, a transport DataError or a numeric error code from the seat.
 * Seat error codes are mapped onto CrewMessagingV1.Error through fromErrorCode, and transport
 * errors through fromDataError.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends CrewMessagingV1's requests to the paired seat as remote control requests and hands each
 * answer or error to the request's listener.
 */
final class CrewMessagingRequestHandler {
    private static final String TAG = CrewMessagingRequestHandler.class.getSimpleName();
    private static final int FIRST_ERROR_CODE = 1500;

    private final SeatController seatController;

    CrewMessagingRequestHandler(SeatPairingV1 seatPairing) {
        // The controller is read once here and kept; if it is null, every later send reports
        // ERROR_NOT_PAIRED without trying.
        seatController = seatPairing.getSeatPairingController();
    }

    void requestMessageHistory(CrewMessagingV1.CrewMessagingListener listener) {
        send("getCrewMessageHistory", new JSONObject(), listener);
    }

    void requestMessageLimits(CrewMessagingV1.CrewMessagingListener listener) {
        send("getCrewMessageLimits", new JSONObject(), listener);
    }

    void sendMessage(String message, CrewMessagingV1.CrewMessagingListener listener) {
        JSONObject args = new JSONObject();
        try {
            // If put throws, the exception is only logged and the request is still sent, without
            // the message argument.
            args.put("message", message);
        } catch (JSONException e) {
            Log.exception(e);
        }
        send("sendCrewMessage", args, listener);
    }

    private void send(String methodName, JSONObject args, final CrewMessagingV1.CrewMessagingListener listener) {
        // A null controller is treated as not paired, so the builder and the listener are never
        // used.
        SeatMediaRemoteController.Status status = seatController == null
                ? SeatMediaRemoteController.Status.STATUS_NOT_PAIRED
                : seatController.sendSyncMessage(RCMessageBuilder.buildRequest(methodName, args).toString(),
                        new SeatController.SyncRemoteControlMessageListener() {
                            @Override
                            public void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
                                listener.onDataReceived(response);
                            }

                            @Override
                            public void onSeatRemoteControlCommandSendError(DataError dataError) {
                                listener.onError(fromDataError(dataError));
                            }

                            @Override
                            public void onSeatRemoteControlCommandDataError(int errorCode) {
                                listener.onError(fromErrorCode(errorCode));
                            }
                        });
        // Only STATUS_QUEUED means the answer will come through the listener above; every other
        // status is turned into an error here.
        if (status == SeatMediaRemoteController.Status.STATUS_NOT_PAIRED) {
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        } else if (status != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            listener.onError(CrewMessagingV1.Error.ERROR_INTERNAL);
        }
    }

    private static CrewMessagingV1.Error fromDataError(DataError dataError) {
        // Only three transport errors have their own constant; the rest, such as server, network
        // or token errors, all become ERROR_INTERNAL.
        switch (dataError) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return CrewMessagingV1.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return CrewMessagingV1.Error.ERROR_BAD_REQUEST;
            case DATA_ERROR_TIMEOUT:
                return CrewMessagingV1.Error.ERROR_TIMEOUT;
            default:
                return CrewMessagingV1.Error.ERROR_INTERNAL;
        }
    }

    /**
     * The seat answers with the error's code: 1500 for the first constant, counting up.
     */
    private static CrewMessagingV1.Error fromErrorCode(int errorCode) {
        CrewMessagingV1.Error[] errors = CrewMessagingV1.Error.values();
        // For example, code 1502 gives index 2, the third constant; 1499, or any code past the
        // last constant, gives ERROR_UNKNOWN.
        int index = errorCode - FIRST_ERROR_CODE;
        return index >= 0 && index < errors.length ? errors[index] : CrewMessagingV1.Error.ERROR_UNKNOWN;
    }
}
