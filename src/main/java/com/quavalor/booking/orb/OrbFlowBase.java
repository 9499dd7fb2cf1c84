/*
 * Abstract base class with no members, so it adds no state or behavior.
 */
package com.quavalor.booking.orb;

public abstract class OrbFlowBase {
}
