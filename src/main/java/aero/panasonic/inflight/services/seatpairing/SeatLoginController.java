/*
 * Sends seat login commands through the SeatController and relays login state back to listeners.
 * The constructor takes the controller from the paired seat and registers itself for login events,
 * so the instance receives pushed seatLoginEvent messages. Each command is built as a
 * remote-control JSON message and sent with sendSyncMessage. A LoginCommandCallback maps its send
 * errors, API error codes and successes to the listener given with that command. Pushed events are
 * parsed from a nested payload string and delivered to the listener set by
 * setOnSeatLoginStateChangedListener, which must be set beforehand for pushed state to be seen.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SeatLoginController implements SeatController.SeatLoginChangedSeatControlListener {
    private static final String TAG = "\u02bd";

    private SeatController seatController;
    /**
     * Receives pushed login state and parse errors, and also state replies whose command callback
     * has no listener. It stays null until setOnSeatLoginStateChangedListener is called.
     */
    private SeatLoginV1.OnSeatLoginStateChangedListener loginStateListener;

    /**
     * Registration happens at construction, so login events reach this instance from then on.
     */
    public SeatLoginController(SeatPairingV1 pairedSeat) {
        seatController = pairedSeat.getSeatPairingController();
        seatController.setLoginChangedListener(this);
    }

    public final void loginSeatWithCredentials(SeatLoginAttr loginAttr, SeatLoginV1.OnSeatLoginListener loginListener) {
        // The login attributes become the args of a loginSeat remote-control request.
        JSONObject rcMessage = RCMessageBuilder.buildRequest("loginSeat", loginAttr.toJson());
        sendCommand(rcMessage.toString(), loginListener);
    }

    public final void getSeatLoginState(SeatLoginAttr loginAttr, SeatLoginV1.OnSeatLoginStateChangedListener loginStateChangedListener) {
        JSONObject rcMessage = RCMessageBuilder.buildRequest("getSeatLoginState", loginAttr.toJson());
        // The state listener is passed where an OnSeatLoginListener is expected. The callback
        // later detects the subtype and delivers the parsed state instead of a plain success.
        sendCommand(rcMessage.toString(), loginStateChangedListener);
    }

    /**
     * Without a controller, no message is sent and the listener is told ERROR_NOT_PAIRED at once.
     */
    private void sendCommand(String loginMessage, SeatLoginV1.OnSeatLoginListener loginListener) {
        if (seatController != null) {
            seatController.sendSyncMessage(loginMessage, new LoginCommandCallback(loginListener));
        } else {
            // respond with error
            loginListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_NOT_PAIRED);
        }
    }

    @Override public void onLoginEventFromSeat(JSONObject eventData) {
        Log.v(TAG, "onLoginEventFromSeat: " + eventData);
        // Only messages whose parsed payload names seatLoginEvent are handled; all others are only
        // logged.
        if (isLoginEvent(eventData)) {
            // Yields STATUS_UNKNOWN when the event lacks the expected value or state, so the
            // listener is still called.
            SeatLoginV1.SeatLoginStatus status = parseLoginState(eventData);
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginStateReceived(status);
            }
        }
    }

    @Override
    public void onConnectionReset() {
        Log.v(TAG, "LOGIN onConnectionReset() ");
    }

    /**
     * The payload field is itself a JSON string and is parsed a second time before being wrapped
     * in RCMessage. The method returns null when payload is absent or unparsable, and a parse
     * failure also reports ERROR_UNKNOWN to the state listener.
     */
    private RCMessage parseRcMessage(JSONObject jsonObject) {
        try {
            if (jsonObject.has("payload")) {
                JSONObject payload = new JSONObject(jsonObject.getString("payload"));
                return new RCMessage(payload);
            }
        } catch (JSONException e) {
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return null;
    }

    private boolean isLoginEvent(JSONObject jsonObject) {
        try {
            // The method name is compared ignoring case, so SeatLoginEvent matches as well.
            if (parseRcMessage(jsonObject) != null && parseRcMessage(jsonObject).methodName.equalsIgnoreCase("seatLoginEvent")) {
                return true;
            }
        } catch (Exception e) {
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return false;
    }

    private SeatLoginV1.SeatLoginStatus parseLoginState(JSONObject jsonObject) {
        try {
            RCMessage rcMessage = parseRcMessage(jsonObject);
            if (rcMessage != null) {
                // The args must hold value equal (ignoring case) to seat_login_state_changed and a
                // payload object with state. For example, value seat_login_state_changed with
                // payload {state: logged_in} yields STATUS_LOGGED_IN.
                if (rcMessage.args.has("value") &&
                        rcMessage.args.getString("value").equalsIgnoreCase("seat_login_state_changed")) {
                    if (rcMessage.args.has("payload")) {
                        JSONObject payload = rcMessage.args.getJSONObject("payload");
                        if (payload != null && payload.has("state")) {
                            String state = payload.getString("state");

                            return toLoginStatus(state);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairingStatus) {
        Log.v(TAG, "onLoginEventFromSeat: " + pairingStatus.name());
    }

    public final void setOnSeatLoginStateChangedListener(SeatLoginV1.OnSeatLoginStateChangedListener onSeatLoginStateChangedListener) {
        this.loginStateListener = onSeatLoginStateChangedListener;
    }

    /**
     * Reads command replies, whose data field is a JSON string holding state, unlike pushed events
     * where args.payload is an object. Any missing field or parse failure yields STATUS_UNKNOWN
     * and is only logged.
     */
    private static SeatLoginV1.SeatLoginStatus parseLoginStateFromData(JSONObject data) {
        try {
            if (null != data && data.has("data")) {
                String payloadStr = data.getString("data");
                JSONObject payload = new JSONObject(payloadStr);
                if (payload.has("state")) {
                    return toLoginStatus(payload.getString("state"));
                }
            }
        } catch (JSONException e) {
            Log.exception(e);
        }

        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    /**
     * Matching is exact and case-sensitive, so only logged_in and not_logged_in map to known
     * states. A null state throws inside the switch and is caught, giving STATUS_UNKNOWN.
     */
    private static SeatLoginV1.SeatLoginStatus toLoginStatus(String state) {
        try {
            switch (state) {
                case "logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_LOGGED_IN;
                case "not_logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_NOT_LOGGED_IN;
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    /**
     * Adapts SeatController's remote-control callbacks for one command to the login listener given
     * with that command.
     */
    final class LoginCommandCallback implements SeatController.SyncRemoteControlMessageListener {

        /**
         * Reference to the enclosing controller, used to reach its state listener when the command
         * has none.
         */
        private SeatLoginController outer;

        private SeatLoginV1.OnSeatLoginListener listener;

        protected LoginCommandCallback(SeatLoginV1.OnSeatLoginListener listener) {
            this.outer = SeatLoginController.this;
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError dataError) {
            if (null != listener) {
                // Transport failures are translated by fromDataError, while API error codes in the
                // next method go through fromApiError.
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromDataError(dataError));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            if (null != listener) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromApiError(errorCode));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject data) {
            if (null != listener) {
                // A state listener receives the parsed reply state. A plain login listener only
                // gets onSeatLoginSuccess, and the reply data is not inspected.
                if (listener instanceof SeatLoginV1.OnSeatLoginStateChangedListener) {
                    ((SeatLoginV1.OnSeatLoginStateChangedListener) listener).onSeatLoginStateReceived(parseLoginStateFromData(data));
                } else {
                    listener.onSeatLoginSuccess();
                }

            } else {
                //seatLoginState response
                if (outer.loginStateListener != null) {
                    // With no command listener, the reply is treated as a state response and
                    // forwarded to the controller-wide state listener, if one is set.
                    outer.loginStateListener.onSeatLoginStateReceived(parseLoginStateFromData(data));
                }
            }
        }
    }
}
