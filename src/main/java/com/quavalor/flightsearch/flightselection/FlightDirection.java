/*
 * Annotation type holding the int direction constants: departure 0, return 1.
 */
package com.quavalor.flightsearch.flightselection;

public @interface FlightDirection {
    int DEPARTURE = 0;
    int RETURN = 1;
}
