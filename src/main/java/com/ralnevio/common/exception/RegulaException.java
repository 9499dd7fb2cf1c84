/*
 * A checked exception that carries an integer error code alongside its message and cause.
 */
package com.ralnevio.common.exception;

/**
 * Exception of the SDK that carries an error code beside its message.
 */
public class RegulaException extends Exception {

    /**
     * Stays 0 in the constructors that take no code, so getErrorCode returns 0 for those.
     */
    private int errorCode;

    public RegulaException() {
        super();
    }

    public RegulaException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public RegulaException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RegulaException(String message) {
        super(message);
    }

    public RegulaException(String message, Throwable cause) {
        super(message, cause);
    }

    public RegulaException(Throwable cause) {
        super(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
