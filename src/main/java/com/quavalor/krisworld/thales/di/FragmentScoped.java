/*
 * Runtime-retained Dagger scope that can only be placed on types and methods, for bindings cached
 * once per component carrying it.
 */
package com.quavalor.krisworld.thales.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD})
public @interface FragmentScoped {
}
