/*
 * Sends an unpair request for a pairing id and reports the outcome to an unpairing listener.
 * buildRequest leaves seat number, passcode, device name and serial empty and puts the pairing id
 * in the last parcelable field. On a reply with code 2006, onDataSuccess clears the controller's
 * shared pairing info before posting completion. Other codes and malformed JSON become
 * SEAT_UNPAIRING errors. onDataError maps transport failures to connection, service-not-found or
 * unknown unpairing errors, and each outcome reaches the listener through post after the
 * superclass handler runs.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seat Unpair request class
 */
final class UnpairRequest extends SeatRequest<SeatPairingV1.SeatUnPairingCompleteListener> {

    private String pairingId;
    private SeatPairingV1.SeatUnPairingCompleteListener unpairListener;

    /**
     * Constructor for UnpairRequest
     *
     * @param seatController seat controller
     * @param pairingId      id of pairing the seat
     * @param listener       unpairing complete listener
     */
    public UnpairRequest(SeatController seatController, String pairingId, SeatPairingV1.SeatUnPairingCompleteListener listener) {
        super(seatController, RequestType.REQUEST_UNPAIR, listener);
        this.pairingId = pairingId;
        this.unpairListener = listener;
    }

    protected final SeatPairingRequestParcelable buildRequest() {
        // The four empty strings fill the pairing-only fields so that the six-argument constructor
        // can carry the pairing id.
        return new SeatPairingRequestParcelable(getRequestType(), "", "", "", "", pairingId);
    }


    @Override
    final void onDataError(DataError dataError) {
        super.onDataError(dataError);
        SeatPairingV1.Error errorType;

        // Server, network, no-connection, forbidden and timeout errors all become
        // SEAT_UNPAIRING_ERROR_CONNECTION_ERROR. A missing service has its own unpairing error,
        // and anything else is UNKNOWN.
        switch (dataError) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                errorType = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                errorType = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                errorType = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
        }

        final SeatPairingV1.Error error = errorType;
        // The superclass handler has already run by this point, and the listener is reached only
        // through the posted Runnable.
        post(new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onSeatUnpairError(error);
                }
            }
        });
    }

    @Override
    final void onDataSuccess(Bundle data) {
        super.onDataSuccess(data);

        try {
            // An absent data_response becomes an empty string, which fails JSON parsing and is
            // reported as SEAT_UNPAIRING_ERROR_UNKNOWN.
            String dataPayload = data.getString("data_response", "");
            JSONObject response = new JSONObject(dataPayload);

            if (response.optInt("code") == 2006) {
                // Unlike pairing, the shared pairing info is cleared in the reply handler itself,
                // before the completion Runnable is posted, so the state is reset even when the
                // listener is null.
                seatController.getSeatPairingInfo().clear();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onSeatUnPairingComplete();

                        }
                    }
                });

            } else {
                int code = response.optInt("code");

                SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;

                // For example, code 5000 reports SEAT_UNPAIRING_ERROR_UNPAIR_FAILED, and 5010
                // reuses the pairing error SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS. A missing
                // code reads as 0 and reports SEAT_UNPAIRING_ERROR_UNKNOWN.
                switch (code) {
                    case 5000:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNPAIR_FAILED;
                        break;
                    case 4000:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_BAD_REQUEST;
                        break;
                    case 4001:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_INTERNAL_ERROR;
                        break;
                    case 5010:
                        error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                        break;
                    default:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
                }

                final SeatPairingV1.Error errorToReport = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onSeatUnpairError(errorToReport);
                        }
                    }
                });
            }

        } catch (JSONException e) {
            // Malformed JSON leaves the pairing info untouched and reports an unknown unpairing
            // error.
            final SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
            post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onSeatUnpairError(error);
                    }
                }
            });
        }
    }
}
