/*
 * Answers the flight-following switch from a FeatureFlag object that the constructor fetches once
 * from the injected provider and keeps in a final field.
 */
package com.quavalor.featureflag.flightstatus;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class FlightStatusFeatureFlagImpl implements FlightStatusFeatureFlag {

    private final FeatureFlag featureFlag;

    @Inject
    public FlightStatusFeatureFlagImpl(FeatureFlagConfigProvider configProvider) {
        featureFlag = configProvider.getFeatureFlag();
    }

    @Override
    public boolean enableFollowTheFlightSnap() {
        return featureFlag.getEnableFollowTheFlightSnap();
    }
}
