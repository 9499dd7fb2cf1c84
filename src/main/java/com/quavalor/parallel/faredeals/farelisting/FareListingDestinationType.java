/*
 * Source-retained @StringDef that lets lint limit annotated strings to the single ALL_DESTINATION
 * value.
 */
package com.quavalor.parallel.faredeals.farelisting;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        FareListingDestinationType.ALL_DESTINATION})
public @interface FareListingDestinationType {

    String ALL_DESTINATION = "All Destinations";
}
