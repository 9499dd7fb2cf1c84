/*
 * Declares the lifecycle of a scoped Orb flight search component: create it, read its cache, and
 * release it. The cache may be null.
 */
package com.quavalor.flightsearch.di

import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache

interface OrbFlightSearchScopeManager {

    fun createOrbFlightSearchComponent()
    fun scopeCache(): OrbFlightSearchResultCache?
    fun releaseOrbFlightSearchComponent()

}
