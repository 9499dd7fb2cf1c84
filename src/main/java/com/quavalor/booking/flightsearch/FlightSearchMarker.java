/*
 * Empty marker interface with no members or behaviour of its own.
 */
package com.quavalor.booking.flightsearch;

public interface FlightSearchMarker {
}
