/*
 * Groups the one-letter codes for facility kinds as String constants; the annotation has source
 * retention, so it is absent at runtime.
 */
package com.quavalor.seatmap.list.facilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FacilityType {

    String LAVATORY = "L";

    String ACCESSIBLE_LAVATORY = "D";

    String GALLEY = "G";

    String EXIT = "E";

    String STAIRS = "S";
}
