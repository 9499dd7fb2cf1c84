/*
 * Dagger qualifier, retained at runtime, that separates Thales IFE bindings of an otherwise shared
 * type.
 */
package com.quavalor.krisworld.ife.panasonic.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ThalesIfe {}
