package com.clarisite.mobile.exceptions;

/**
 * Stand-in for the Glassbox SDK's start failure (see com.clarisite.mobile.Glassbox).
 */
public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
