/*
 * The presenter takes the view and lifecycle events, and the view receives the outcome: results,
 * flexible dates, or an error.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.flightsearch.FlightSearchParams;

public interface FlightSearchLoadingContract {

	interface Presenter {
		void setView(View view);

		void onViewResumed(FlightSearchParams flightSearchParams, boolean isFareDealFlow);

		void onViewPaused();
	}

	interface View {
		void proceed(String tripType);

		void showError();

		void proceedToFlexibleDates(String tripType);
	}
}
