/*
 * Contract to create a flight search component, read its result cache and release it.
 */
package com.quavalor.flightsearch;

public interface FlightSearchBookingScopeManager {
    void createFlightSearchComponent();

    FlightSearchResultCache scopeCache();

    void releaseFlightSearchComponent();
}
