/*
 * Custom injection scope annotation that is kept at runtime.
 */
package com.quavalor.baseui.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSearchScope {
}
