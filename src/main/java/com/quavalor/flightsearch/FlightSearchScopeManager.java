/*
 * Creates and releases the flight-search component scope and exposes its result cache.
 */
package com.quavalor.flightsearch;

public interface FlightSearchScopeManager {
    void createFlightSearchComponent();
    void releaseFlightSearchComponent();
    FlightSearchResultCache scopeCache();
}
