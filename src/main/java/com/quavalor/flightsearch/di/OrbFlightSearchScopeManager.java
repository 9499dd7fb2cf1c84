/*
 * Creates and releases the Orb flight-search component scope and exposes its Orb result cache.
 */
package com.quavalor.flightsearch.di;

import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache;

public interface OrbFlightSearchScopeManager {
    void createOrbFlightSearchComponent();

    void releaseOrbFlightSearchComponent();

    OrbFlightSearchResultCache scopeCache();
}
