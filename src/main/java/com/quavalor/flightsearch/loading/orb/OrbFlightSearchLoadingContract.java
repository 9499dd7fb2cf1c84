/*
 * Pairs the view and presenter of the Orb loading step: the presenter is given a view, is driven
 * by resume and pause, and answers through proceed, a redemption deep link, or showError.
 */
package com.quavalor.flightsearch.loading.orb;

import com.quavalor.flightsearch.FlightSearchParams;

/**
 * Contract for ORB flight search loading
 */
public interface OrbFlightSearchLoadingContract {

    interface View {
        void proceed(String flightSearchType);
        void startRedemptionBookingDeepLinkFlow(String url,
                                                String cookieType,
                                                String param);
        void showError();
    }

    interface Presenter {
        void setView(View view);
        void onViewResumed(FlightSearchParams flightSearchParams);
        void onViewPaused();
    }
}
