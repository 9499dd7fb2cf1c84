package com.tornemex.pax.sdk.exceptions;

/**
 * Exception class thrown when a configuration problem occurs.
 */
public class APXConfigurationException extends RuntimeException {

    /**
     * Default constructor.
     */
    public APXConfigurationException() {

    }

    /**
     * @param s is the text associated with the exception.
     */
    public APXConfigurationException(String s) {
        super(s);
    }

    /**
     * @param s         is the text associated with the exception.
     * @param throwable is a throwable.
     */
    public APXConfigurationException(String s, Throwable throwable) {
        super(s, throwable);
    }

    /**
     * @param throwable is the throwable that caused the exception.
     */
    public APXConfigurationException(Throwable throwable) {
        // When the cause is non-null, the message becomes the cause's toString(), as with
        // RuntimeException(Throwable).
        super(throwable);
    }

    /**
     * @param s                 is the text associated with the exception.
     * @param throwable         is a throwable.
     * @param b                 is for suppression.
     * @param b1                is for set a writable stack trace.
     */
    public APXConfigurationException(String s, Throwable throwable, boolean b, boolean b1) {
        // b turns suppressed exceptions on or off, and b1 controls whether the stack trace is
        // writable. With false for b1, no stack trace is captured.
        super(s, throwable, b, b1);
    }
}
