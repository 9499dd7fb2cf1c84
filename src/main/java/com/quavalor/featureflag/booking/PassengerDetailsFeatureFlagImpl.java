/*
 * Answers the three passenger details flags by calling getters on one FeatureFlag object taken
 * from the provider in the constructor. Unlike the booking implementations, it keeps no provider
 * reference and makes no key lookups.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class PassengerDetailsFeatureFlagImpl implements PassengerDetailsFeatureFlag {

    /**
     * The only source for every method here; it is final and set once.
     */
    private final FeatureFlag featureFlag;

    @Inject
    public PassengerDetailsFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        this.featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean showInfantMealTypeField() {
        return featureFlag.getShowInfantMealTypeField();
    }

    @Override
    public boolean enableMarketingCheckbox() {
        return featureFlag.getEnableMarketingCheckbox();
    }

    @Override
    public boolean enableDobPicker() {
        return featureFlag.getEnableDobPicker();
    }
}
