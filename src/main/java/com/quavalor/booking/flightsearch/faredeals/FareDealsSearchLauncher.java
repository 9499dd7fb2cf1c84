/*
 * Starts a flight search from a fare deal. It first releases the scope manager's flight search
 * component, then shows the loading dialog for the given route and parameters, and the dialog
 * reports results to the caller's callback.
 */
package com.quavalor.booking.flightsearch.faredeals;

import android.content.Context;

import com.quavalor.common.ScopeManager;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

public class FareDealsSearchLauncher implements FareDealsFlightSearchLauncher {

    private final ScopeManager scopeManager;

    public FareDealsSearchLauncher(ScopeManager scopeManager) {
        this.scopeManager = scopeManager;
    }

    @Override
    public void launchFlightSearchFromFareDeal(Context context,
                                               String departureCode,
                                               String destinationCode,
                                               FlightSearchParams params,
                                               FlightSearchLoadingDialogFragment.LoadResultCallback callback) {

        releaseSearchComponent();

        // The fourth argument is true here, while the flexible date screen passes false to the
        // same factory.
        FlightSearchLoadingDialogFragment
                .newInstance(departureCode, destinationCode, params, true)
                .show(context, callback);
    }

    private void releaseSearchComponent() {
        scopeManager.releaseFlightSearchComponent();
    }
}
