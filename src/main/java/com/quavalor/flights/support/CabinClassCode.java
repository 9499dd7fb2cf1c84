/*
 * Single-letter cabin class codes that CabinClassCodeConverter switches on to choose labels and
 * colours.
 */
package com.quavalor.flights.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CabinClassCode {
    String ECONOMY = "Y";
    String PREMIUM_ECONOMY = "S";
    String BUSINESS = "J";
    String FIRST = "F";
}
