package com.quavalor.faredeals.details;

/**
 *  FareDealsFareDetailsRequest holds the id of the fare deal whose details are requested
 */

public class FareDealsFareDetailsRequest {
    /**
     * The id is stored without range checks; zero or negative values are kept.
     */
    private final int fareDealId;

    public FareDealsFareDetailsRequest(int fareDealId) {
        this.fareDealId = fareDealId;
    }

    public int getFareDealId() {
        return fareDealId;
    }
}
