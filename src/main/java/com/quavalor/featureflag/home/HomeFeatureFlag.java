package com.quavalor.featureflag.home;

/**
 * Home screen switches for the marketing panel, fare deals, recent search and the create-password
 * banner, and the app engagement bar.
 */
public interface HomeFeatureFlag {
    boolean enableMarketingPanel();

    boolean enableFareDeals();

    boolean enableRecentSearch();

    boolean enableCreatePasswordBanner();

    boolean enableBestFareFareWire();

    boolean enableAppEngagement();
}
