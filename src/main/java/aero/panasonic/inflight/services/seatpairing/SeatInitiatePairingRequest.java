/*
 * Builds one request that starts pairing with a seat and turns its result into listener callbacks.
 * The constructor keeps the seat number, device name, passcode and pairing modes, and
 * createRequest packs them with the request type into a parcelable. The result comes back through
 * onDataError or onDataSuccess. Each calls the superclass first, then maps the outcome to a
 * SeatPairingV1.Error or to success and posts the listener call. Code 2001, and code 4004 when a
 * controller is present, both end in completion callbacks carrying modes parsed from the response.
 * Code 4004 also writes the response's token, key, seat and class into the controller's shared
 * SeatPairingInfo.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request of type REQUEST_INITIATE_PAIRING whose callbacks go to the listener passed to the
 * superclass.
 */
class SeatInitiatePairingRequest extends SeatRequest<SeatPairingV1.SeatInitiatePairingCompleteListener> {

    private static final String TAG = "\u02cf";
    private String seatNumber;
    private String deviceName;
    private String passcode;
    private List<String> pairingModes;
    private SeatPairingV1.SeatInitiatePairingCompleteListener initiatePairingListener;

    public SeatInitiatePairingRequest(SeatController seatController, String seatNumber,
                                      String deviceName, String passcode, List<String> pairingModes,
                                      SeatPairingV1.SeatInitiatePairingCompleteListener listener) {
        super(seatController, RequestType.REQUEST_INITIATE_PAIRING, listener);
        this.seatNumber = seatNumber;
        this.deviceName = deviceName;
        this.passcode = passcode;
        this.pairingModes = pairingModes;
        this.initiatePairingListener = listener;
    }

    protected final SeatPairingRequestParcelable createRequest() {
        // The third and seventh arguments are always empty strings for this request. The type
        // comes from the superclass, as set in the constructor.
        return new SeatPairingRequestParcelable(super.getRequestType(), seatNumber, "", deviceName, passcode, pairingModes, "");
    }

    /**
     * Fallback seat number used when a session-exists response carries no seat_number.
     */
    final String getSeatNumber() {
        return seatNumber;
    }

