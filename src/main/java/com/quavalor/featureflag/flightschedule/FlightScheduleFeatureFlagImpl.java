/*
 * Answers the one-way schedule switch from a FeatureFlag object that the constructor fetches once
 * from the injected provider and keeps in a final field.
 */
package com.quavalor.featureflag.flightschedule;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class FlightScheduleFeatureFlagImpl implements FlightScheduleFeatureFlag {

    private final FeatureFlag featureFlag;

    @Inject
    public FlightScheduleFeatureFlagImpl(FeatureFlagConfigProvider configProvider) {
        featureFlag = configProvider.getFeatureFlag();
    }

    @Override
    public boolean enableOneWayFlightSchedule() {
        return featureFlag.getEnableOneWayFlightSchedules();
    }
}
