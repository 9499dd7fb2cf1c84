/*
 * Unchecked exception that extends IllegalArgumentException, so any handler for
 * IllegalArgumentException also catches it; it adds no state.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXItemNotEncryptedException extends IllegalArgumentException {

    public APXItemNotEncryptedException() {
    }

    public APXItemNotEncryptedException(String s) {
        super(s);
    }

    public APXItemNotEncryptedException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public APXItemNotEncryptedException(Throwable throwable) {
        super(throwable);
    }

}