    @Override
    final void onDataError(final DataError dataError) {
        // The superclass runs first; the listener call below is only handed to post, not run
        // inline.
        super.onDataError(dataError);
        final SeatPairingV1.Error errorCode;
        // Five transport and access failures fold into one connection error. For example
        // DATA_ERROR_TIMEOUT gives SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR. Any value not
        // listed becomes SEAT_INITIATE_PAIRING_ERROR_UNKNOWN.
        switch (dataError) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_UNKNOWN;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeatPairingError(errorCode);
                }
            }
        });
    }

    @Override
    final void onDataSuccess(Bundle data) {
        super.onDataSuccess(data);
        try {
            // A missing data_response yields an empty string, which JSONObject rejects with
            // JSONException. That lands in the catch below as SEAT_PAIRING_ERROR_UNKNOWN.
            final JSONObject response = new JSONObject(data.getString("data_response", ""));
            // optInt returns 0 when "code" is absent or not numeric, and 0 falls to the default
            // unknown error.
            final int code = response.optInt("code");
            final SeatPairingV1.Error errorCode;

            // If response code message is pairing successful.
            if (code == 2001) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Modes are parsed inside the posted task, so they are read when it runs
                        // rather than here.
                        List<SeatPairingV1.PairingMode> pairingModes = parsePairingModes(response);
                        if (listener != null) {
                            listener.onSeatInitiatePairingComplete(pairingModes);
                            // Both completion overloads are called, first with the parsed modes
                            // and then with none.
                            listener.onSeatInitiatePairingComplete();
                        }
                    }
                });
                // Returning here skips the error mapping; errorCode stays unassigned on this path,
                // which is allowed because it is never read.
                return;
            }

            // Transforms server response codes into SDK initiate pairing error codes.
            switch (code) {
                case 4006:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED;
                    break;
                case 4004:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS;
                    break;
                case 5004:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT;
                    break;
                case 5005:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING;
                    break;
                case 5002:
                    errorCode = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE;
                    break;
                case 5003:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND;
                    break;
                case 5001:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE;
                    break;
                case 4000:
                    errorCode = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                    break;
                case 4005:
                    errorCode = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE;
                    break;
                case 4002:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                    break;
                case 5010:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                    break;
                case 4001:
                    errorCode = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE;
                    break;
                case 4003:
                    errorCode = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST;
                    break;
                default:
                    errorCode = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_UNKNOWN;
            }

            // If the result code is pairing session exists, updates the pairing info and triggers the pairing completion event.
            if (errorCode == SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS) {
                // When there is no controller, this branch posts nothing, so the listener gets no
                // callback for code 4004.
                if (seatController != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The pairing info is fetched when the task runs, so it reflects the
                            // controller's state at that moment.
                            SeatController.SeatPairingInfo pairInfo = seatController.getSeatPairingInfo();
                            if (pairInfo != null) {
                                // optString returns "" for absent keys, so a response without
                                // auth_token or hash_key stores empty strings.
                                pairInfo.setAuthToken(response.optString("auth_token"));
                                pairInfo.setHashKey(response.optString("hash_key"));
                                // has() is checked because optString would give "" rather than
                                // signal absence. Without a seat_number the seat number from this
                                // request is used.
                                if (response.has("seat_number")) {
                                    pairInfo.setSeatNumber(response.optString("seat_number"));
                                } else {
                                    pairInfo.setSeatNumber(getSeatNumber());
                                }
                                // The paired flag and the PAIRED status are both set so either
                                // view of the state agrees.
                                pairInfo.setPaired(true);
                                pairInfo.setPairStatus(SeatPairingV1.PairStatus.PAIRED);
                                pairInfo.setSeatClass(response.optString("seat_class"));
                            }
                            if (listener != null) {
                                List<SeatPairingV1.PairingMode> pairingModes = parsePairingModes(response);
                                listener.onSeatInitiatePairingComplete(pairingModes);
                                listener.onSeatInitiatePairingComplete();
                            }
                        }
                    });
                }
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSeatPairingError(errorCode);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            // Malformed JSON uses the general SEAT_PAIRING_ERROR_UNKNOWN, not the
            // initiate-specific unknown code used for unmapped server codes.
            final SeatPairingV1.Error errorCode = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSeatPairingError(errorCode);
                    }
                }
            });
        }
    }

    /**
     * Parse the seat pairing modes from the given JSON object that from the server.
     *
     * @param response the JSON object represents the seat pairing modes.
     * @return return a list of the seat pairing modes.
     */
    private static List<SeatPairingV1.PairingMode> parsePairingModes(JSONObject response) {
        List<SeatPairingV1.PairingMode> pairingModes = new ArrayList<>();
        // Capabilities arrive as one string, with a comma between values when there are several. A
        // missing key gives "" and so an empty list.
        String capabilities = response.optString("seat_pairing_capabilities");
        Log.d(TAG, "capability from server:" + capabilities);
        if (!capabilities.isEmpty()) {
            if (capabilities.contains(",")) {
                // Tokens are passed to fromString untrimmed. For "A,B" the loop tries "A" then
                // "B". A token that throws is logged and skipped, so the list holds only the
                // tokens that converted.
                String[] tempTokenizer = capabilities.split(",");
                if (tempTokenizer.length > 0) {
                    for (int count = 0; count < tempTokenizer.length; count++) {
                        try {
                            pairingModes.add(SeatPairingV1.PairingMode.fromString(tempTokenizer[count]));
                        } catch (Exception ex) {
                            Log.d(TAG, "seat_pairing_capabilities wrong ");
                        }
                    }
                }
            } else {
                // A single value with no comma is converted directly, without the per-token try
                // used in the loop above.
                pairingModes.add(SeatPairingV1.PairingMode.fromString(capabilities));
            }
        }
        return pairingModes;
    }
}
