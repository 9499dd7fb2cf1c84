/*
 * Empty abstract class with no members or annotations, so it declares no bindings.
 */
package com.quavalor.checkin;

public abstract class CheckInBaseModule {
}
