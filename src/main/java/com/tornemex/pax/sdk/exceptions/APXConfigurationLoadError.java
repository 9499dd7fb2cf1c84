package com.tornemex.pax.sdk.exceptions;

/**
 * Error thrown when the configuration could not be loaded.
 */
public class APXConfigurationLoadError extends Error {

    /**
     * Default constructor.
     */
    public APXConfigurationLoadError() {

    }

    /**
     * @param s is the text associated with the error.
     */
    public APXConfigurationLoadError(String s) {
        // This is an Error, not an Exception, so it passes through catch (Exception) blocks. Only
        // handlers for Error or Throwable stop it.
        super(s);
    }

    /**
     * @param s         is the text associated with the error.
     * @param throwable is a throwable.
     */
    public APXConfigurationLoadError(String s, Throwable throwable) {
        super(s, throwable);
    }

    /**
     * @param throwable is a throwable.
     */
    public APXConfigurationLoadError(Throwable throwable) {
        // When a cause is given, the message becomes the cause's toString().
        super(throwable);
    }

    /**
     * @param s                 is the text associated with the error.
     * @param throwable         is a throwable.
     * @param b                 is for suppression.
     * @param b1                is for set a writable stack trace.
     */
    public APXConfigurationLoadError(String s, Throwable throwable, boolean b, boolean b1) {
        super(s, throwable, b, b1);
    }
}
