/*
 * Builds a passcode-based seat pairing request and turns its outcome into listener callbacks.
 * buildRequest packs the seat number, passcode, device name and seat serial into a parcelable for
 * the request type given to the superclass. When the reply arrives, onDataSuccess parses the JSON
 * body from the bundle. Code 2000 fills the controller's shared pairing info and reports
 * completion, and any other code maps to a SeatPairingV1.Error. onDataError maps transport-level
 * DataError values to pairing errors. Each outcome reaches the listener only through a Runnable
 * handed to post, after the superclass handler has run.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seat pairing request with passcode.
 */
final class PairWithPasscodeRequest extends SeatRequest<SeatPairingV1.SeatPairingCompleteListener> {

    /**
     * Seat number the caller asked to pair with; it is also the fallback stored when the success
     * reply carries no seat_number.
     */
    private String seatNumber;
    private String passcode;
    private String deviceName;
    /**
     * Stored from the serialId argument and sent as the fifth parcelable field.
     */
    private String seatSerial;
    private SeatPairingV1.SeatPairingCompleteListener pairingListener;

    /**
     * Constructor for {@code PairWithPasscodeRequest}
     *
     * @param seatController seat controller
     * @param seatNumber     seat number
     * @param passcode       passcode
     * @param deviceName     device name
     * @param serialId       seat serial id
     * @param listener       SeatPairingCompleteListener
     */
    public PairWithPasscodeRequest(SeatController seatController, String seatNumber, String passcode, String deviceName, String serialId, SeatPairingV1.SeatPairingCompleteListener listener) {
        super(seatController, RequestType.REQUEST_INITIATE_PAIRING_WITH_PASSCODE, listener);
        this.seatNumber = seatNumber;
        this.passcode = passcode;
        this.deviceName = deviceName;
        this.seatSerial = serialId;

        this.pairingListener = listener;
    }

    protected final SeatPairingRequestParcelable buildRequest() {
        // The last argument is left empty here, while UnpairRequest uses that same slot for the
        // pairing id.
        return new SeatPairingRequestParcelable(getRequestType(), seatNumber, passcode, deviceName, seatSerial, "");
    }

    /**
     * Read inside the success Runnable as the seat-number fallback.
     */
    final String getSeatNumber() {
        return this.seatNumber;
    }

    @Override
    final void onDataError(DataError dataError) {
        // The superclass handler runs first, before the error is mapped and posted.
        super.onDataError(dataError);

        SeatPairingV1.Error errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;

        // Server, network, no-connection, forbidden and timeout failures all collapse into
        // SEAT_PAIRING_ERROR_INTERNAL. A missing service keeps its own error, and any other
        // DataError becomes UNKNOWN.
        switch (dataError) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INTERNAL;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
        }

        // Copied into a final local so the anonymous Runnable can capture it.
        final SeatPairingV1.Error errorToReport = errorType;
        post(new Runnable() {
            @Override
            public void run() {
                // With a null listener the error is dropped without any other report.
                if (null != listener) {
                    listener.onSeatPairingError(errorToReport);
                }
            }
        });
    }

    @Override
    final void onDataSuccess(Bundle data) {
        super.onDataSuccess(data);

        try {
            // A missing data_response key yields an empty string, which JSONObject rejects with
            // JSONException, so the catch block reports SEAT_PAIRING_ERROR_UNKNOWN.
            String dataPayload = data.getString("data_response", "");
            final JSONObject response = new JSONObject(dataPayload);
            // optInt returns 0 when code is absent or non-numeric, so such a reply takes the error
            // branch and maps to UNKNOWN.
            if (response.optInt("code") == 2000) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The shared pairing info is updated inside the posted Runnable, so it
                        // changes just before the completion callback rather than when the reply
                        // is parsed.
                        SeatController.SeatPairingInfo seatPairingInfo = seatController.getSeatPairingInfo();
                        // If the controller has no pairing info object, nothing is stored, but
                        // completion is still reported below.
                        if (null != seatPairingInfo) {
                            // optString gives an empty string for a missing auth_token or
                            // hash_key, so those fields become empty rather than null.
                            seatPairingInfo.setAuthToken(response.optString("auth_token"));
                            seatPairingInfo.setHashKey(response.optString("hash_key"));
                            // Prefers the seat number the server returned. For example, a request
                            // for 12A answered without seat_number stores 12A.
                            if (response.has("seat_number")) {
                                seatPairingInfo.setSeatNumber(response.optString("seat_number"));
                            } else {
                                seatPairingInfo.setSeatNumber(getSeatNumber());
                            }

                            // Both the boolean flag and the PairStatus are set, so readers of
                            // either one see the seat as paired.
                            seatPairingInfo.setPaired(true);
                            seatPairingInfo.setPairStatus(SeatPairingV1.PairStatus.PAIRED);
                            seatPairingInfo.setSeatClass(response.optString("seat_class"));
                        }

                        if (null != listener) {
                            listener.onSeatPairingComplete();
                        }
                    }
                });

            } else {
                int code = response.optInt("code");

                SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;

                // For example, code 4001 reports SEAT_PAIRING_ERROR_INVALID_PASSCODE, while a code
                // not listed here, such as 4004, reports SEAT_PAIRING_ERROR_UNKNOWN.
                switch (code) {
                    case 4001:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE;
                        break;
                    case 4002:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                        break;
                    case 5002:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE;
                        break;
                    case 5005:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING;
                        break;
                    case 4003:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST;
                        break;
                    case 5004:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_TIMEOUT;
                        break;
                    case 4005:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE;
                        break;
                    case 5010:
                        error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                        break;
                    case 4006:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED;
                        break;
                    case 4000:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                        break;
                    default:
                        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
                }

                final SeatPairingV1.Error errorToReport = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onSeatPairingError(errorToReport);
                        }
                    }
                });
            }

        } catch (JSONException e) {
            // Malformed JSON, including an empty payload, is reported to the listener as an
            // unknown error rather than thrown to the caller.
            final SeatPairingV1.Error errorToReport = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
            post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onSeatPairingError(errorToReport);
                    }
                }
            });
        }
    }
}
