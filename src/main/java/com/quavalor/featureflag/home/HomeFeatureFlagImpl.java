/*
 * Answers the home screen switches from injected flag configuration. The constructor fetches a
 * FeatureFlag object once and keeps the provider as well. Five methods read getters on that stored
 * object, and the app engagement switch asks the provider by key on every call.
 */
package com.quavalor.featureflag.home;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagHelper;

import javax.inject.Inject;

public class HomeFeatureFlagImpl implements HomeFeatureFlag {

    /**
     * Shared by every switch that reads a named getter.
     */
    private final FeatureFlag featureFlag;

    private final FeatureFlagConfigProvider configProvider;

    @Inject
    public HomeFeatureFlagImpl(FeatureFlagConfigProvider configProvider) {
        featureFlag = configProvider.getFeatureFlag();
        this.configProvider = configProvider;
    }

    @Override
    public boolean enableMarketingPanel() {
        return featureFlag.getEnableMarketingPanel();
    }

    @Override
    public boolean enableFareDeals() {
        return featureFlag.getEnableFareDeals();
    }

    @Override
    public boolean enableRecentSearch() {
        return featureFlag.getEnableRecentSearch();
    }

    @Override
    public boolean enableCreatePasswordBanner() {
        return featureFlag.getEnableCreatePasswordBanner();
    }

    @Override
    public boolean enableBestFareFareWire() {
        return featureFlag.getEnableBestFareFareWire();
    }

    /**
     * Resolved through getBoolean with the HOME_APPENGAGEMENT_BAR key on each call, not through
     * featureFlag.
     */
    @Override
    public boolean enableAppEngagement() {
        return configProvider.getBoolean(FeatureFlagHelper.HOME_APPENGAGEMENT_BAR);
    }
}
