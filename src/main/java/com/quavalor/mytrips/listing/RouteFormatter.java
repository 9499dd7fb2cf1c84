/*
 * Joins origin and destination with a spaced dash; a null side appears as the text null.
 */
package com.quavalor.mytrips.listing;

public class RouteFormatter {

    public RouteFormatter() {
    }

    public String formatRoute(String origin, String destination) {
        return origin + " - " + destination;
    }

}
