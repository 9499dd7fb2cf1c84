/*
 * Declares app-wide switches as boolean queries plus one string value; FeatureFlagModule binds it
 * to AppFeatureFlagImpl, which answers each query from a FeatureFlag object.
 */
package com.quavalor.featureflag;

public interface AppFeatureFlag {

    boolean enableKrisWorld();

    boolean enableELibrary();

    boolean enableLanguageAssistant();

    boolean enableKfDashboardNative();

    boolean enableInAppReviewCib();

    boolean enableScanBoardingPass();

    boolean enableImageRecognition();

    boolean enableVoiceRecognition();

    boolean enableKrisShop();

    boolean enableWebviewMigration();

    boolean enableContextualHome();

    boolean enableTermsAndConditions();

    boolean enableOnBoarding();

    boolean enableBranchDeeplink();

    boolean enableSeasonalLoadingSpinner();

    boolean enableLoadingSpinnerDesign();

    /**
     * This is the only member here that returns text instead of a boolean.
     */
    String festivalLoadingSpinnerType();
}
