/*
 * Turns the route search inputs into a FlightStatusRouteRequest, reordering them to origin,
 * destination, date and direction code.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flightstatus.FlightStatusRouteRequest;

import javax.inject.Inject;

public class RouteRequestBuilder {

    private DateFormatter dateFormatter;

    @Inject
    public RouteRequestBuilder(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public FlightStatusRouteRequest buildRouteRequest(String origin, String destination, String scheduledDepartureDate, String searchFor) {
        // Only the exact string "ARRIVING" yields "A"; any other value, e.g. "DEPARTING" or
        // "arriving", yields "D". searchFor must be non-null.
        String directionCode = searchFor.equals("ARRIVING") ? "A" : "D";
        return new FlightStatusRouteRequest(origin, destination, scheduledDepartureDate, directionCode);
    }

}
