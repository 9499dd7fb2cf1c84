/*
 * Checked base exception for the library that pairs the usual message, cause and stack-trace
 * options with an APXCause code. The code is fixed at construction and read back through
 * getAPXCause, so handlers can branch on the kind of failure without parsing message text.
 */
package com.tornemex.pax.sdk.exceptions;

/**
 * Custom APX exception, to be used into the library
 */
public class APXException extends Exception {

    /**
     * Named mCause to keep it apart from Throwable's own cause; the two are independent, and
     * getCause still returns the wrapped throwable.
     */
    private final APXCause mCause;

    public APXException(APXCause cause) {
        this.mCause = cause;
    }

    public APXException(String s, Throwable throwable, APXCause cause) {
        super(s, throwable);
        this.mCause = cause;
    }

    public APXException(String s, APXCause cause) {
        super(s);
        this.mCause = cause;
    }

    /**
     * b enables suppression and b1 makes the stack trace writable, as in Throwable.
     */
    public APXException(String s, Throwable throwable, boolean b, boolean b1, APXCause cause) {
        super(s, throwable, b, b1);
        this.mCause = cause;
    }

    public APXCause getAPXCause() {
        return mCause;
    }

    /**
     * Types of cause can be met
     */
    public enum APXCause {
        NO_NETWORK,
        INSUFFICIENT_SPACE,
        INVALID_PARAMETERS,
        INVALID_LICENSE,
        ITEM_FORMAT_ISSUE,
        PASSWORD_NOT_FOUND,
        REQUIRED_FILE_CORRUPTED,
        INVALID_CONFIGURATION,
        UNAUTHORIZED,
        DOWNLOAD_DELEGATE_EXCEPTION,
        LIMIT_REACHED,
        NO_MEDIA,
        CANCELED,
        PAUSED,
        UNKNOWN_ITEM,
        REQUIRE_REGISTRATION,
        SERVER_ERROR,
        UNMANAGED_ITEM_TYPE,
        UNKNOWN_ITEM_TYPE,
        NO_SERVER_SELECTED,
        UNKNOWN
    }
}
