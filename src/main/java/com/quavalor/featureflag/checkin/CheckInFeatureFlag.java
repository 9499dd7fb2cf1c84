/*
 * Declares a set of no-argument boolean switches grouped under check-in. Callers ask a method and
 * branch on its answer, while the bound implementation decides where each value is read from.
 */
package com.quavalor.featureflag.checkin;

public interface CheckInFeatureFlag {

    boolean showSelectedMealType();

    boolean enablePassportScan();

    boolean enableForecastWeatherAndCurrency();

    boolean enableContextualNotification();

    boolean enableContextualELibrary();

    boolean enableContextualKrisWorld();

    boolean enableUpdatePaxDetailsInAllSegments();

    boolean enableBaggageStatus();

    boolean enableSaveToGoogleWallet();

    boolean enableUpdatePaxV2();

    boolean enableInAppReviewIce();

    boolean enableCalendarSync();

    boolean enableCheckInViewBoardingPass();

    boolean enableRefactorMyTrips();

    boolean enablePullKfProfile();

    boolean enableMyTripsContextualSecondaryMbp();

    boolean enableMyTripsUiImprovement();

    boolean enableAirportMap();

    /**
     * The last two switches are looked up by key in CheckInFeatureFlagImpl, not read from the
     * shared flag object.
     */
    boolean enableMyTripsRedesign();

    boolean enableIceSummaryTurkishDp();
}
