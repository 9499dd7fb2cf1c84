/*
 * Declares a runtime-retained javax.inject scope annotation for scoped Dagger bindings.
 */
package com.quavalor.basecomponent.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSearchScope
{
}
