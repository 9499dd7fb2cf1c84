/*
 * Asks the seat controller for the seat's pairing status and turns the JSON reply into updates of
 * the controller's shared pairing info plus listener callbacks. A reply code of 2003 stores the
 * auth token, hash key, seat number and seat class and marks the seat paired. A code of 2004 marks
 * it not paired. Any other code, or unparseable data, sets the status to unknown and reports an
 * error. Callbacks and status changes go through the inherited post(), so they run on the client
 * handler's thread.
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
 * Request for the seat pairing status.
 *
 *
 * @hide
 */
class SeatPairingStatusRequest extends SeatRequest<SeatPairingV1.SeatPairingCompleteListener> {

    private static final String LOG_TAG =  "\u02ce";

    private SeatPairingV1.SeatPairingCompleteListener completeListener = null;


    /**
     * Instantiates a new seat data status request.
     *
     * @param seatController the controller
     */
    public SeatPairingStatusRequest(SeatController seatController) {
        // The listener passed here is null, so the completion and error callbacks below are
        // skipped until the listener field is assigned.
        super(seatController, RequestType.REQUEST_PED_PAIR_STATUS, null);
    }

    protected final SeatPairingRequestParcelable createRequestParcelable() {
        // Only the request type is carried; the five string arguments are all empty.
        return new SeatPairingRequestParcelable(super.getRequestType(), "", "", "", "", "");
    }

    @Override
    final void onDataError(final DataError error) {
        Log.e(LOG_TAG, "onSeatDataError() : " + error.name());
        super.onDataError(error);
        // The status change is posted, so pair info updates on the client thread after this method
        // returns.
        postPairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
    }

    @Override
    final void onDataSuccess(final Bundle resultData) {
        super.onDataSuccess(resultData);
        // Malformed response data sets the status to unknown and reports an unknown error.
        try {
            // A missing "data_response" key yields an empty string, which the JSONObject
            // constructor rejects, so control lands in the catch branch.
            JSONObject seatPairingData = new JSONObject(resultData
                    .getString("data_response", ""));
            Log.d(LOG_TAG, "seatPairingData = " + seatPairingData);

            // optInt returns 0 when "code" is absent or not numeric, so such replies reach the
            // final else branch as unknown errors.
            int code = seatPairingData.optInt("code");
            if (code == 2003) {

                // These fields are set synchronously on the calling thread; optString stores an
                // empty string for any missing key.
                if (seatController != null) {
                    seatController.getSeatPairingInfo().setAuthToken(seatPairingData
                            .optString("auth_token"));

                    seatController.getSeatPairingInfo().setHashKey(seatPairingData.optString("hash_key"));

                    seatController.getSeatPairingInfo().setSeatNumber(seatPairingData
                            .optString("seat_number"));

                    seatController.getSeatPairingInfo().setPaired(true);

                    seatController.getSeatPairingInfo().setPairStatus(SeatPairingV1.PairStatus.PAIRED);

                    seatController.getSeatPairingInfo().setSeatClass(seatPairingData
                            .optString("seat_class"));
                }

                // The completion callback is posted after pair info is filled in, so the listener
                // already sees the stored token and seat number.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSeatPairingComplete();
                        }
                    }
                });
            } else if (code == 2004) {

                // The paired flag is cleared in one posted runnable and the status is set in
                // another; both go to the same handler, so they run in posting order.
                post(new Runnable() {
                    private boolean flag = false;
                    @Override
                    public void run() {
                        SeatController.SeatPairingInfo pairInfo = seatController.getSeatPairingInfo();
                        if(pairInfo != null) {
                            pairInfo.setPaired(false);
                        }

                    }
                });
                postPairStatus(SeatPairingV1.PairStatus.NOT_PAIRED);
            } else {
                postPairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
                            // For example, code 4000 gives BAD_REQUEST, while 5000 or 0 gives
                            // UNKNOWN.
                            if (code == 4000) {
                                error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                            }
                            listener.onSeatPairingError(error);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Error in pair status request");
            postPairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSeatPairingError(SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
                    }
                }
            });
        }
    }

    private void postPairStatus(final SeatPairingV1.PairStatus pairStatus) {

        // Logs whether mClientHandler is still null; in that case post() falls back to the main
        // looper.
        Log.d(LOG_TAG, "mClientHandler == null : " + (mClientHandler == null));
        post(new Runnable() {
            @Override
            public void run() {
                SeatController.SeatPairingInfo pairInfo = seatController.getSeatPairingInfo();
                Log.d(LOG_TAG, "info == null is " + (pairInfo == null));
                if (pairInfo != null) {
                    pairInfo.setPairStatus(pairStatus);
                }
            }
        });
    }
}
