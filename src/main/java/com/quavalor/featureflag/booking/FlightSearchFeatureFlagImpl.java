/*
 * Answers flight search flags mostly from a FeatureFlag object captured at construction. Only
 * enableORBFlightSearchODMessage goes back to the provider, asking it on every call for a boolean
 * under a FeatureFlagHelper key. Both fields come from the same constructor argument.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagHelper;

import javax.inject.Inject;

public class FlightSearchFeatureFlagImpl implements FlightSearchFeatureFlag {

    /**
     * Holds the result of getFeatureFlag at construction time; it is never refreshed.
     */
    private final FeatureFlag featureFlag;
    /**
     * The provider itself, kept only for the single key-based method.
     */
    private final FeatureFlagConfigProvider configProvider;

    /**
     * The two assignments can run in either order, since both read the same argument and neither
     * depends on the other.
     */
    @Inject
    public FlightSearchFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        this.featureFlag = featureFlagConfigProvider.getFeatureFlag();
        this.configProvider = featureFlagConfigProvider;
    }

    @Override
    public boolean enableRedeemFlights() {
        return featureFlag.getEnableRedeemFlights();
    }

    @Override
    public boolean enableOrbNative() {
        return featureFlag.getEnableOrbNative();
    }

    @Override
    public boolean enableOrbFlexibleDates() {
        return featureFlag.getEnableOrbFlexibleDates();
    }

    @Override
    public boolean enableMultiCity() {
        return featureFlag.getEnableMultiCity();
    }

    @Override
    public boolean enablePromoCode() {
        return featureFlag.getEnablePromoCode();
    }

    @Override
    public boolean enableFlightSearchDefaultSorting() {
        return featureFlag.getEnableFlightSearchDefaultSorting();
    }

    @Override
    public boolean enableFlightSearchCalendar() {
        return featureFlag.getEnableFlightSearchCalendar();
    }

    @Override
    public boolean enableTripSummarySectorBased() {
        return featureFlag.getEnableTripSummarySectorBased();
    }

    @Override
    public boolean enableORBFlightSearchODMessage() {
        // Resolved at call time through the provider, unlike the getters above, which read the
        // object captured in the constructor.
        return configProvider.getBoolean(FeatureFlagHelper.ORB_FLIGHTSEARCH_ODMESSAGE);
    }
}
