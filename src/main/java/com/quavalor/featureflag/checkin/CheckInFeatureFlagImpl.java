package com.quavalor.featureflag.checkin;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagHelper;

import javax.inject.Inject;

/**
 * Maps each check-in switch to the matching FeatureFlag getter. It adds no defaults, caching or
 * logic of its own.
 */
public class CheckInFeatureFlagImpl implements CheckInFeatureFlag {

    /**
     * Captured once in the constructor and read by every getter. A different FeatureFlag returned
     * by the provider later never reaches an existing instance.
     */
    private final FeatureFlag featureFlag;
    private final FeatureFlagConfigProvider configProvider;

    @Inject
    public CheckInFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        this.configProvider = featureFlagConfigProvider;
        // A null result is not checked here. It only fails on the first getter call.
        this.featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    /**
     * The only switch without the enable prefix. Its getter keeps the same show form.
     */
    @Override
    public boolean showSelectedMealType() {
        return featureFlag.getShowSelectedMealType();
    }

    @Override
    public boolean enablePassportScan() {
        return featureFlag.getEnablePassportScan();
    }

    @Override
    public boolean enableForecastWeatherAndCurrency() {
        return featureFlag.getEnableForecastWeatherAndCurrency();
    }

    @Override
    public boolean enableContextualNotification() {
        return featureFlag.getEnableContextualNotification();
    }

    @Override
    public boolean enableContextualELibrary() {
        return featureFlag.getEnableContextualELibrary();
    }

    @Override
    public boolean enableContextualKrisWorld() {
        return featureFlag.getEnableContextualKrisWorld();
    }

    @Override
    public boolean enableUpdatePaxDetailsInAllSegments() {
        return featureFlag.getEnableUpdatePaxDetailsInAllSegments();
    }

    @Override
    public boolean enableBaggageStatus() {
        return featureFlag.getEnableBaggageStatus();
    }

    @Override
    public boolean enableSaveToGoogleWallet() {
        return featureFlag.getEnableSaveToGoogleWallet();
    }

    @Override
    public boolean enableUpdatePaxV2() {
        return featureFlag.getEnableUpdatePaxV2();
    }

    @Override
    public boolean enableInAppReviewIce() {
        return featureFlag.getEnableInAppReviewIce();
    }

    @Override
    public boolean enableCalendarSync() {
        return featureFlag.getEnableCalendarSync();
    }

    @Override
    public boolean enableCheckInViewBoardingPass() {
        return featureFlag.getEnableCheckInViewBoardingPass();
    }

    @Override
    public boolean enableRefactorMyTrips() {
        return featureFlag.getEnableRefactorMyTrips();
    }

    @Override
    public boolean enablePullKfProfile() {
        return featureFlag.getEnablePullKfProfile();
    }

    @Override
    public boolean enableMyTripsContextualSecondaryMbp() {
        return featureFlag.getEnableMyTripsContextualSecondaryMbp();
    }
    @Override
    public boolean enableMyTripsUiImprovement() {
        return featureFlag.getEnableMyTripsUiImprovement();
    }

    @Override
    public boolean enableAirportMap() {
        return featureFlag.getEnableAirportMap();
    }

    /** Read from Remote Config by its parameter name on each call. */
    @Override
    public boolean enableMyTripsRedesign() {
        return configProvider.getBoolean(FeatureFlagHelper.MYTRIPS_REDESIGN);
    }

    /** Read from Remote Config by its parameter name on each call. */
    @Override
    public boolean enableIceSummaryTurkishDp() {
        return configProvider.getBoolean(FeatureFlagHelper.ICE_ICESUMMARY_TURKISHDP);
    }
}
