package com.tornemex.pax.sdk;

import org.json.JSONObject;

/**
 * Contains server registration result and the server answer
 *
 */
public class APXRegisterResult {

    public enum APXRegisterStatus {
        /**
         * Registration is pending
         */
        PENDING,
        /**
         * Registration has succeeded
         */
        REGISTERED,
        /**
         * Registration has been rejected
         */
        REJECTED,
        /**
         * An error occurred
         */
        ERROR
    }

    private final APXRegisterStatus status;
    private JSONObject data;
    private Exception exception;
    private String errorMessage;

    /**
     * @return result status of server application registration
     */
    public APXRegisterStatus getStatus() {
        return status;
    }

    /**
     * @return server response body
     */
    public JSONObject getData() {
        return data;
    }

    /**
     * @return the exception if any error occurred, else null
     */
    public Exception getException() {
        return exception;
    }

    /**
     * @return the error message if any error occurred, else null
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    private APXRegisterResult(APXRegisterStatus status, JSONObject data) {
        this.status = status;
        this.data = data;
    }

    private APXRegisterResult(APXRegisterStatus status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    APXRegisterResult(APXRegisterStatus status, JSONObject data, String errorMessage) {
        this(status, data);
        this.errorMessage = errorMessage;
    }

    public APXRegisterResult(APXRegisterStatus status, String errorMessage, Exception exception) {
        this(status, errorMessage);
        this.exception = exception;
    }
}
