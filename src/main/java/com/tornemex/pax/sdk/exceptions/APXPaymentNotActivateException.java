/*
 * Unchecked exception that adds no fields of its own; each constructor passes the message, the
 * cause and the flags directly to RuntimeException.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXPaymentNotActivateException extends RuntimeException {

    public APXPaymentNotActivateException() {
    }

    public APXPaymentNotActivateException(String s) {
        super(s);
    }

    public APXPaymentNotActivateException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public APXPaymentNotActivateException(Throwable throwable) {
        super(throwable);
    }

    /**
     * b enables suppression and b1 makes the stack trace writable.
     */
    public APXPaymentNotActivateException(String s, Throwable throwable, boolean b, boolean b1) {
        super(s, throwable, b, b1);
    }
}
