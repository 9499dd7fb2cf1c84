/*
 * Public entry point for seat login. Each of its three calls forwards unchanged to a
 * SeatLoginController built from the SeatPairingV1 passed to the constructor, and results come
 * back through the nested listener interfaces. The nested enums hold the login error codes with
 * their messages and their mappings from DataError and numeric API errors, plus the three login
 * states.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;

public class SeatLoginV1 {

    /**
     * Created once in the constructor; every public method delegates to this same instance.
     */
    private SeatLoginController loginDelegate;

    /**
     * Package-private, so only code in this package can create the facade.
     */
    SeatLoginV1(SeatPairingV1 seatPairing) {
        loginDelegate = new SeatLoginController(seatPairing);
    }

    public void loginSeatWithCredentials(SeatLoginAttr attr, OnSeatLoginListener listener) {
        loginDelegate.loginSeatWithCredentials(attr, listener);
    }

    public void setOnSeatLoginStateChangedListener(OnSeatLoginStateChangedListener l) {
        loginDelegate.setOnSeatLoginStateChangedListener(l);
    }

    public void getSeatLoginState(SeatLoginAttr attr, OnSeatLoginStateChangedListener listener) {
        loginDelegate.getSeatLoginState(attr, listener);
    }

    public interface OnSeatLoginListener {
        void onSeatLoginSuccess();

        void onSeatLoginError(SeatLoginError errorCode);
    }

    /**
     * Extends OnSeatLoginListener, so any listener passed to getSeatLoginState or set for state
     * changes must also implement the success and error callbacks.
     */
    public interface OnSeatLoginStateChangedListener extends OnSeatLoginListener {
        void onSeatLoginStateReceived(SeatLoginStatus state);
    }

    public enum SeatLoginError {
        ERROR_UNKNOWN                   (1500),
        ERROR_BAD_REQUEST               (1501),
        ERROR_INTERNAL_ERROR            (1502),
        ERROR_CONNECTION_ERROR          (1503),
        ERROR_BAD_RESPONSE              (1504),
        ERROR_SERVICE_NOT_FOUND         (1505),
        ERROR_SEAT_PA_IN_PROGRESS       (1506),
        ERROR_NOT_PAIRED                (1600),
        ERROR_REJECTED                  (1701);

        private int value;

        SeatLoginError(int value) {
            this.value = value;
        }

        /**
         * Some codes share text: ERROR_UNKNOWN and ERROR_SERVICE_NOT_FOUND both give "General
         * server side error.". A null argument throws NullPointerException at the switch.
         */
        public static String getErrorMessage(SeatLoginError error) {
            String errorDescription = "Error code not found.";
            switch (error) {
                case ERROR_UNKNOWN:
                    errorDescription = "General server side error.";
                    break;
                case ERROR_BAD_REQUEST:
                    errorDescription = "Bad request. Parameters missing / incorrect";
                    break;
                case ERROR_NOT_PAIRED:
                    errorDescription = "Device is not paired.";
                    break;
                case ERROR_INTERNAL_ERROR:
                    errorDescription = "Internal error";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    errorDescription = "General server side error.";
                    break;
                case ERROR_CONNECTION_ERROR:
                    errorDescription = "Failed to connect to Pairing Server";
                    break;
                case ERROR_SEAT_PA_IN_PROGRESS:
                    errorDescription = "Public Announcement in progress";
                    break;
                case ERROR_BAD_RESPONSE:
                    errorDescription = "Bad response from Pairing Server";
                    break;
                case ERROR_REJECTED:
                    errorDescription = "Request has been rejected by Seat";
                    break;
            }
            return errorDescription;
        }

        /**
         * Looks up by declaration position, not by the numeric code: 0 gives ERROR_UNKNOWN and 8
         * gives ERROR_REJECTED, while 1500 throws ArrayIndexOutOfBoundsException.
         */
        public static SeatLoginError getSeatLoginErrorById(int id) {
            return SeatLoginError.values()[id];
        }

        /**
         * Returns the ordinal, so ERROR_REJECTED gives 8 rather than 1701, and the result
         * round-trips through getSeatLoginErrorById.
         */
        public final int getErrorId() {
            return ordinal();
        }

        /**
         * Five transport failures collapse to ERROR_CONNECTION_ERROR. Any DataError not listed
         * falls through to ERROR_UNKNOWN.
         */
        protected static SeatLoginError fromDataError(DataError error) {
            switch (error) {
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    return ERROR_CONNECTION_ERROR;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    return ERROR_SERVICE_NOT_FOUND;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    return ERROR_BAD_REQUEST;
            }
            return ERROR_UNKNOWN;
        }

        /**
         * Both 4000 and 401 become ERROR_BAD_REQUEST and 4001 becomes ERROR_INTERNAL_ERROR. Any
         * other number, for example 500, gives ERROR_UNKNOWN.
         */
        public static SeatLoginError fromApiError(int apiError) {
            switch (apiError) {
                case 4000:
                    return ERROR_BAD_REQUEST;
                case 4001:
                    return ERROR_INTERNAL_ERROR;
                case 401:
                    return ERROR_BAD_REQUEST;
                default:
                    return ERROR_UNKNOWN;
            }
        }
    }

    public enum SeatLoginStatus {
        STATUS_UNKNOWN, STATUS_NOT_LOGGED_IN, STATUS_LOGGED_IN
    }

}
