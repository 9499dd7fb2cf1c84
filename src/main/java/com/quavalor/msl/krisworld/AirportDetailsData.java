/*
 * Holds the airport list returned by the airports endpoint.
 */
package com.quavalor.msl.krisworld;

import java.util.List;

public class AirportDetailsData {

    private List<AirportDetails> airports;

    public List<AirportDetails> getData() {
        return airports;
    }

    public void setData(List<AirportDetails> airports) {
        this.airports = airports;
    }
}
