/*
 * Groups the single-letter zone codes that seat data uses, so the rest of the seat map code
 * compares zones against named constants.
 */
package com.quavalor.seatmap.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation is dropped at compile time; only its String constants
 * remain in use at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SeatZone {
    String SOLO = "L";
    String PREFERRED = "P";
    String FORWARD = "F";
    String STANDARD = "S";
    String PREMIUM_ECONOMY_EXTRA_LEGROOM = "X";
    String PREMIUM_ECONOMY_STANDARD_SEAT = "E";
}
