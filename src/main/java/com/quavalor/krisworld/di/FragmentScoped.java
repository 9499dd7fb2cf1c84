/*
 * Dagger scope annotation, kept at runtime and allowed only on types and methods, for instances
 * cached once per component carrying it.
 */
package com.quavalor.krisworld.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
