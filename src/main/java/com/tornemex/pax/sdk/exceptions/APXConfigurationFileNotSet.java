/*
 * Unchecked exception with no state of its own; its constructors pass the message, the cause and
 * the suppression and writable-stack-trace flags straight to RuntimeException.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXConfigurationFileNotSet extends RuntimeException {

    public APXConfigurationFileNotSet() {
    }

    public APXConfigurationFileNotSet(String s) {
        super(s);
    }

    public APXConfigurationFileNotSet(String s, Throwable throwable) {
        super(s, throwable);
    }

    public APXConfigurationFileNotSet(Throwable throwable) {
        super(throwable);
    }

    public APXConfigurationFileNotSet(String s, Throwable throwable, boolean b, boolean b1) {
        super(s, throwable, b, b1);
    }
}
