/*
 * Empty marker interface with no members; a type opts in simply by implementing it.
 */
package com.quavalor.booking;

public interface BookingCallbackMarker {
}
