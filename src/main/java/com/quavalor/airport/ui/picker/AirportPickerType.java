/*
 * Source-retained annotation holding the two picker type strings that the presenter and the
 * recent-airport provider compare against.
 */
package com.quavalor.airport.ui.picker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AirportPickerType {
    String ORIGIN = "origin";
    String DESTINATION = "destination";

}
