/*
 * Defines the seat pairing error codes, each storing a fixed numeric code. The enum converts
 * DataError values and numeric API error codes into constants and gives each constant a readable
 * message. It also converts between a constant and an id, but getErrorId and getErrorById use the
 * declaration position, not the numeric code. Reordering or inserting constants therefore changes
 * the ids that callers see.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;

import android.util.Log;

/**
 * SeatPairingService error codes for additional information
 */
public enum Error {
    ERROR_UNKNOWN(1500), //General server side error
    ERROR_BAD_REQUEST(1501), //Bad request. Parameters missing / incorrect
    ERROR_INTERNAL(1502), //Invalid auth token
    ERROR_TIMEOUT(1503), //Server timed out while waiting for confirmation from Seat
    ERROR_BAD_RESPONSE(1504), //Bad response
    ERROR_SERVICE_NOT_FOUND(1505), //Pairing Service not found
    ERROR_NOT_PAIRED(1506) , //Not Paired with Remote Seatback
    ERROR_PA_IN_PROGRESS(1507); //Seat PA in progress. Cannot complete request


    private int value;

    Error(int val) {
        value = val;
    }

    /**
     * Gives the same texts as the instance getErrorMessage. Every constant has a case, so the
     * "Error code not found." default is reached only as a fallback. A null argument throws
     * NullPointerException at the switch.
     */
    static String getErrorMessage(Error error) {
        String errMsg = "Error code not found.";
        switch (error) {
            case ERROR_UNKNOWN:
                errMsg = "General server side error";
                break;
            case ERROR_BAD_REQUEST:
                errMsg = "Bad request. Parameters missing / incorrect";
                break;
            case ERROR_INTERNAL:
                errMsg = "Invalid auth token";
                break;
            case ERROR_TIMEOUT:
                errMsg = "Server timed out while waiting for confirmation from Seat";
                break;
            case ERROR_BAD_RESPONSE:
                errMsg = "Bad response";
                break;
            case ERROR_SERVICE_NOT_FOUND:
                errMsg = "Pairing Service not found";
                break;
            case ERROR_NOT_PAIRED:
                errMsg = "Not Paired with Remote Seatback";
                break;
            case ERROR_PA_IN_PROGRESS:
                errMsg = "Seat PA in progress. Cannot complete request";
                break;
        }
        return errMsg;
    }

    /**
     * Each constant maps to one fixed text; for example, ERROR_TIMEOUT yields "Server timed out
     * while waiting for confirmation from Seat".
     */
    public final String getErrorMessage() {
        String errMsg = "Error code not found.";
        switch (this) {
            case ERROR_UNKNOWN:
                errMsg = "General server side error";
                break;
            case ERROR_BAD_REQUEST:
                errMsg = "Bad request. Parameters missing / incorrect";
                break;
            case ERROR_INTERNAL:
                errMsg = "Invalid auth token";
                break;
            case ERROR_TIMEOUT:
                errMsg = "Server timed out while waiting for confirmation from Seat";
                break;
            case ERROR_BAD_RESPONSE:
                errMsg = "Bad response";
                break;
            case ERROR_SERVICE_NOT_FOUND:
                errMsg = "Pairing Service not found";
                break;
            case ERROR_NOT_PAIRED:
                errMsg = "Not Paired with Remote Seatback";
                break;
            case ERROR_PA_IN_PROGRESS:
                errMsg = "Seat PA in progress. Cannot complete request";
                break;
        }
        return errMsg;
    }

    /**
     * Server, network, no-connection, access-forbidden and timeout errors all become
     * ERROR_TIMEOUT, so callers cannot tell them apart afterwards. Any DataError not listed
     * becomes ERROR_UNKNOWN, and a null argument throws NullPointerException.
     */
    static Error fromDataError(DataError error) {
        Error errorCode;
        switch (error) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                errorCode = ERROR_SERVICE_NOT_FOUND;
                break;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                errorCode = ERROR_BAD_REQUEST;
                break;
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                errorCode = ERROR_TIMEOUT;
                break;
            default:
                errorCode = ERROR_UNKNOWN;
                break;
        }
        return errorCode;
    }

    /**
     * Only 4000, 4001 and 5010 map to their own constants. For example, 5010 gives
     * ERROR_PA_IN_PROGRESS, while 4002 falls through to ERROR_UNKNOWN. The incoming code is logged
     * at debug level before mapping.
     */
    public static Error fromApitError(int error) {
        Error errorCode;
        Log.d("Error", "fromApitError: error=" + error);

        switch (error) {
            case 4000:
                errorCode = ERROR_BAD_REQUEST;
                break;
            case 4001:
                errorCode = ERROR_INTERNAL;
                break;
            case 5010:
                errorCode = ERROR_PA_IN_PROGRESS;
                break;
            default:
                errorCode = ERROR_UNKNOWN;
                break;
        }

        return errorCode;
    }

    /**
     * Returns the declaration position, not the stored numeric code: ERROR_UNKNOWN gives 0 and
     * ERROR_PA_IN_PROGRESS gives 7.
     */
    public final int getErrorId() {
        return this.ordinal();
    }

    /**
     * Returns Error enum for received error id.
     *
     * @param errorCode an error id
     * @return corresponding error enum
     */
    public static Error getErrorById(int errorCode) {
        Error[] errors = Error.values();
        // Indexes values() directly, so only ids 0 to 7 are valid. Passing a numeric code such as
        // 1500, or a negative id, throws ArrayIndexOutOfBoundsException.
        return errors[errorCode];
    }
}
