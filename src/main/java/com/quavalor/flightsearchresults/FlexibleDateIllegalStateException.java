/*
 * Subtype of IllegalStateException carrying only a message, so callers can catch it separately.
 */
package com.quavalor.flightsearchresults;

public class FlexibleDateIllegalStateException extends IllegalStateException {
    public FlexibleDateIllegalStateException(String message) {
        super(message);
    }
}
