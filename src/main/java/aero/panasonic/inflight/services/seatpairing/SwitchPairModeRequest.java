/*
 * Asks a seat to switch into pairing mode so it shows a passcode, and reports the result to a
 * passcode listener. buildRequest sends only the request type and seat number. onDataSuccess
 * parses the JSON reply from the bundle. Code 2007 reports completion, and any other code is
 * mapped to a SeatPairingV1.Error inside the posted Runnable. onDataError only delegates to the
 * superclass and posts nothing itself.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seat pairing switch pairing mode request class.
 */
class SwitchPairModeRequest extends SeatRequest<SeatPairingV1.SeatShowPasscodeCompleteListener> {

    private static final String TAG = "\u02bc";

    private String seatNumber;
    /**
     * Every callback in this class goes through this listener and checks it for null first.
     */
    private SeatPairingV1.SeatShowPasscodeCompleteListener passcodeListener;

    /**
     * Constructor for {@code SwitchPairModeRequest}
     *
     * @param seatController seat controller
     * @param seatNumber     seat number
     * @param listener       SeatShowPasscodeCompleteListener
     */
    public SwitchPairModeRequest(SeatController seatController, String seatNumber, SeatPairingV1.SeatShowPasscodeCompleteListener listener) {
        super(seatController, RequestType.REQUEST_SWITCH_PAIR_MODE, listener);
        this.passcodeListener = listener;
        this.seatNumber = seatNumber;
    }


    protected final SeatPairingRequestParcelable buildRequest() {
        return new SeatPairingRequestParcelable(getRequestType(), seatNumber);
    }

    @Override
    final void onDataSuccess(Bundle data) {
        super.onDataSuccess(data);

        try {
            Log.d(TAG, "onSeatDataSuccess");
            // A missing data_response gives an empty string, which fails JSON parsing and lands in
            // the catch block as an unknown error.
            String dataPayload = data.getString("data_response", "");
            JSONObject response = new JSONObject(dataPayload);
            // Final so the posted Runnables can read it. optInt yields 0 when code is absent, and
            // such a reply is reported as SEAT_PAIRING_ERROR_UNKNOWN.
            final int statusCode = response.optInt("code");
            Log.d(TAG, "statusCode=" + statusCode);

            if (statusCode == 2007) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != passcodeListener) {
                            passcodeListener.onSeatShowPasscodeComplete();
                        }
                    }
                });

            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != passcodeListener) {
                            SeatPairingV1.Error errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;

                            // The switch has no default, so the UNKNOWN initial value stands for
                            // unlisted codes. For example, 5003 gives
                            // SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND and 2000 gives UNKNOWN.
                            // Mapping happens inside the Runnable and only when a listener exists.
                            switch (statusCode) {
                                case 5010:
                                    errorType = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                                    break;
                                case 5003:
                                    errorType = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND;
                                    break;
                                case 5011:
                                    errorType = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND;
                                    break;
                                case 4000:
                                    errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                                    break;
                                case 4004:
                                    errorType = SeatPairingV1.Error.SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                                    break;
                                case 4009:
                                    errorType = SeatPairingV1.Error.SHOW_PASSCODE_ERROR;
                                    break;
                            }
                            Log.d(TAG, "onSeatShowPasscodeError");
                            passcodeListener.onSeatShowPasscodeError(errorType);
                        }
                    }
                });
            }

        } catch (JSONException e) {
            Log.exception(e);
            post(new Runnable() {
                @Override
                public void run() {
                    if (null != passcodeListener) {
                        passcodeListener.onSeatShowPasscodeError(SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
                    }
                }
            });
        }
    }

    @Override
    final void onDataError(DataError dataError) {
        // Transport errors go only to the superclass; this class posts no listener callback for
        // them.
        super.onDataError(dataError);
    }
}
