/*
 * Answers every AppFeatureFlag query by calling the matching getter on one FeatureFlag object. The
 * constructor fetches that object from FeatureFlagConfigProvider once and keeps it. Later calls
 * never go back to the provider, so each answer reflects whatever that same FeatureFlag object
 * holds when asked.
 */
package com.quavalor.featureflag;

import javax.inject.Inject;

public class AppFeatureFlagImpl implements AppFeatureFlag {

    /**
     * This reference is fixed at construction and final. If the provider later returns a different
     * FeatureFlag, this instance keeps reading the one it captured.
     */
    private final FeatureFlag featureFlag;

    /**
     * Dagger calls this through AppFeatureFlagImpl_Factory. getFeatureFlag runs here, not lazily,
     * so the provider must be able to return its FeatureFlag at the moment this class is built.
     */
    @Inject
    public AppFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        this.featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean enableKrisWorld() {
        return featureFlag.getEnableKrisWorld();
    }

    @Override
    public boolean enableELibrary() {
        return featureFlag.getEnableELibrary();
    }

    @Override
    public boolean enableLanguageAssistant() {
        return featureFlag.getEnableLanguageAssistant();
    }

    @Override
    public boolean enableKfDashboardNative() {
        return featureFlag.getEnableKfDashboardNative();
    }

    @Override
    public boolean enableInAppReviewCib() {
        return featureFlag.getEnableInAppReviewCib();
    }

    @Override
    public boolean enableScanBoardingPass() {
        return featureFlag.getEnableScanBoardingPass();
    }

    @Override
    public boolean enableImageRecognition() {
        return featureFlag.getEnableImageRecognition();
    }

    @Override
    public boolean enableVoiceRecognition() {
        return featureFlag.getEnableVoiceRecognition();
    }

    @Override
    public boolean enableKrisShop() {
        return featureFlag.getEnableKrisShop();
    }

    @Override
    public boolean enableWebviewMigration() {
        return featureFlag.getEnableWebviewMigration();
    }

    @Override
    public boolean enableContextualHome() {
        return featureFlag.getEnableContextualHome();
    }

    @Override
    public boolean enableTermsAndConditions() {
        return featureFlag.getEnableTermsAndConditions();
    }

    @Override
    public boolean enableOnBoarding() {
        return featureFlag.getEnableOnBoarding();
    }

    @Override
    public boolean enableBranchDeeplink() {
        return featureFlag.getEnableBranchDeeplink();
    }

    @Override
    public boolean enableSeasonalLoadingSpinner() {
        return featureFlag.getEnableSeasonalLoadingSpinner();
    }

    @Override
    public boolean enableLoadingSpinnerDesign() {
        return featureFlag.getEnableLoadingSpinnerDesign();
    }

    @Override
    public String festivalLoadingSpinnerType() {
        // Passes the getter's string through unchanged; no default or check is applied here.
        return featureFlag.getFestivalLoadingSpinnerType();
    }
}
