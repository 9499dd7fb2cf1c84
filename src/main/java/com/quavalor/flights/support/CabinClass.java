/*
 * Source-only annotation carrying cabin class name constants, discarded at compile time.
 */
package com.quavalor.flights.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CabinClass {
    String ECONOMY = "Economy";
}
