/*
 * Carries a numeric response error code and a message as a checked exception. getMessage returns
 * the message that was passed in, and getResponseErrorCode returns the code.
 */
package com.evsanor.pressreader.android.core.net.exception;

public class ResponseException extends Exception {
    private static final long serialVersionUID = -8076145540163767885L;

    private final int mResponseErrorCode;
    private final String mResponseErrorMessage;

    public ResponseException(int errorCode, String errorMessage) {

        mResponseErrorCode = errorCode;
        mResponseErrorMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        return mResponseErrorMessage;
    }

    public int getResponseErrorCode() {
        return mResponseErrorCode;
    }
}
