/*
 * Wraps a fare deal id in a new FareDealsFareDetailsRequest; the @Inject constructor lets Dagger
 * create it without arguments.
 */
package com.quavalor.faredeals.details;

import javax.inject.Inject;

public class FareDetailsRequestFactory {

    @Inject
    public FareDetailsRequestFactory() {
    }

    public FareDealsFareDetailsRequest createFareDetailsRequest(int fareDealId) {
        return new FareDealsFareDetailsRequest(fareDealId);
    }
}
