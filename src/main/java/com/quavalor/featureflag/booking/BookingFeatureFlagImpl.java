/*
 * Answers booking flags from two sources held side by side. Most methods call getters on a
 * FeatureFlag object captured once in the constructor. The last five methods instead ask the
 * FeatureFlagConfigProvider for a boolean under a FeatureFlagHelper key, on every call. Which
 * source a flag uses decides whether its value comes from the captured object or from a fresh
 * lookup each time.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagHelper;

import javax.inject.Inject;

public class BookingFeatureFlagImpl implements BookingFeatureFlag {

    /**
     * Captured once, this object backs every getter-based method below.
     */
    private final FeatureFlag featureFlag;

    /**
     * Kept for the key-based methods, which go through the provider on each call instead of using
     * the captured FeatureFlag.
     */
    private final FeatureFlagConfigProvider configProvider;

    /**
     * Stores both the provider and its FeatureFlag; getFeatureFlag runs only once, here.
     */
    @Inject
    public BookingFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        this.configProvider = featureFlagConfigProvider;
        this.featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean enableGbMinor() {
        return featureFlag.getEnableGbMinor();
    }

    @Override
    public boolean enableIeMinor() {
        return featureFlag.getEnableIeMinor();
    }

    @Override
    public boolean enableGooglePay() {
        return featureFlag.getEnableGooglePay();
    }

    @Override
    public boolean enableBookingLoadingSpinner() {
        return featureFlag.getEnableBookingLoadingSpinner();
    }

    @Override
    public boolean enableAliPay() {
        return featureFlag.getEnableAliPay();
    }

    @Override
    public boolean enablePayWithMiles() {
        return featureFlag.getEnablePayWithMiles();
    }

    @Override
    public boolean enableFullFareConditionV3() {
        return featureFlag.getEnableFullFareConditionV3();
    }

    @Override
    public boolean enableCIBReviewBookingDisplaySelectedSeat() {
        return featureFlag.getEnableCIBReviewBookingDisplaySelectedSeat();
    }

    @Override
    public double enablePayWithMilesSliderRequestDelay() {
        // Returns the raw double. Despite the enable prefix it is a delay amount, and no bounds
        // check is applied here.
        return featureFlag.getEnablePayWithMilesSliderRequestDelay();
    }

    @Override
    public boolean enableCIBSeatSelectionOptimization() {
        return featureFlag.getEnableCIBSeatSelectionOptimization();
    }

    @Override
    public String[] enableCIBAllowedSeatMaps() {
        return featureFlag.getEnableCIBAllowedSeatMaps();
    }

    @Override
    public boolean enableCIBRefreshTokenExpiry() {
        return featureFlag.getEnableCIBRefreshTokenExpiry();
    }

    @Override
    public boolean enableRemoveSeatSelection() {
        return featureFlag.getEnableRemoveSeatSelection();
    }

    @Override
    public boolean enablePaymentDetailsMultiCurrency() {
        return featureFlag.getEnablePaymentDetailsMultiCurrency();
    }

    /**
     * This is a key lookup, so the result depends on how getBoolean resolves
     * ORB_AWARDCONDITIONS_CAAS at call time, not on the captured FeatureFlag.
     */
    @Override
    public boolean enableOrbAwardConditionsCAAS() {
        return configProvider.getBoolean(FeatureFlagHelper.ORB_AWARDCONDITIONS_CAAS);
    }

    /**
     * It is declared near the top of the interface, but like the methods around it, it is resolved
     * by key rather than through FeatureFlag.
     */
    @Override
    public boolean enableOrbFareCondition() {
        return configProvider.getBoolean(FeatureFlagHelper.ORB_FLIGHTSEARCH_FARECONDITIONS);
    }

    @Override
    public boolean enableSeatSelectionPaxAutoSwitch() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_SEAT_SELECTION_PAX_AUTO_SWITCH);
    }

    @Override
    public boolean enableSeatSelectionLegend() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_SEAT_SELECTION_LEGEND);
    }

    @Override
    public boolean enableBookingReviewBookingSeatSelectionCabinLegend() {
        return configProvider.getBoolean(FeatureFlagHelper.BOOKING_REVIEWBOOKING_SEATSELECTION_CABINLEGEND);
    }
}
