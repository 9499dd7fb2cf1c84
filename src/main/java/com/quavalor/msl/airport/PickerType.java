/*
 * Limits String values annotated with PickerType to the six code constants below. The check is
 * kept only in source for lint and leaves nothing at runtime.
 */
package com.quavalor.msl.airport;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({PickerType.FLIGHT_SCHEDULE,
        PickerType.FLIGHT_SEARCH,
        PickerType.REDEMPTION_BOOKING,
        PickerType.FARE_DEALS,
        PickerType.FLIGHT_STATUS,
        PickerType.HELP})

public @interface PickerType {
    String FLIGHT_SCHEDULE = "SC";
    String FLIGHT_SEARCH = "BO";
    String REDEMPTION_BOOKING = "RB";
    String FARE_DEALS = "FD";
    String FLIGHT_STATUS = "ST";
    String HELP = "HELP";
}
