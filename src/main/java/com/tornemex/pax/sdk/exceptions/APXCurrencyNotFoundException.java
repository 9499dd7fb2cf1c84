/*
 * Unchecked exception that adds no fields, so callers need not declare it; each constructor
 * forwards its arguments to RuntimeException unchanged.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXCurrencyNotFoundException extends RuntimeException {

    public APXCurrencyNotFoundException() {
    }

    public APXCurrencyNotFoundException(String s) {
        super(s);
    }

    public APXCurrencyNotFoundException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public APXCurrencyNotFoundException(Throwable throwable) {
        super(throwable);
    }

    /**
     * b enables suppression and b1 makes the stack trace writable, as in Throwable's four-argument
     * constructor.
     */
    public APXCurrencyNotFoundException(String s, Throwable throwable, boolean b, boolean b1) {
        super(s, throwable, b, b1);
    }
}
