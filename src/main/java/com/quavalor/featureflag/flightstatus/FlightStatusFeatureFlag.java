/*
 * Declares a single boolean switch grouped under flight status.
 */
package com.quavalor.featureflag.flightstatus;

public interface FlightStatusFeatureFlag {

    boolean enableFollowTheFlightSnap();
}
