/*
 * Declares a single boolean switch for the one-way flight schedule option.
 */
package com.quavalor.featureflag.flightschedule;

public interface FlightScheduleFeatureFlag {
    boolean enableOneWayFlightSchedule();
}
