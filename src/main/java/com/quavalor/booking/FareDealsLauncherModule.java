/*
 * Dagger module binding the FareDealsFlightSearchLauncher interface to a new
 * FareDealsSearchLauncher built around the scope manager. The binding is unscoped, so each request
 * gets a new one.
 */
package com.quavalor.booking;

import com.quavalor.booking.flightsearch.faredeals.FareDealsSearchLauncher;
import com.quavalor.common.ScopeManager;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;

import dagger.Provides;

@dagger.Module
public class FareDealsLauncherModule {
    @Provides
    public FareDealsFlightSearchLauncher provideFareDealsFlightSearchLauncher(ScopeManager scopeManager) {
        return new FareDealsSearchLauncher(scopeManager);
    }

}
