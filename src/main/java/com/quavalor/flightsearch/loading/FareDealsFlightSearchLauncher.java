/*
 * Declares how a search is started from a fare deal, with load failures reported through the
 * loading dialog's callback.
 */
package com.quavalor.flightsearch.loading;

import android.content.Context;

import com.quavalor.flightsearch.FlightSearchParams;

public interface FareDealsFlightSearchLauncher {
	void launchFlightSearchFromFareDeal(Context context, String originCity, String destinationCity, FlightSearchParams flightSearchParams, FlightSearchLoadingDialogFragment.LoadResultCallback loadResultCallback);
}
