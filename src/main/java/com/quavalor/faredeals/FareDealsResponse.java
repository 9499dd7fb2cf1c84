package com.quavalor.faredeals;

import java.util.List;

/**
 *  FareDealsResponse represents a POJO for serializing response from fare deals API
 */

public class FareDealsResponse {

    /**
     * No setters or constructor; both lists are filled only by deserialization and may be null.
     */
    private List<FareDealGroup> fareDealGroups;
    private List<Destination> destinations;

    public List<FareDealGroup> getFareDealGroups() {
        return fareDealGroups;
    }

    public List<Destination> getDestinations() {
        return destinations;
    }
}
