/*
 * Flight search switches, each a boolean. FlightSearchFeatureFlagImpl answers eight of them from a
 * captured FeatureFlag and one by key lookup.
 */
package com.quavalor.featureflag.booking;

public interface FlightSearchFeatureFlag {

    boolean enableRedeemFlights();
    boolean enableOrbNative();
    boolean enableOrbFlexibleDates();
    boolean enableMultiCity();
    boolean enablePromoCode();
    boolean enableFlightSearchDefaultSorting();
    boolean enableFlightSearchCalendar();
    boolean enableTripSummarySectorBased();
    boolean enableORBFlightSearchODMessage();
}
