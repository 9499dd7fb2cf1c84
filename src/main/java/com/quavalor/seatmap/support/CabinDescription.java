/*
 * Names the cabin classes as string constants. Source-only retention means uses of the annotation
 * leave no trace at runtime.
 */
package com.quavalor.seatmap.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CabinDescription {
    String ECONOMY = "Economy";
    String PREMIUM_ECONOMY = "Premium Economy";
    String BUSINESS = "Business";
    String FIRST = "First";
    String SUITES = "Suites";
}
