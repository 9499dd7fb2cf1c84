/*
 * Source-retained annotation grouping three passenger-type strings: ADULT, CHILD and INFANT.
 */
package com.quavalor.msl.passenger.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PassengerType {
    String ADULT = "ADULT";
    String CHILD = "CHILD";
    String INFANT = "INFANT";
}
