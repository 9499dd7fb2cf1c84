/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.quavalor.checkin;

public abstract class CheckInMarker {
}
