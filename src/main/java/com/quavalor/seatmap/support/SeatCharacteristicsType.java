/*
 * String constants, kept only in source, for seat characteristic codes. SeatCharacteristicsHelper
 * tests seats for WINDOWLESS, BASSINET, EMERGENCY_EXIT and BUBBLE.
 */
package com.quavalor.seatmap.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SeatCharacteristicsType {
    String CHARGEABLE = "C";
    String DOUBLE_BED = "P";
    String BASSINET = "B";
    String AISLE = "A";
    String MIDDLE = "M";
    String WINDOW = "W";
    String WINDOWLESS = "K";
    String BUBBLE = "O";
    String EMERGENCY_EXIT = "E";
    String HANDICAP = "H";
    /**
     * The only two-letter code in the set.
     */
    String WINDOW_AISLE = "WA";
}
