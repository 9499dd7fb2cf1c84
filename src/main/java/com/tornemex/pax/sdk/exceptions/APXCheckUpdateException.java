/*
 * Checked exception that carries only a message, with no cause or other state.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXCheckUpdateException extends Exception {

    public APXCheckUpdateException(String errorMessage) {
        super(errorMessage);
    }
}
