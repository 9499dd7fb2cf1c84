package aero.panasonic.inflight.services.service;

/**
 * Why the data service could not answer a request. The id that travels with an error callback is
 * the ordinal.
 */
public enum DataError {
    DATA_ERROR_UNKNOWN_ERROR,
    DATA_ERROR_SERVICE_NOT_FOUND,
    DATA_ERROR_REQUIRED_FIELD_MISSING,
    DATA_ERROR_SERVER_ERROR,
    DATA_ERROR_NETWORK_ERROR,
    DATA_ERROR_NO_CONNECTION_ERROR,
    DATA_ERROR_TIMEOUT,
    DATA_ERROR_ACCESS_FORBIDDEN,
    DATA_ERROR_MISSING_INVALID_TOKEN;

    public final int getErrorId() {
        return ordinal();
    }

    /**
     * @return the error with this id; an id no constant has gives DATA_ERROR_UNKNOWN_ERROR
     */
    public static DataError getDataErrorById(int errorId) {
        DataError[] errors = values();
        return errorId >= 0 && errorId < errors.length ? errors[errorId] : DATA_ERROR_UNKNOWN_ERROR;
    }
}
