/*
 * Source-only annotation that holds seat map error code strings, such as UPDATE_SEAT_FAILURE.
 */
package com.quavalor.msl.seatmap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SeatMapErrorCode {
    String UPDATE_SEAT_FAILURE = "UPDATE_SEAT_FAILURE";
}
