package com.tornemex.adr.core.pdf;

/**
 * Thrown when the reader is used before it is set up, or is given what it cannot open.
 */
public class ADRInitialisationException extends RuntimeException {

    public ADRInitialisationException(String message) {
        super(message);
    }
}
