/*
 * Booking-flow switches. Most are booleans, but one double and one String array carry
 * configuration values rather than on/off state, despite their enable prefix.
 */
package com.quavalor.featureflag.booking;

public interface BookingFeatureFlag {

    boolean enableGbMinor();
    boolean enableIeMinor();
    boolean enableGooglePay();

    boolean enableBookingLoadingSpinner();

    boolean enableOrbFareCondition();
    boolean enableAliPay();
    boolean enablePayWithMiles();
    boolean enableFullFareConditionV3();
    boolean enableCIBReviewBookingDisplaySelectedSeat();
    /**
     * This returns a numeric delay rather than a switch, and the interface does not fix its unit.
     */
    double enablePayWithMilesSliderRequestDelay();
    boolean enableCIBSeatSelectionOptimization();
    /**
     * This returns a set of allowed seat maps as strings rather than a switch.
     */
    String[] enableCIBAllowedSeatMaps();
    boolean enableCIBRefreshTokenExpiry();
    boolean enableRemoveSeatSelection();
    boolean enablePaymentDetailsMultiCurrency();

    boolean enableOrbAwardConditionsCAAS();

    boolean enableSeatSelectionPaxAutoSwitch();

    boolean enableSeatSelectionLegend();

    boolean enableBookingReviewBookingSeatSelectionCabinLegend();
}
