/*
 * Forwards user-preference JSON to the seat as a set-property message through the SeatController
 * of a pairing session, and reports the outcome to a SeatPropertyTransferListener. The constructor
 * registers the handler with that controller for user-preference events, which are only logged;
 * pairing status changes are ignored. Each send gets its own SeatPropertyTransferCallback, which
 * converts seat error codes and transport errors through Error before calling the listener.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

class UserPrefsTransferHandler implements SeatController.UserPrefsTransferSeatControllListener {

    private SeatController seatController;

    public UserPrefsTransferHandler(SeatPairingV1 pairingSession) {
        // The session must supply a non-null controller, since it is used at once to register this
        // handler.
        seatController = pairingSession.getSeatPairingController();
        seatController.setUserPrefsListener(this);
    }

    @Override
    public void onEventFromSeat(JSONObject jsonObject) {
        Log.v("SeatPairing", "User prefs  EVENT: " + jsonObject.toString());

    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {

    }

    /**
     * Push the properties to seat.
     * @param userPreferenceJson properties to set on the seat
     * @param listener recipient listener for the result of the transfer
     */
    public final void sendPropertyTransfer(JSONObject userPreferenceJson, SeatPropertyTransferV1.SeatPropertyTransferListener listener) {

        // The whole object becomes the property payload. The listener must be non-null because
        // every outcome, including the not-paired case, calls it directly.
        String msg = RCMessageBuilder.buildSetProperty(userPreferenceJson).toString();
        if (seatController != null) {
            seatController.sendAsyncMessage(msg, new SeatPropertyTransferCallback(listener));
        } else {
            listener.onSeaPropertyTransferError(Error.ERROR_NOT_PAIRED);
        }
    }



    final class SeatPropertyTransferCallback implements SeatController.AsyncRemoteControlMessageListener {

        private SeatPropertyTransferV1.SeatPropertyTransferListener listener;

        protected SeatPropertyTransferCallback(SeatPropertyTransferV1.SeatPropertyTransferListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError dataError) {
            listener.onSeaPropertyTransferError(Error.fromDataError(dataError));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int i) {
            listener.onSeaPropertyTransferError(Error.fromApitError(i));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            listener.onSeatPropertyTransferSuccess();
        }
    }
}
