/*
 * Unchecked exception that adds no fields; every constructor forwards its arguments to
 * RuntimeException unchanged, so callers need no throws clause.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXKeyNotExistException extends RuntimeException {

    public APXKeyNotExistException() {
    }

    public APXKeyNotExistException(String s) {
        super(s);
    }

    public APXKeyNotExistException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public APXKeyNotExistException(Throwable throwable) {
        super(throwable);
    }

    public APXKeyNotExistException(String s, Throwable throwable, boolean b, boolean b1) {
        super(s, throwable, b, b1);
    }
}
